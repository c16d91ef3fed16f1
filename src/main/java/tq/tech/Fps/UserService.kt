package tq.tech.Fps

import java.io.IOException
import kotlin.system.exitProcess

/**
 * The Shizuku user service: Shizuku runs it in its own process with shell rights, and the screens
 * send it their shell commands.
 */
class UserService : IUserService.Stub() {

    // Removing the service ends its process, as Shizuku expects of a user service.
    override fun destroy() {
        exitProcess(0)
    }

    // Runs the command and gives back what it printed; a command that cannot start gives null.
    override fun executeAdbcommands(command: String): String? {
        return try {
            val process = Runtime.getRuntime().exec(command)
            val output = process.inputStream.bufferedReader().readText()
            // Output is read to the end before waiting, so a command that fills the pipe cannot
            // stall waitFor.
            process.waitFor()
            output
        } catch (e: IOException) {
            null
        }
    }
}
