package tq.tech.Fps

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Fades and shrinks a tour page as it slides out, and brings the next one in the same way. */
class TourPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val away = abs(position).coerceAtMost(1f)
        page.alpha = 1f - away
        page.scaleX = 1f - 0.15f * away
        page.scaleY = 1f - 0.15f * away
    }
}
