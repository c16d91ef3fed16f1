/*
 * Wraps the remote sensitivity call, running it on the IO dispatcher and turning an HTTP error
 * into an Exception whose message carries the status code and error body.
 */
package tq.tech.Fps.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tq.tech.Fps.data.model.SensRequest
import tq.tech.Fps.data.model.SensitivityResult
import tq.tech.Fps.data.remote.NetworkClient
import retrofit2.HttpException

class SensitivityRepository {

    val api = NetworkClient.api   // 👈 use singleton

    suspend fun generateSensitivity(request: SensRequest): SensitivityResult {
        return withContext(Dispatchers.IO) {
            try {
                api.generateSensitivity(request)
            } catch (e: HttpException) {
                val code = e.code()
                val errorBody = e.response()?.errorBody()?.string()
                // Other exceptions, such as network failures, pass through unchanged; with no
                // error body, the message ends in null.
                throw Exception("HTTP $code: $errorBody")
            }
        }
    }
}
