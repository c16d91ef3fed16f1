/*
 * Shows a list of drawable icons, each loaded through Glide as a bitmap, and lets the user pick
 * one, which is drawn with a green circle. selectedPosition holds the pick, or -1 for none, and
 * decides each row's background on bind. A tap updates it, redraws the old pick and reports the
 * tapped index to the iPositionImage listener. Callers can move the pick from outside through the
 * iPositionImage2 view returned by getPositionImage2.
 */
package tq.tech.Fps.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import tq.tech.Fps.R;
import tq.tech.Fps.interfaces.iPositionImage;
import tq.tech.Fps.interfaces.iPositionImage2;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> implements iPositionImage2 {

    private Activity activity;
    private int[] iconList;
    /**
     * Starts at 0, so the first icon shows as selected until a tap or onPosition2 changes it; -1
     * means nothing is picked.
     */
    private int selectedPosition = 0;
    private iPositionImage mPositionImage;
    private Context mContext;
    public ImageAdapter(Activity act, int[] list) {
        super();
        this.activity = act;
        this.iconList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        Glide.with(activity)
                .asBitmap()
                .load(iconList[i])
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        viewHolder.mImage.setImageBitmap(resource);
                    }
                });
        // Tag 1 means the row has not been picked by a tap since its last bind, and tag 2 means it
        // has; every bind resets the tag to 1.
        viewHolder.rlView.setTag(1);
        viewHolder.rlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int image = (int) viewHolder.rlView.getTag();
                int oldPos = selectedPosition;
                // Worked case: with selectedPosition 0, tapping row 3 (tag 1, and 3 differs from
                // 0) selects row 3 and redraws row 0 as a plain circle. Tapping row 3 again finds
                // tag 2 and clears the pick to -1. Tapping the already selected row 0 also takes
                // the else branch, so it deselects.
                if (image == 1 && oldPos != i) {
                    selectedPosition = viewHolder.getAdapterPosition();
                    viewHolder.rlView.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));
                    viewHolder.rlView.setTag(2);
                } else {
                    selectedPosition = -1;
                    viewHolder.rlView.setBackground(activity.getResources().getDrawable(R.drawable.circle));
                    viewHolder.rlView.setTag(1);
                }
                // With no previous pick there is no old row to redraw.
                if (oldPos != -1) {
                    notifyItemChanged(oldPos);
                }
                // mPositionImage must be set through setPositionImage before any tap, or this call
                // throws.
                mPositionImage.onPosition(i);
            }
        });
        // Recycled holders keep their last background, so it is set from selectedPosition on every
        // bind.
        if (selectedPosition == i) {
            viewHolder.rlView.setBackground(activity.getResources().getDrawable(R.drawable.circle_green));
        } else {
            viewHolder.rlView.setBackground(activity.getResources().getDrawable(R.drawable.circle));
        }

    }

    @Override
    public int getItemCount() {
        return iconList.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImage;
        private RelativeLayout rlView;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.imgImage);
            rlView = itemView.findViewById(R.id.rlView);
        }
    }

    @Override
    public void onPosition2(int position) {
        // Does not redraw anything; the caller must notify the adapter for the new pick to show.
        selectedPosition = position;
    }

    public void setPositionImage(iPositionImage positionImage) {
        mPositionImage = positionImage;
    }

    public iPositionImage2 getPositionImage2() {
        return this;
    }


}
