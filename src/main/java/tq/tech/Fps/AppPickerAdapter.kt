/*
 * Lists installed apps as rows with a toggle and keeps the chosen package names in a set, loaded
 * once from FragmentBoost.SelectedAppStorage and saved back after every toggle. Rows are drawn
 * from filteredList, which the filter replaces. Checked state is always read from the shared set,
 * so it survives filtering and view recycling.
 */
package tq.tech.Fps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

class AppPickerAdapter(
    private val context: Context,
    private val originalList: List<ApplicationInfo>,
    private val packageManager: PackageManager
) : BaseAdapter(), Filterable {

    /**
     * Starts in the given order. Selected apps move to the top only after an empty query is
     * filtered.
     */
    private var filteredList: MutableList<ApplicationInfo> = originalList.toMutableList()
    private val selectedPackages: MutableSet<String> =
            FragmentBoost.SelectedAppStorage.getSelectedApps(context)

    private fun sortAppList() {
        filteredList = originalList
                .sortedByDescending { selectedPackages.contains(it.packageName) }
                .toMutableList()
    }

    override fun getCount(): Int = filteredList.size

    override fun getItem(position: Int): ApplicationInfo = filteredList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView

                ?: LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false)

        val app = getItem(position)

        val packageName = app.packageName

        val icon = view.findViewById<ImageView>(R.id.appIcon)

        val name = view.findViewById<TextView>(R.id.appName)

        val switch = view.findViewById<Switch>(R.id.appToggleSwitch)

        icon.setImageDrawable(app.loadIcon(packageManager))
        name.text = app.loadLabel(packageManager)

        // Removing the old listener first keeps the isChecked assignment on a recycled row from
        // firing the listener of the package that row showed before, which would add or remove
        // that other package.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = selectedPackages.contains(packageName)

        switch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedPackages.add(packageName)
            else selectedPackages.remove(packageName)

            FragmentBoost.SelectedAppStorage.saveSelectedApps(context, selectedPackages)
        }

        // Tapping anywhere on the row toggles the switch, which runs the listener above and saves.
        view.setOnClickListener { switch.isChecked = !switch.isChecked }

        return view
    }

    /**
     * Reads originalList, so the result ignores the current filter and keeps the original order.
     */
    fun getSelectedApps(): List<ApplicationInfo> {
        return originalList.filter { selectedPackages.contains(it.packageName) }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString()?.trim()?.lowercase() ?: ""

                val resultList =
                        if (query.isEmpty()) {
                            // A descending sort on a boolean puts selected apps first. The sort is
                            // stable, so each group keeps its original order.
                            originalList.sortedByDescending {
                                selectedPackages.contains(it.packageName)
                            }
                        } else {
                            // Case-insensitive substring match on the label after trimming. A
                            // query of " Cam " becomes "cam" and matches "Camera". Matches are not
                            // reordered by selection.
                            originalList.filter {
                                it.loadLabel(packageManager)
                                        .toString()
                                        .lowercase()
                                        .contains(query)
                            }
                        }

                return FilterResults().apply { values = resultList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                filteredList = (results.values as? List<ApplicationInfo>)?.toMutableList() ?: mutableListOf()
                notifyDataSetChanged()
            }
        }
    }

}
