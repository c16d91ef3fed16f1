/*
 * Groups five lists of labelled integer rows, one per sensitivity category. Gson fills each list
 * from the JSON key of the same name.
 */
package tq.tech.Fps.data.model

import com.google.gson.annotations.SerializedName

data class SensitivityResult(
    @SerializedName("camera")       val camera: List<SensRow>,
    @SerializedName("ads")          val ads: List<SensRow>,
    @SerializedName("freeLook")     val freeLook: List<SensRow>,
    @SerializedName("gyroscope")    val gyroscope: List<SensRow>,
    @SerializedName("adsGyroscope") val adsGyroscope: List<SensRow>
)
