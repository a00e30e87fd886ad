/*
 * Builds the dialog for choosing among the named counters that Counter_activity keeps. The stored
 * entries are read once, when the dialog is built. Choosing a row goes to
 * CounterSelectionListener, while the remove and add buttons rewrite the stored string and
 * selected index themselves and close the dialog. Both commit synchronously and set the activity's
 * shownIndex to -1, so its save() writes nothing until load() sets the index again.
 */
package com.galtator.android;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.CounterDismissListener;
import app.ui.CounterSelectionListener;
import app.ui.PremiumGate;

/**
 * The counter chooser (also named CounterDialog and CounterFragment by its callers): pick a stored
 * counter, add one, or remove one when more than one is stored (tag "more_than_one").
 */
public class CounterDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Counter_activity activity = (Counter_activity) requireActivity();
        // Writes the on-screen name and value into the stored string first, so the rows show
        // current values.
        activity.save();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_choose_counter, null);
        LinearLayout list = view.findViewById(R.id.list_of_counters_in_dialog);
        SharedPreferences preferences = activity.getSharedPreferences("Counter", 0);
        String stored = preferences.getString("counter", "");
        String[] entries = stored.split(Counter_activity.ENTRY_END);
        CounterSelectionListener selection = new CounterSelectionListener(this);
        // An empty string splits into one empty entry, hence the isEmpty guard: with nothing
        // stored, no rows are shown.
        for (int i = 0; i < entries.length && !stored.isEmpty(); i++) {
            final int which = i;
            String[] parts = entries[i].split(Counter_activity.NAME_END);
            View row = activity.getLayoutInflater().inflate(R.layout.row_for_counter_in_dialog, list, false);
            TextView name = row.findViewById(R.id.counter_name_in_row);
            // A row reads, for example, "Push-ups: 12"; an entry with no value part shows 0.
            name.setText(parts[0] + ": " + (parts.length > 1 ? parts[1] : "0"));
            name.setOnClickListener(v -> selection.onSelect(which));
            Button remove = row.findViewById(R.id.remove_counter_in_row);
            // Removal is offered only when the dialog was shown with the tag more_than_one.
            remove.setVisibility("more_than_one".equals(getTag()) ? View.VISIBLE : View.GONE);
            remove.setOnClickListener(v -> {
                StringBuilder kept = new StringBuilder();
                // Keeps every other entry, each still followed by ENTRY_END; the first entry is
                // then selected.
                for (int j = 0; j < entries.length; j++) {
                    if (j != which) {
                        kept.append(entries[j]).append(Counter_activity.ENTRY_END);
                    }
                }
                activity.shownIndex = -1;
                preferences.edit().putString("counter", kept.toString()).putInt("which_one", 0).commit();
                getDialog().dismiss();
            });
            list.addView(row);
        }
        EditText newName = view.findViewById(R.id.edit_text_for_new_counter_name);
        view.findViewById(R.id.button_to_add_new_counter).setOnClickListener(v -> {
            String name = newName.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(activity, "Enter a name", Toast.LENGTH_SHORT).show();
            } else if (!stored.isEmpty() && !new PremiumGate(activity).isPremium()) {
                getDialog().dismiss();
                activity.premiumFragmentOpen = true;
                HostActivity.showOver(activity, R.id.cosntraint_layout_covering_the_counter_activity, "more counters", new CounterCoverRevealer(activity));
            } else {
                // Appends the new entry with value 0 and selects it. Its index equals the old
                // entry count, for example 2 with two stored, or 0 when none was stored.
                preferences.edit().putString("counter", stored + name + Counter_activity.NAME_END + "0" + Counter_activity.ENTRY_END)
                        .putInt("which_one", stored.isEmpty() ? 0 : entries.length).commit();
                activity.shownIndex = -1;
                getDialog().dismiss();
            }
        });
        return new AlertDialog.Builder(activity).setTitle("Counters").setView(view).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the fragment's own dismiss handling: CounterDismissListener refreshes and removes it.
        getDialog().setOnDismissListener(new CounterDismissListener((Counter_activity) requireActivity(), this));
    }
}
