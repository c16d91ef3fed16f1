/*
 * Holds one app's display name, package name, icon and a changeable enabled flag.
 */
package tq.tech.Fps

import android.graphics.drawable.Drawable

data class AppModel(
    val name: String,
    val packageName: String,
    val icon: Drawable,
    var isEnabled: Boolean
)
