/*
 * Builds an AlertDialog titled "Category" whose body is a RecyclerView that lists CATEGORIES
 * through BadHabitAdapter, with this dialog as the adapter's pick listener. choose writes the
 * picked category into the form only when the host activity is Add_bad_habits_in_home_button. With
 * any other host it does nothing, and it never dismisses the dialog itself.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.R;

import java.util.ArrayList;

/**
 * Picks the category of a bad habit from a list of BadHabitAdapter buttons. The choice goes to the
 * target fragment when there is one (extra "habit_name"), else to the bad-habit form, whose
 * category button then shows it.
 */
public class DialogFragmentHost extends DialogFragment implements BadHabitAdapter.HabitPickListener {
    /**
     * The array order is the on-screen order, with "Other" last.
     */
    public static final String[] CATEGORIES = {"Video games", "Social media", "Impulsive shopping", "Porn / masturbating",
            "Smoking", "Alcohol", "Drugs", "Cursing", "Procrastination", "Lying", "Fast food", "Sugar", "Over eating",
            "Gambling", "Other"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each name is wrapped in a StringHolder, the item type BadHabitAdapter takes.
        ArrayList<StringHolder> categories = new ArrayList<>();
        for (String category : CATEGORIES) {
            categories.add(new StringHolder(category));
        }
        BadHabitAdapter adapter = new BadHabitAdapter(categories);
        adapter.habitClickListener = this;
        // The root of the layout must be a RecyclerView or the cast fails. It is inflated with no
        // parent because the dialog hosts it through setView.
        RecyclerView list = (RecyclerView) requireActivity().getLayoutInflater().inflate(R.layout.dialog_choose_bad_habit, null);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(adapter);
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Category")
                .setView(list)
                .create();
    }

    void choose(String category) {
        if (getActivity() instanceof Add_bad_habits_in_home_button) {
            Add_bad_habits_in_home_button form = (Add_bad_habits_in_home_button) getActivity();
            form.habitCategory = category;
            // The category is shown on submit_data_first_time_button, and any earlier error on
            // that button disappears.
            Button button = form.findViewById(R.id.submit_data_first_time_button);
            button.setText(category);
            button.setError(null);
        }
    }
}
