/*
 * Suspends the caller for five seconds, then calls completeUpdate on MainActivity2's
 * appUpdateManager.
 */
package tq.tech.Fps

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun MainActivity2.completeUpdateAfterDelay() {
    delay(5.seconds)
    appUpdateManager.completeUpdate()
}
