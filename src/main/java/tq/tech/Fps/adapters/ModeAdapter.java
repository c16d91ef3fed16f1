/*
 * Binds each saved Mode to a row showing its icon, name and title; the icon is the entry of the
 * given drawable array at the mode's iPosition. A row tap packs the whole mode into an Intent and
 * starts the edit form with request code 200 through the hosting context, which must be an
 * AppCompatActivity. A long press remembers the row's name and index and opens DeleteModeDialog.
 * Its OK callback deletes from ModeSqlite by that name and removes the row from arrMode, the same
 * ArrayList the caller passed in.
 */
package tq.tech.Fps.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

import tq.tech.Fps.AddAndUpdateModeActivity;
import tq.tech.Fps.R;
import tq.tech.Fps.databases.ModeSqlite;
import tq.tech.Fps.dialog.DeleteModeDialog;
import tq.tech.Fps.modules.Mode;

/**
 * Lists saved modes, opens one for editing on a tap and deletes one after a long press is
 * confirmed in DeleteModeDialog.
 */
public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.RecyclerViewHolder> implements View.OnClickListener, DeleteModeDialog.OnClickListenerDeleteModeDialog {
    Context mContext;
    ArrayList<Mode> arrMode;
    private int[] iconList;
    /**
     * Last bound mode. The listeners do not use it; they read arrMode again at click time.
     */
    Mode mMode;
    /**
     * Pending deletion, set by a long press and read when the dialog's OK arrives; a second long
     * press before OK replaces it.
     */
    private String mNameModeDelete;
    private int mPositionModeDelete;


    @Override
    public void onClick(View v) {
    }

    public ModeAdapter(Context context, ArrayList<Mode> listMode, int[] list) {
        mContext = context;
        arrMode = listMode;
        iconList = list;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mode, parent, false);
        return new RecyclerViewHolder(view);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        ImageView imgModeSelect;
        TextView txtNameMode;
        TextView txtTitle;
        RelativeLayout rlClickMode;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imgModeSelect = itemView.findViewById(R.id.imgModeSelect);
            txtNameMode = itemView.findViewById(R.id.txtNameMode);
            txtTitle = itemView.findViewById(R.id.txtTitleItemMode);
            rlClickMode = itemView.findViewById(R.id.rlClickModeItem);
        }
    }

    @Override
    public void onBindViewHolder(ModeAdapter.RecyclerViewHolder viewHolder, int position) {
        mMode = arrMode.get(position);
        // iPosition indexes iconList directly, so a stored value outside 0 to length minus one
        // throws ArrayIndexOutOfBoundsException during bind.
        Glide.with(mContext)
                .asBitmap()
                .load(iconList[mMode.iPosition])
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        viewHolder.imgModeSelect.setImageBitmap(resource);
                    }
                });

        viewHolder.txtNameMode.setText(mMode.sNameMode);
        viewHolder.txtTitle.setText(mMode.sTitle);
        viewHolder.rlClickMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit form for this row, for result 200 through ModeActivity, under the
                // keys that AddAndUpdateModeActivity.loadIntentView reads.
                Mode mode = arrMode.get(position);
                Intent i = new Intent(mContext, AddAndUpdateModeActivity.class);
                i.putExtra("send_view", "update");
                // The Mode itself goes under "id" as a Serializable, so the result handler can
                // update that same row.
                i.putExtra("id", mode);
                i.putExtra("name_mode", mode.sNameMode);
                i.putExtra("title", mode.sTitle);
                // The index travels as a string because the receiving side parses "positon" with
                // Integer.parseInt.
                i.putExtra("positon", "" + mode.iPosition);
                i.putExtra("mobidata", mode.sMobidata);
                i.putExtra("bluetooth", mode.sBluetooth);
                i.putExtra("brighy", mode.sBrighy);
                i.putExtra("rotation", mode.sRotation);
                i.putExtra("auto_back_up", mode.sAutoBackUp);
                i.putExtra("sound", mode.sSound);
                ((AppCompatActivity) mContext).startActivityForResult(i, 200);
            }
        });
        viewHolder.rlClickMode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // position is the value captured at bind time. It stays correct because every
                // change to the list ends in a full rebind.
                mNameModeDelete = arrMode.get(position).sNameMode;
                mPositionModeDelete = position;
                DeleteModeDialog dialog = new DeleteModeDialog();
                dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                dialog.setOnClickListenerDeleteModeDialog((ModeAdapter.this));

                // Returning true keeps the click, which opens the edit form, from also running
                // after the long press.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrMode.size();
    }

    @Override
    public void OnOkDeleteModeDialogClicked() {
        // Deletes by name: the database row is chosen by sNameMode, while the list loses only the
        // remembered index.
        ModeSqlite modeSqlite = new ModeSqlite(mContext);
        modeSqlite.deleteModeSql(mNameModeDelete);
        arrMode.remove(mPositionModeDelete);
        // A full refresh rather than notifyItemRemoved, so that every row's captured position is
        // rebound to its new index.
        notifyDataSetChanged();
    }
}
