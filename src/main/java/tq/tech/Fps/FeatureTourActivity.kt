/*
 * Runs a paged introduction that shows a fixed list of tour pages in a ViewPager2 and then opens
 * MainActivity. onCreate applies the saved light or dark theme and builds one indicator dot per
 * page. It registers a page callback so updateIndicators restyles the dots and the Next button on
 * every selection change; it also calls updateIndicators once directly for the first page. The
 * skip button, and Next on the last page, both go through finishTour, which records that the tour
 * was shown before leaving.
 */
package tq.tech.Fps

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import edge.EdgeToEdgeHelper

class FeatureTourActivity : AppCompatActivity() {

    companion object {
        /**
         * Page whose indicator is highlighted before any page-change callback fires.
         */
        const val START_INDEX = 0
    }

    /**
     * List order is page order; the last entry decides when Next becomes Finish and when the
     * get-started text appears.
     */
    private val tourPages = listOf(
        TourPage(
            "Extreme Smoothness",
            "Unlock 120 FPS in your favorite games for the smoothest gameplay experience possible.",
            "lottie/smoothness.json"
        ),
        TourPage(
            "iPad View",
            "Get the ultimate edge with a wider field of view, just like playing on an iPad.",
            "lottie/ipadview.json"
        ),
        TourPage(
            "GFX Master",
            "Custom GFX profiles to balance performance and visual quality perfectly.",
            "lottie/gfxmaster.json"
        ),
        TourPage(
            "Reflex Training",
            "Sharpen your reaction times with our specialized reflex training module.",
            "lottie/reflex.json"
        )
    )

    /**
     * The theme is set before super.onCreate so the inflated views use it; dark is the default
     * when no preference has been saved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPref = getSharedPreferences("theme_prefs", MODE_PRIVATE)
        val isDarkMode = sharedPref.getBoolean("dark_mode", true)
        setTheme(if (isDarkMode) R.style.Theme_FPS else R.style.Theme_FPS_Light)
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)

        setContentView(R.layout.activity_feature_tour)

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        val skipButton = findViewById<Button>(R.id.skipButton)
        val nextButton = findViewById<Button>(R.id.nextButton)
        val indicatorLayout = findViewById<LinearLayout>(R.id.indicatorLayout)
        val getStartedText = findViewById<TextView>(R.id.getStartedText)

        viewPager.adapter = TourPagerAdapter(tourPages)
        viewPager.setPageTransformer(TourPageTransformer())

        // Recreate one indicator per page
        val pageCount = tourPages.size
        // Clearing first leaves exactly one dot per page, whatever children the layout already
        // holds.
        indicatorLayout.removeAllViews()
        for (i in 0 until pageCount) {
            val indicator = View(this)
            // Sizes are dp converted to pixels: at density 2.0, 8 dp becomes 16 px and the 4 dp
            // side margins become 8 px.
            val size = (8 * resources.displayMetrics.density).toInt()
            val margin = (4 * resources.displayMetrics.density).toInt()
            val params = LinearLayout.LayoutParams(size, size).apply {
                setMargins(margin, 0, margin, 0)
            }
            indicator.layoutParams = params
            indicator.background = getDrawable(R.drawable.indicator_inactive)
            indicatorLayout.addView(indicator)
        }

        // Update current indicator state
        updateIndicators(indicatorLayout, nextButton, getStartedText, START_INDEX)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicators(indicatorLayout, nextButton, getStartedText, position)
            }
        })

        skipButton.setOnClickListener {
            finishTour()
        }

        nextButton.setOnClickListener {
            val currentItem = viewPager.currentItem
            // With four pages, Next on indexes 0 to 2 animates to the following page; on index 3
            // it finishes the tour instead.
            if (currentItem < tourPages.lastIndex) {
                viewPager.setCurrentItem(currentItem + 1, true)
            } else {
                finishTour()
            }
        }
    }

    // Marks the tour as shown and continues to the main screen
    private fun finishTour() {
        // apply() writes the flag asynchronously, so leaving the screen does not wait on storage.
        getSharedPreferences("feature_tour", MODE_PRIVATE).edit().putBoolean("shown", true).apply()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the tour from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * Dot children are matched to pages by index. For position 2, child 2 becomes a 24 dp wide, 10
     * dp tall pill, while children 0, 1 and 3 stay 8 dp squares.
     */
    private fun updateIndicators(
        layout: LinearLayout,
        nextButton: Button,
        getStartedText: TextView,
        position: Int
    ) {
        val childCount = layout.childCount
        for (i in 0 until childCount) {
            val view = layout.getChildAt(i)
            val size = (if (i == position) 10 else 8) * resources.displayMetrics.density
            // The cast holds because onCreate gives every dot LinearLayout.LayoutParams.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.width = if (i == position) (24 * resources.displayMetrics.density).toInt() else size.toInt()
            params.height = size.toInt()
            view.layoutParams = params
            view.background = getDrawable(if (i == position) R.drawable.indicator_active else R.drawable.indicator_inactive)
        }

        val lastIndex = tourPages.lastIndex
        // The label and extra text switch only at the last index, so swiping back from it restores
        // Next and hides the text.
        nextButton.text = getString(if (position == lastIndex) R.string.finish else R.string.next)
        getStartedText.visibility = if (position == lastIndex) View.VISIBLE else View.GONE
    }
}
