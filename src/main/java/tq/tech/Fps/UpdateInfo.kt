/*
 * Holds update-dialog and notification settings in fifteen fields, and every one of them is
 * nullable.
 */
package tq.tech.Fps

/**
 * isCancelable is a String and showNotification is an Int, not Booleans, so callers must interpret
 * their values.
 */
data class UpdateInfo (
	val version: String?,
	val updateAvailable: Boolean?,
	val dialogTitle: String?,
	val dialogSubtitle: String?,
	val dialogBtnMainTxt: String?,
	val dialogBtnMainClick: String?,
	val openLinkMain: String?,
	val isCancelable: String?,
	val showNotification:Int?,
	val notificationId: String?,
	val notificationTitle: String?,
	val notificationMessage: String?,
	val notificationUrl: String?,
	val icon: Int?,
	val iconUrl: String?
)
