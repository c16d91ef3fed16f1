/*
 * One integer setting paired with its text label, read from JSON keys label and value.
 */
package tq.tech.Fps.data.model

import com.google.gson.annotations.SerializedName

data class SensRow(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: Int
)
