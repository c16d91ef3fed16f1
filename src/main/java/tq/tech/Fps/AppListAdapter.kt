package tq.tech.Fps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale

/**
 * The excluded-apps picker's list: launcher apps, filtered by label as the user types; a tap ticks
 * or unticks an app, and the ticked packages are kept in selected.
 */
class AppListAdapter(
    private val context: Context,
    val apps: MutableList<ApplicationInfo>,
    private val pm: PackageManager
) : BaseAdapter(), Filterable {
    val selected = mutableSetOf<String>()
    private var shown: List<ApplicationInfo> = apps

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): ApplicationInfo = shown[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_app_picker2, parent, false)
        val app = getItem(position)
        view.findViewById<ImageView>(R.id.appIcon).setImageDrawable(app.loadIcon(pm))
        view.findViewById<TextView>(R.id.appLabel).text = app.loadLabel(pm)
        val check = view.findViewById<CheckBox>(R.id.appCheck)
        check.isChecked = app.packageName in selected
        view.setOnClickListener {
            if (!selected.remove(app.packageName)) selected.add(app.packageName)
            check.isChecked = app.packageName in selected
        }
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val text = query?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
            val matches = apps.filter { it.loadLabel(pm).toString().lowercase(Locale.ROOT).contains(text) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            shown = results.values as List<ApplicationInfo>
            notifyDataSetChanged()
        }
    }
}
