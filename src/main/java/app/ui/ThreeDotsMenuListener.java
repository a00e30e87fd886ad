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
        // Calls r0 on a newly constructed HabitActivity, passing host.B() and the "three_dots"
        // tag.
        HabitActivity screen = new HabitActivity();
        screen.r0(host.B(), "three_dots");
    }
}
