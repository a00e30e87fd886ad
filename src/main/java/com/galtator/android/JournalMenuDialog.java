/*
 * Saves any pending edit, then lists every entry by title followed by "New entry", plus "Delete
 * entry" when the dialog was shown with the tag "three_dots". Only the clicked index decides the
 * action, so the rows must stay in this order.
 */
package com.galtator.android;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.ui.PremiumGate;

/**
 * The journal's three-dots menu: open an entry, start a new one, and (tag "three_dots", more than
 * one entry) delete the open one.
 */
public class JournalMenuDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Journal_emergency journal = (Journal_emergency) requireActivity();
        journal.save();
        ArrayList<String> items = new ArrayList<>();
        for (String entry : journal.entries) {
            // The title is the text before the first PART_END; limit -1 keeps empty parts, so an
            // entry with an empty title still yields "" here.
            String title = entry.split(Journal_emergency.PART_END, -1)[0];
            items.add(title.isEmpty() ? "(untitled)" : title);
        }
        int entries = items.size();
        items.add("New entry");
        if ("three_dots".equals(getTag())) {
            items.add("Delete entry");
        }
        // With n entries, indices 0..n-1 open an entry, n starts a new one and n+1 deletes. For
        // example, with 3 entries a click on 4 deletes the open entry.
        return new AlertDialog.Builder(journal).setItems(items.toArray(new String[0]), (dialog, which) -> {
            if (which < entries) {
                journal.openEntry(which);
            } else if (which > entries) {
                // A blank page (currentEntry -1) has nothing to delete. Either way the last
                // remaining entry opens next, or a blank page when the list is now empty.
                if (journal.currentEntry >= 0) {
                    journal.entries.remove(journal.currentEntry);
                    journal.store();
                }
                journal.openEntry(journal.entries.size() - 1);
            } else if (entries > 0 && !new PremiumGate(journal).isPremium()) {
                journal.premiumFragmentClosed = false;
                HostActivity.showOver(journal, R.id.hold_buy_premuim_fragment_container_in_journal, "more journal entries", new JournalCoverRevealer(journal));
            } else {
                journal.openEntry(-1);
            }
        }).create();
    }
}
