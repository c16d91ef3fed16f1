/*
 * Binds a list of modes to rows that each show an icon, the mode name and a check or uncheck
 * image, and reports which mode the user taps. Icons are looked up in the int array passed to the
 * constructor using each mode's iPosition. The adapter tracks one checked position. A tap updates
 * it, refreshes the whole list and then calls the registered listener with that mode.
 */
package tq.tech.Fps.databases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import tq.tech.Fps.R;
import tq.tech.Fps.modules.Mode;

public class SelectModeFromDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public List<Mode> modes;
    private OnClickListenerSelectModeFromDialogAdapter onClickListenerSelectModeFromDialogAdapter;
    private int[] iconList;
    /**
     * Starts at -1 so no row matches it and none is checked until the first tap.
     */
    private int mPositionSelect = -1;

    public SelectModeFromDialogAdapter(Context context, List<Mode> modes,int[]iconList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.modes = modes;
        this.iconList = iconList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_mode, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final Mode mode = modes.get(position);
        // mode.iPosition must be a valid index into iconList; with a three-icon array, positions 0
        // to 2 work and 3 throws ArrayIndexOutOfBoundsException.
        Glide.with(context)
                .asBitmap()
                .load(iconList[mode.iPosition])
                .into(((ViewHolder) viewHolder).mImageViewIcon);
        ((ViewHolder)viewHolder).mTextViewNameMode.setText(mode.sNameMode);
        // Each bind sets one image or the other, so a recycled view never carries over a stale
        // check mark.
        if (mPositionSelect == position){
            Glide.with(context).load(R.drawable.ic_check).into(((ViewHolder) viewHolder).mImageViewCheck);
        }else {
            Glide.with(context).load(R.drawable.ic_uncheck).into(((ViewHolder) viewHolder).mImageViewCheck);
        }
        ((ViewHolder)viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPositionSelect = position;
                // A full refresh is needed so the previously checked row rebinds and gets
                // ic_uncheck. The listener is called with no null check, so it has to be
                // registered before any row can be tapped.
                notifyDataSetChanged();
                onClickListenerSelectModeFromDialogAdapter.OnSelectModeFromDialogAdapterClicked(mode);

            }
        });
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextViewNameMode;
        private ImageView mImageViewIcon;
        private ImageView mImageViewCheck;

        public ViewHolder(View itemView) {
            super(itemView);

            mImageViewIcon = itemView.findViewById(R.id.imv_itemSelectMode);
            mTextViewNameMode = itemView.findViewById(R.id.txt_item_select_mode);
            mImageViewCheck = itemView.findViewById(R.id.imv_CheckitemSelectMode);

        }
    }

    // interface

    public interface OnClickListenerSelectModeFromDialogAdapter{
        void OnSelectModeFromDialogAdapterClicked(Mode mode);
    }

    public void setOnClickListenerSelectModeFromDialogAdapter(OnClickListenerSelectModeFromDialogAdapter onClickListenerSelectModeFromDialogAdapter){
        this.onClickListenerSelectModeFromDialogAdapter = onClickListenerSelectModeFromDialogAdapter;
    }
}
