package app.ui;

import android.view.View;

import com.galtator.android.HabitActivity;
import com.galtator.android.Weight_tracker_emergency;

public final class ThreeDotsMenuListener implements View.OnClickListener {
    public final Weight_tracker_emergency host;

    public ThreeDotsMenuListener(Weight_tracker_emergency host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Shows a newly constructed HabitActivity (the three-dots menu) under the "three_dots" tag.
        HabitActivity screen = new HabitActivity();
        screen.show(host.getSupportFragmentManager(), "three_dots");
    }
}
