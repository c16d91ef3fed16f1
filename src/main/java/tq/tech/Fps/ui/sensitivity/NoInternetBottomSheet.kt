package tq.tech.Fps.ui.sensitivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tq.tech.Fps.R

/** Tells the user the device is off line; Retry closes the sheet and runs the generate again. */
class NoInternetBottomSheet(private val onRetry: () -> Unit = {}) : BottomSheetDialogFragment() {
    // Built again after recreation with the default no-op, Retry there only closes the sheet.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_no_internet, container, false)
        view.findViewById<View>(R.id.btnRetry).setOnClickListener {
            dismiss()
            onRetry()
        }
        return view
    }
}
