/*
 * A bottom sheet with three brightness choices and a cancel row, all sent to one click handler.
 * The host must set the listener before showing the sheet, because onClick calls it directly. The
 * choice goes back as text: the fixed strings "50%" and "100%", or the localized auto label.
 */
package tq.tech.Fps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tq.tech.Fps.R;
import tq.tech.Fps.interfaces.BrightnessListener;

/** The brightness sheet of a mode: 50%, 100% or automatic, handed back through BrightnessListener. */
public class DialogFragmentBottom extends BottomSheetDialogFragment implements View.OnClickListener {
    private BrightnessListener brightnessListener;

    public void setBrightnessListener(BrightnessListener brightnessListener) {
        this.brightnessListener = brightnessListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_brighyness, container, false);
        view.findViewById(R.id.txt50percent).setOnClickListener(this);
        view.findViewById(R.id.txt100percent).setOnClickListener(this);
        view.findViewById(R.id.txtAuto).setOnClickListener(this);
        view.findViewById(R.id.txtCancelBrighy).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Cancel matches none of these branches, so it reaches only dismiss and the listener hears
        // nothing.
        if (view.getId() == R.id.txt50percent) {
            brightnessListener.onBrightness("50%");
        } else if (view.getId() == R.id.txt100percent) {
            brightnessListener.onBrightness("100%");
        } else if (view.getId() == R.id.txtAuto) {
            brightnessListener.onBrightness(getString(R.string.title_auto_brigh));
        }
        // Every tap, whether a choice or cancel, closes the sheet after the listener has run.
        dismiss();
    }
}
