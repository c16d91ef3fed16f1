/*
 * Shows installed applications in a RecyclerView grid, each cell with its label and its icon
 * redrawn into a rounded-corner bitmap. onBindViewHolder loads the label and icon through the
 * PackageManager and wires a tap on the icon to onLaunchClick with the package name.
 * getRoundedIcon and getCircularIcon clip a drawable into a square bitmap of the given pixel size.
 */
package tq.tech.Fps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AppGridAdapter(
    private val context: Context,
    private val apps: List<ApplicationInfo>,
    private val onLaunchClick: (String) -> Unit,
    private val onDeleteClick: (String) -> Unit
) : RecyclerView.Adapter<AppGridAdapter.GameViewHolder>() {
    private val pm = context.packageManager



    /**
     * The corner radius is given in dp and converted with the system display density, so 24.2 dp
     * at density 2.0 gives 48.4 px; the drawable is drawn into px by px bounds, so a non-square
     * icon is scaled to fit.
     */
    fun getRoundedIcon(d: Drawable, px: Int, dp: Float): BitmapDrawable {
        val radiusPx = dp * Resources.getSystem().displayMetrics.density
        val bmp = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val rect = RectF(0f, 0f, px.toFloat(), px.toFloat())
        val path = Path().apply { addRoundRect(rect, radiusPx, radiusPx, Path.Direction.CCW) }
        c.clipPath(path)
        d.setBounds(0, 0, px, px)
        d.draw(c)
        return BitmapDrawable(Resources.getSystem(), bmp)
    }

    /**
     * Clips to a circle centred at px/2 with radius px/2, so px 96 gives centre (48,48) and radius
     * 48; the corners outside it stay transparent in the new bitmap.
     */
    fun getCircularIcon(d: Drawable, px: Int): BitmapDrawable {
        val bmp = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val path = Path().apply { addCircle(px / 2f, px / 2f, px / 2f, Path.Direction.CCW) }
        c.clipPath(path)
        d.setBounds(0, 0, px, px)
        d.draw(c)
        return BitmapDrawable(Resources.getSystem(), bmp)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_grid, parent, false)
        return GameViewHolder(view)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val info: ApplicationInfo = apps[position]
        val iconView: ImageView = holder.itemView.findViewById(R.id.imgApp)
        val textApp: TextView = holder.itemView.findViewById(R.id.textApp)

        textApp.text = info.loadLabel(pm).toString()

        // The icon_size_large dimension is read already converted to pixels, so icons keep that
        // resource's size at every density.
        val sizeInPx = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.icon_size_large)

        val icon = info.loadIcon(pm)
        iconView.setImageDrawable(getRoundedIcon(icon, sizeInPx, 24.2f))

        // holder.icon and iconView come from the same view id, so tapping the shown image
        // launches that package.
        holder.icon.setOnClickListener {  onLaunchClick(info.packageName) }
    }

    override fun getItemCount() = apps.size

    inner class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imgApp)



    }
}
