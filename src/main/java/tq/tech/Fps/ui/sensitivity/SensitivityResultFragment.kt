/*
 * Renders the generation state of a SensitivityViewModel scoped to the activity, so every fragment
 * of that activity sees the same request and result. onViewCreated wires the buttons and collects
 * the state for as long as the view lives. Each state switches between three panels, and a success
 * rebuilds the section cards from the result and the current request. Retry and regenerate both
 * run again the request the view model holds.
 */
package tq.tech.Fps.ui.sensitivity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tq.tech.Fps.R
import tq.tech.Fps.data.model.SensRow
import tq.tech.Fps.data.model.SensitivityResult
import util.ToastUtil

/**
 * The generator's result, from the view model the input screen shares: a loading state, an error
 * with retry, or the player's setup and one card per sensitivity list with its rows; copy all,
 * regenerate and the training tips.
 */
class SensitivityResultFragment : Fragment(R.layout.fragment_sensitivity_result) {
    private lateinit var viewModel: SensitivityViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the activity is the owner, this instance outlives the fragment and is shared
        // with other fragments of the activity.
        viewModel = ViewModelProvider(requireActivity())[SensitivityViewModel::class.java]
        // If no request has been made yet, currentRequest is null and the tap does nothing.
        val regenerate = View.OnClickListener { viewModel.currentRequest?.let { viewModel.generate(it) } }
        view.findViewById<View>(R.id.btnRetry).setOnClickListener(regenerate)
        view.findViewById<View>(R.id.btnRegenerate).setOnClickListener(regenerate)
        view.findViewById<View>(R.id.btnTrainingTips).setOnClickListener { showTrainingTips() }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(view, it) }
        }
    }

    private fun render(view: View, state: SensitivityUiState) {
        // Idle shares the loading panel, so that panel stays visible until a result or an error
        // arrives.
        view.findViewById<View>(R.id.loadingState).visibility = if (state is SensitivityUiState.Loading || state is SensitivityUiState.Idle) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.errorState).visibility = if (state is SensitivityUiState.Error) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.contentState).visibility = if (state is SensitivityUiState.Success) View.VISIBLE else View.GONE
        if (state is SensitivityUiState.Error) {
            view.findViewById<TextView>(R.id.tvErrorMsg).text = state.msg
        }
        if (state is SensitivityUiState.Success) {
            showResult(view, state.result)
        }
    }

    /**
     * This order sets both the card order and the copy order. showResult colors card i with
     * colors[i], so its colors list needs one entry per section, which is five now.
     */
    private fun sections(result: SensitivityResult) = listOf(
        "Camera" to result.camera, "ADS" to result.ads, "Free look" to result.freeLook,
        "Gyroscope" to result.gyroscope, "ADS gyroscope" to result.adsGyroscope
    )

    private fun showResult(view: View, result: SensitivityResult) {
        // The header is filled only while a request is held; without one it keeps its previous
        // text.
        viewModel.currentRequest?.let {
            view.findViewById<TextView>(R.id.tvHeroGame).text = it.game
            view.findViewById<TextView>(R.id.tvHeroDevice).text = it.device
            view.findViewById<TextView>(R.id.tvHeroHz).text = "${it.fps} FPS"
            view.findViewById<TextView>(R.id.tvHeroPlaystyle).text = it.playstyle
        }
        val container = view.findViewById<LinearLayout>(R.id.llSections)
        // Each Success rebuilds every card, so the old cards are removed first or they would pile
        // up.
        container.removeAllViews()
        val colors = listOf("#1E88E5", "#E53935", "#43A047", "#8E24AA", "#FB8C00")
        sections(result).forEachIndexed { index, (title, rows) ->
            val card = layoutInflater.inflate(R.layout.item_sensitivity_section, container, false)
            card.findViewById<TextView>(R.id.tv_section_title).text = title
            // The badge shows the row count, for example 4 for a list of four rows.
            card.findViewById<TextView>(R.id.tv_section_badge).text = "${rows.size}"
            card.findViewById<View>(R.id.v_header_color).setBackgroundColor(Color.parseColor(colors[index]))
            val list = card.findViewById<LinearLayout>(R.id.ll_rows)
            for (row in rows) {
                list.addView(rowView(list, row))
            }
            container.addView(card)
        }
        // The listener is replaced on each success, so a tap copies the latest result.
        view.findViewById<View>(R.id.btnCopyAll).setOnClickListener {
            // Sections are separated by a blank line and each row reads "label: value%", for
            // example "Camera\nX: 95%".
            val text = sections(result).joinToString("\n\n") { (title, rows) ->
                title + "\n" + rows.joinToString("\n") { "${it.label}: ${it.value}%" }
            }
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Sensitivity", text))
            ToastUtil.show(requireContext(), "Copied")
        }
    }

    private fun rowView(parent: ViewGroup, row: SensRow): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sensitivity_row, parent, false)
        view.findViewById<TextView>(R.id.tv_label).text = row.label
        view.findViewById<TextView>(R.id.tv_value).text = "${row.value}%"
        // The same percent fills the bar; unless the layout sets another max, the bar runs from 0
        // to 100.
        view.findViewById<ProgressBar>(R.id.pb_value).progress = row.value
        return view
    }

    private fun showTrainingTips() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_training_tips)
        dialog.findViewById<View>(R.id.btnGotIt).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
