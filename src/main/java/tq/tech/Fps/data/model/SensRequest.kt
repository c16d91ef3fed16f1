/*
 * Holds eight text fields describing the game, device, frame rate and player setup.
 */
package tq.tech.Fps.data.model

data class SensRequest(
    val game: String,
    val device: String,
    val deviceTier: String,
    val fps: String,
    val playstyle: String,
    val gyroMode: String,
    val fingerSetup: String,
    val experienceLevel: String
)
