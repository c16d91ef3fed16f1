package tq.tech.Fps

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/** The crosshair styles of the downloaded pack (PNG files); a tap hands the chosen file on. */
class CrosshairAdapter(
    private val crosshairs: List<File>,
    private val onChosen: (File) -> Unit
) : RecyclerView.Adapter<CrosshairAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.crosshairImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_crosshair, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = crosshairs[position]
        holder.image.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        holder.itemView.setOnClickListener { onChosen(file) }
    }

    override fun getItemCount(): Int = crosshairs.size
}
