/*
 * Stand-in for the colour picker library yuku.ambilwarna, which no registry here serves: a small
 * working picker. A hue bar and a brightness bar choose the colour, shown in a preview; OK hands it
 * to the listener, Cancel tells the listener so.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final float[] hsv = new float[3];

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        // Saturation is forced to 1, so onOk always gets a fully saturated colour: a start colour
        // of 0xFF808080 (hue 0, brightness about 0.5) shows as dark red 0xFF800000. The library's
        // own picker also lets the user choose saturation.
        hsv[1] = 1f;
        View preview = new View(context);
        preview.setMinimumHeight(120);
        preview.setBackgroundColor(Color.HSVToColor(hsv));
        SeekBar hue = bar(context, 360, (int) hsv[0]);
        SeekBar value = bar(context, 100, (int) (hsv[2] * 100));
        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                hsv[0] = hue.getProgress();
                hsv[2] = value.getProgress() / 100f;
                preview.setBackgroundColor(Color.HSVToColor(hsv));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        hue.setOnSeekBarChangeListener(change);
        value.setOnSeekBarChangeListener(change);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.addView(preview);
        layout.addView(hue);
        layout.addView(value);
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, Color.HSVToColor(hsv)))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .create();
    }

    private static SeekBar bar(Context context, int max, int progress) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        return bar;
    }

    public void show() {
        dialog.show();
    }
}
