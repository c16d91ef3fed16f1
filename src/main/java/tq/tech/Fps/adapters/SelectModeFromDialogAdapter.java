/*
 * Shows a list of modes, each as an icon, a name and a check mark, and lets the user pick one. The
 * icon comes from the int array given at construction, indexed by the mode's iPosition. A single
 * selected position decides which row shows the checked image. A click moves that position,
 * redraws all rows and hands the clicked mode to the listener set through the setter.
 */
package tq.tech.Fps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
     * Adapter position of the checked row; -1 matches no position, so every row starts unchecked.
     */
    private int mPositionSelect = -1;

    public SelectModeFromDialogAdapter(Context context, List<Mode> modes,int[]iconList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.modes = modes;
        this.iconList = iconList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_mode, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The casts to ViewHolder hold because onCreateViewHolder builds only that type. iconList
        // must have an entry at mode.iPosition; for example, an iPosition of 2 needs at least
        // three icons.
        final Mode mode = modes.get(position);
        Glide.with(context)
                .asBitmap()
                .load(iconList[mode.iPosition])
                .into(((ViewHolder) viewHolder).mImageViewIcon);
        ((ViewHolder)viewHolder).mTextViewNameMode.setText(mode.sNameMode);
        // Every bind sets one of the two images, so a recycled view never keeps the check mark of
        // the row it showed before.
        if (mPositionSelect == position){
            Glide.with(context).load(R.drawable.ic_check).into(((ViewHolder) viewHolder).mImageViewCheck);
        }else {
            Glide.with(context).load(R.drawable.ic_uncheck).into(((ViewHolder) viewHolder).mImageViewCheck);
        }
        ((ViewHolder)viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. Rebinding every row is what clears
                // the check on the row picked before, since only the row equal to mPositionSelect
                // gets ic_check. The listener is called without a null check, so it must be set
                // before the first click.
                mPositionSelect = position;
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

        public ViewHolder(@NonNull View itemView) {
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
