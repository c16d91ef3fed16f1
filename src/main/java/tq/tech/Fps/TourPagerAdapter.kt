package tq.tech.Fps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/** The feature tour's pages for its ViewPager2. */
class TourPagerAdapter(private val pages: List<TourPage>) : RecyclerView.Adapter<TourPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val animation: LottieAnimationView = view.findViewById(R.id.tourAnimation)
        val title: TextView = view.findViewById(R.id.tourTitle)
        val description: TextView = view.findViewById(R.id.tourDescription)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tour_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        holder.title.text = page.title
        holder.description.text = page.description
        holder.animation.setAnimation(page.animation)
        holder.animation.playAnimation()
    }

    override fun getItemCount(): Int = pages.size
}
