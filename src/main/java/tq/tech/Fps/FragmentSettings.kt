/*
 * Builds a settings screen that saves a dark-mode flag, opens outside pages and the app store,
 * shares a promo text and lets the user pick installed launcher apps to store as an excluded set.
 * onViewCreated wires every row and icon to a handler, and nothing else runs until one of them is
 * tapped. Simple links go straight to ACTION_VIEW intents, while the quiz link first passes
 * through a two-button confirm dialog built by showCustomDialog and tracked in the file-level
 * currentDialog. The app picker is a bottom sheet whose ticked packages are read from and written
 * back to the app_prefs preferences.
 */
package tq.tech.Fps

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * This is file-level, so it holds only the most recently built dialog until it is dismissed, and
 * both button handlers dismiss through it.
 */
private var currentDialog: AlertDialog? = null

class FragmentSettings : Fragment(R.layout.activity_fragment_settings) {
    /**
     * Inflates a two-button dialog and assigns it to currentDialog before the buttons are wired,
     * because their click handlers reach the dialog only through that field; each button runs its
     * action first, then dismisses.
     */
    private fun showCustomDialog(
        title: String,
        message: String,
        leftLabel: String,
        rightLabel: String,
        leftAction: () -> Unit,
        rightAction: () -> Unit
    ) {
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_custom_layout, null)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)

        currentDialog = builder.create().apply {
            // The identity check keeps a late dismiss of an older dialog from clearing the field
            // when a newer dialog has already replaced it.
            setOnDismissListener { if (currentDialog === this) currentDialog = null }
        }

        dialogView.findViewById<TextView>(R.id.dialogTitle).text = title
        dialogView.findViewById<TextView>(R.id.dialogMessage).text = message

        val btnLeft: Button = dialogView.findViewById(R.id.btnLeft)
        btnLeft.text = leftLabel
        btnLeft.setOnClickListener {
            leftAction()
            currentDialog?.dismiss()
        }

        val btnRight: Button = dialogView.findViewById(R.id.btnRight)
        btnRight.text = rightLabel
        btnRight.setOnClickListener {
            rightAction()
            currentDialog?.dismiss()
        }

        // Back press cancels the dialog, but a tap outside it does not, so the user has to choose
        // a button or go back.
        currentDialog?.setCancelable(true)
        currentDialog?.setCanceledOnTouchOutside(false)
        // A transparent window background leaves the inflated layout as the only visible
        // background of the dialog.
        currentDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        currentDialog?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = requireContext().getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
        // With no stored value the default is true, so a first run starts in dark mode.
        val isDark = prefs.getBoolean("dark_mode", true)

        val switchTheme: SwitchCompat = view.findViewById(R.id.switchDarkTheme)
        switchTheme.isChecked = isDark
        // The listener is attached after isChecked is set, so the initial assignment neither saves
        // nor recreates the activity.
        switchTheme.setOnCheckedChangeListener { _, isChecked ->
            prefs.edit().putBoolean("dark_mode", isChecked).apply()
            // apply() updates the in-memory preferences at once, so selected_nav already holds the
            // settings item when recreate() rebuilds the activity, even if the disk write is still
            // pending.
            requireContext().getSharedPreferences(
                "nav_prefs", Context.MODE_PRIVATE
            ).edit()
                .putInt("selected_nav", R.id.nav_settings)
                .apply()
            requireActivity().recreate()
        }

        val excludedAppsRow = view.findViewById<LinearLayout>(R.id.excludedAppsRow)
        excludedAppsRow.setOnClickListener { openExcludedAppsDialog(it) }

        val shareCard: LinearLayout = requireView().findViewById(R.id.shareCard)
        shareCard.setOnClickListener { shareApp(it) }

        val fixIssues: LinearLayout = requireView().findViewById(R.id.fixissues)
        fixIssues.setOnClickListener { openHowToSolve(it) }

        val privacy: LinearLayout = requireView().findViewById(R.id.privacy)
        privacy.setOnClickListener { openPrivacyPolicy(it) }

        val review = requireView().findViewById<LinearLayout>(R.id.review)
        review.setOnClickListener { openPlayStore(it) }

        val lottieView = view.findViewById<LottieAnimationView>(R.id.iconRefresh2)
        // The animation restarts each time the fragment's view is created.
        lottieView.playAnimation()
        val website: LinearLayout = requireView().findViewById(R.id.website)
        val youtube: LinearLayout = requireView().findViewById(R.id.youtube)
        val telegram: LinearLayout = requireView().findViewById(R.id.telegram)
        val instagram: LinearLayout = requireView().findViewById(R.id.instagram)
        val iconForward = view.findViewById<ImageView>(R.id.iconForward)



        website.setOnClickListener { openWebsite(it) }
        youtube.setOnClickListener { openYoutube(it) }
        telegram.setOnClickListener { openTelegram(it) }
        instagram.setOnClickListener { openInstagram(it) }
        // This icon leads to a confirm dialog rather than opening the quiz page directly.
        iconForward.setOnClickListener { showQuizDialog(it) }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openPrivacyPolicy(view: View) {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://fps-tools.example/90-fps-privacy-and-policy/")
        ))
    }

    private fun shareApp(view: View) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "\uD83D\uDE80 Boost Your Gaming to the Next Level!\n" +
                        "Unlock 120 FPS, iPad View & More Pro Settings with 90 FPS GFX Tool \u26A1\uD83D\uDD25\n\n" +
                        "\uD83D\uDCF2 Download now and experience smooth, lag-free gameplay!\n" +
                        "\uD83D\uDC49 https://play.google.com/store/apps/details?id=tq.tech.Fps"
            )
        }
        // Wrapping in a chooser shows the app list every time instead of reusing a default share
        // target.
        startActivity(Intent.createChooser(shareIntent, "Share app via"))
    }

    private fun openTelegram(view: View) = openUrl("https://telegram.me/+ExampleInvite")

    private fun openInstagram(view: View) = openUrl("https://www.instagram.com/example_account")

    private fun openYoutube(view: View) = openUrl("https://www.youtube.com/@ExampleChannel")

    private fun openWebsite(view: View) = openUrl("https://fps-tools.example/")

    /**
     * Reached only from the YES button of showQuizDialog.
     */
    private fun openPlayQuiz() {
        val quizIntent = Intent(Intent.ACTION_VIEW)
        quizIntent.data = Uri.parse("https://fps-tools.example/play-quiz-get-uc/")
        startActivity(quizIntent)
    }

    private fun showQuizDialog(view: View) {
        // The empty left action means CANCEL only dismisses the dialog.
        showCustomDialog(
            title = "HINT",
            message = "Pressing YES will redirect you to Example Studio's official website " +
                    "to play Quiz. Do you want to continue?",
            leftLabel = "CANCEL",
            rightLabel = "YES",
            leftAction = {},
            rightAction = { openPlayQuiz() }
        )
    }

    private fun openPlayStore(view: View) {
        val appPackageName = "tq.tech.Fps"
        // The market scheme is tried first; if no installed app handles it,
        // ActivityNotFoundException leads to the web page for the same package id.
        try {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            ))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            ))
        }
    }

    private fun openHowToSolve(view: View) {
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://fps-tools.example/how-to-solve-all-issue/")
        ))
    }

    private fun openExcludedAppsDialog(view: View) {
        showExcludedAppsDialog()
    }

    /**
     * Lists every launcher activity's app sorted by label, ticks the packages saved earlier,
     * filters the list as the user types, and on Add saves the ticked packages and closes the
     * sheet.
     */
    private fun showExcludedAppsDialog() {
        val pm = requireActivity().packageManager
        val intent = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // queryIntentActivities returns one entry per launcher activity, so a package with two
        // launcher activities maps to two entries. Sorting lowercases labels with Locale.ROOT, so
        // "alpha" comes before "Beta", where a plain compare would put "Beta" first because
        // uppercase sorts before lowercase.
        val apps = pm.queryIntentActivities(intent, 0)
            .map { it.activityInfo.applicationInfo }
            .sortedWith { app1, app2 ->
                app1.loadLabel(pm).toString().lowercase(Locale.ROOT)
                    .compareTo(app2.loadLabel(pm).toString().lowercase(Locale.ROOT))
            }
            .toMutableList()

        val prefs = requireContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The set returned by getStringSet must not be modified, so it is copied into the
        // adapter's own selected collection instead of being used directly.
        val selected = prefs.getStringSet("excluded_packages", emptySet()) ?: emptySet()
        val adapter = AppListAdapter(requireContext(), apps, pm).apply {
            this.selected.clear()
            this.selected.addAll(selected)
            notifyDataSetChanged()
        }

        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_app_picker2, null)
        val searchView = dialogView.findViewById<SearchView>(R.id.searchView)
        val listView = dialogView.findViewById<ListView>(R.id.listView)
        val btnAdd = dialogView.findViewById<Button>(R.id.btnAdd)

        searchView.apply {
            setIconifiedByDefault(false)
            isIconified = false
            requestFocus()
            val searchText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            searchText.hint = "Search apps..."

            // Indices 0 and 1 follow the order of the attribute array; if the theme lacks either
            // one, black or gray is used. The TypedArray is recycled once both colors are read.
            val typedArray = requireContext().theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.textColorPrimary, android.R.attr.textColorHint)
            )
            val textColorPrimary = typedArray.getColor(0, Color.BLACK)
            val textColorHint = typedArray.getColor(1, Color.GRAY)
            searchText.setTextColor(textColorPrimary)
            searchText.setHintTextColor(textColorHint)
            typedArray.recycle()
        }

        listView.adapter = adapter
        // Runs the adapter's filter once with an empty query before the user types anything.
        adapter.filter.filter("")
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the submit action to SearchView's default handling.
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                // Each query change scrolls the list back to its first row.
                listView.setSelection(0)
                return true
            }
        })

        val sheet = BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog)
        sheet.setContentView(dialogView)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the keyboard does not cover
        // the list.
        sheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        sheet.setOnShowListener {
            // The container is looked up only once the sheet is shown; the safe cast means a
            // missing or non-FrameLayout container simply leaves the default behavior.
            val bottomSheet = sheet.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            (bottomSheet as? FrameLayout)?.let {
                // Expanded with skipCollapsed opens the sheet at full height, and isHideable false
                // stops a downward drag from hiding it.
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = false
                    skipCollapsed = true
                }
            }
        }

        btnAdd.setOnClickListener {
            // Only packages that are both in adapter.apps and in selected are kept, so a saved
            // package with no matching entry in the list is dropped on save; toSet merges
            // duplicate entries.
            val excludedPackages = adapter.apps
                .filter { adapter.selected.contains(it.packageName) }
                .map { it.packageName }
                .toSet()
            // A new set is written instead of changing the one read earlier, and the sheet closes
            // right after the asynchronous apply().
            prefs.edit().putStringSet("excluded_packages", excludedPackages).apply()
            sheet.dismiss()
        }
        sheet.show()
    }
}
