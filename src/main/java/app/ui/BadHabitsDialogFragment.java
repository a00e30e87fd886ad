/*
 * Shows a scrolling list of icon rows in a dialog. onCreateView builds the rows, hands the adapter
 * a FragmentResultListener wrapping this dialog, and wires the close button. Before the view is
 * created, either listener is set or a target fragment that implements IconSelectedListener is
 * given.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * The icon chooser of the good-habit form. The chosen drawable id goes to listener, which
 * defaults to the target fragment.
 */
public class BadHabitsDialogFragment extends DialogFragment {
    public interface IconSelectedListener {
        void onIconSelected(int drawableId);
    }

    public IconSelectedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_good_habit_icon_chooser, container, false);
        // An explicitly set listener wins; otherwise the target fragment is cast, so the target
        // must implement the interface.
        if (listener == null) {
            listener = (IconSelectedListener) getTargetFragment();
        }
        ArrayList<IconItem> rows = new ArrayList<>();
        rows.add(new IconItem(R.drawable.good_habit_icon_run, "Run", R.drawable.good_habit_icon_read, "Read",
                R.drawable.good_habit_icon_water, "Water"));
        // Each row takes three icon and label pairs. The second row's third slot gets id 0, which
        // no resource has, so that row carries two real icons.
        rows.add(new IconItem(R.drawable.good_habit_icon_sleep, "Sleep", R.drawable.good_habit_icon_workout, "Workout",
                0, "null"));
        IconChooserAdapter adapter = new IconChooserAdapter(rows);
        adapter.listener = new FragmentResultListener(this);
        RecyclerView list = v.findViewById(R.id.recycle_view_to_choose_good_habit_icon);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        ((Button) v.findViewById(R.id.button_to_close_good_habit_icon_chooser)).setOnClickListener(new DismissClickListener2(this));
        return v;
    }
}
