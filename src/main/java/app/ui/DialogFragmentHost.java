package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.R;

/**
 * Picks the category of a bad habit. The choice goes to the target fragment when there is one
 * (extra "habit_name"), else to the bad-habit form, whose category button then shows it.
 */
public class DialogFragmentHost extends DialogFragment {
    public static final String[] CATEGORIES = {"Video games", "Social media", "Impulsive shopping", "Porn / masturbating",
            "Smoking", "Alcohol", "Drugs", "Cursing", "Procrastination", "Lying", "Fast food", "Sugar", "Over eating",
            "Gambling", "Other"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Category")
                .setItems(CATEGORIES, (dialog, which) -> choose(CATEGORIES[which]))
                .create();
    }

    private void choose(String category) {
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("habit_name", category));
        } else if (getActivity() instanceof Add_bad_habits_in_home_button) {
            Add_bad_habits_in_home_button form = (Add_bad_habits_in_home_button) getActivity();
            form.habitCategory = category;
            Button button = form.findViewById(R.id.submit_data_first_time_button);
            button.setText(category);
            button.setError(null);
        }
    }
}
