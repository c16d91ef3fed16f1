package tq.tech.Fps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import tq.tech.Fps.R;
import tq.tech.Fps.interfaces.Brighymess;

/** The brightness sheet of a mode: 50%, 100% or automatic, handed back through Brighymess. */
public class DialogFragmentBottom extends BottomSheetDialogFragment implements View.OnClickListener {
    private Brighymess brighymess;

    public void setBrighymess(Brighymess brighymess) {
        this.brighymess = brighymess;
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
        if (view.getId() == R.id.txt50percent) {
            brighymess.onBrighymess("50%");
        } else if (view.getId() == R.id.txt100percent) {
            brighymess.onBrighymess("100%");
        } else if (view.getId() == R.id.txtAuto) {
            brighymess.onBrighymess(getString(R.string.title_auto_brigh));
        }
        dismiss();
    }
}
