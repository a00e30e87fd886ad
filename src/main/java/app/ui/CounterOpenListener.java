/*
 * Opens CounterDialogFragment on click. It picks the dialog tag from how many counters are stored
 * as one delimited string in the "Counter" preferences.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galtator.android.CounterDialogFragment;
import com.galtator.android.Counter_activity;

public final class CounterOpenListener implements View.OnClickListener {

    public final Counter_activity activity;

    public CounterOpenListener(Counter_activity counter_activity) {
        super();
        this.activity = counter_activity;
    }



    @Override   // android.view.View$OnClickListener
    public final void onClick(View view) {

        DialogFragment dialogFragment = new CounterDialogFragment();
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // A missing key gives "", which splits into one element and yields "only_one";
        // "a__split_counter_split_counter__b" splits into two and yields "more_than_one".
        String counter = this.activity.getSharedPreferences("Counter", Context.MODE_PRIVATE).getString("counter", "");
        // The tag tells the dialog whether more than one counter is stored
        dialogFragment.show(fragmentManager, (counter != null && counter.split("__split_counter_split_counter__").length > 1 ? "more_than_one" : "only_one"));

    }


}
