/*
 * Binds a list of AppInfo entries to rows showing a name, an icon, a check box and one detail
 * line. The detail line shows the install date when the sort text set through iLoad is "install",
 * and the size otherwise. A check box tap flips the checked flag on every entry with the same
 * package name and redraws the list. The AppInfo objects therefore carry the selection for whoever
 * owns the list.
 */
package tq.tech.Fps.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tq.tech.Fps.R;
import tq.tech.Fps.interfaces.iLoad;
import tq.tech.Fps.modules.AppInfo;
import tq.tech.Fps.modules.ConvertInfoApp;

public class AddAppAdapter extends RecyclerView.Adapter<AddAppAdapter.RecyclerViewHolder> implements iLoad {
    private List<AppInfo> arrApp;
    /**
     * Sort mode chosen through onLoadTextSort; of its values, only "install" changes what the
     * detail line shows.
     */
    private String sText = "name";

    public AddAppAdapter(List<AppInfo> arrApp) {
        this.arrApp = arrApp;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_add_app, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        AppInfo appInfo = arrApp.get(position);
        holder.txtNameApp.setText(appInfo.getsName());
        holder.txtSortApp.setText(appInfo.getsSize());
        holder.imgIconApp.setImageDrawable(appInfo.getmIcon());
        holder.cbCheckApp.setChecked(appInfo.isCheckBox());

        holder.cbCheckApp.setOnClickListener(new CheckBoxClickListener());

        // Example: with sText "install" the row shows ConvertInfoApp.formatTime of getsDate parsed
        // as a long, so getsDate must hold digits or Long.parseLong throws. "recent", "name" and
        // any other value show the size.
        if (sText.equals("recent")) {
            holder.txtSortApp.setText(appInfo.getsSize());
        } else if (sText.equals("install")) {
            holder.txtSortApp.setText(ConvertInfoApp.formatTime(Long.parseLong(appInfo.getsDate())));
        } else {
            holder.txtSortApp.setText(appInfo.getsSize());
        }

        // The listener finds its entry through this tag at click time instead of capturing the
        // index. The tag is rewritten on every bind because holders are recycled.
        holder.cbCheckApp.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrApp.size();
    }

    @Override
    public void onLoadTextSort(String text) {
        // Only stores the value; rows show it when they are next bound, so the caller has to
        // refresh the adapter.
        sText = text;
    }

    public Object getItem(int position) {
        if (arrApp != null) {
            return arrApp.get(position);
        } else return null;
    }

    private class CheckBoxClickListener implements View.OnClickListener {
        public CheckBoxClickListener(){

        }

        @Override
        public void onClick(View v) {
            Object o = v.getTag();
            if (o != null && o instanceof Integer) {
                int i = (int) o;
                if (i >= 0 && i < arrApp.size()) {
                    AppInfo appInfo = (AppInfo) getItem(i);
                    if (appInfo != null) {
                        // Matching by package name rather than by index makes duplicate entries
                        // for one package flip together. For example, two unchecked rows of the
                        // same package both become checked.
                        for (int j = 0; j < arrApp.size(); j++){
                            if (arrApp.get(j).getsPackageName().equals(appInfo.getsPackageName())){
                                arrApp.get(j).setCheckBox(!arrApp.get(j).isCheckBox());
                            }
                        }
                        // A full refresh is needed because the flipped entries may sit at
                        // positions other than the tapped row.
                        AddAppAdapter.this.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public iLoad getInterFaceText() {
        return this;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private TextView txtNameApp, txtSortApp;
        private ImageView imgIconApp;
        private CheckBox cbCheckApp;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            txtNameApp = itemView.findViewById(R.id.txtNameGame);
            txtSortApp = itemView.findViewById(R.id.txtSortApp);
            imgIconApp = itemView.findViewById(R.id.imgIconApp);
            cbCheckApp = itemView.findViewById(R.id.cbCheckApp);
        }
    }
}
