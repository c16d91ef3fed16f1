package tq.tech.Fps.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import tq.tech.Fps.R;
import tq.tech.Fps.modules.ClickGetInstance;

/**
 * The booster's options menu: "select" turns on multi-select in the grid, "sort" opens the sort
 * dialog (both through ClickGetInstance); a tap outside closes it.
 */
public class PopupActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        findViewById(R.id.rlSelect).setOnClickListener(this);
        findViewById(R.id.rlSortMain).setOnClickListener(this);
        // R.id.view is the area outside the menu, so a tap there closes it with no action.
        findViewById(R.id.view).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // true turns on multi-select, false opens the sort dialog.
        if (view.getId() == R.id.rlSelect) {
            ClickGetInstance.getInstance().changeClick(true);
        } else if (view.getId() == R.id.rlSortMain) {
            ClickGetInstance.getInstance().changeClick(false);
        }
        // Every tap, whichever row, closes the popup.
        finish();
    }
}
