package tq.tech.Fps;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that only shows the sensitivity host layout; it has no view logic of its own.
 */
public final class SensitivityHostFragment extends Fragment {

    /**
     * Public no-argument constructor lets the system recreate this fragment; the layout id makes
     * the default onCreateView inflate it.
     */
    public SensitivityHostFragment() {
        super(R.layout.fragment_sensitivity_host);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
