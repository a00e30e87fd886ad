/*
 * Fills a list from Weight_tracker_emergency.readEntries and shows it in a dialog. Each row pairs
 * the entry's second field plus the activity's unit with the entry's first field. The adapter gets
 * a callback holder that wraps this fragment, and refreshWeightViews lets row actions ask the host
 * activity to redraw.
 */
package com.galtator.android;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.StringPair2;

/** The weight history: one row per stored entry, in stored order, with edit and delete. */
public class HistoryDialogFragment extends DialogFragment {
    public ArrayList<StringPair2> weightEntries = new ArrayList<>();
    public WeightHistoryAdapter weightAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the dialog to be shown from a Weight_tracker_emergency; any other host
        // throws ClassCastException here.
        Weight_tracker_emergency activity = (Weight_tracker_emergency) requireActivity();
        for (String[] entry : Weight_tracker_emergency.readEntries(activity)) {
            // For an entry whose second field is 72 and a unit of kg, the row text is "72 kg"; the
            // first field goes into the pair unchanged.
            weightEntries.add(new StringPair2(entry[1] + " " + activity.unit(), entry[0]));
        }
        weightAdapter = new WeightHistoryAdapter(weightEntries);
        weightAdapter.listener = new HostCallbackHolder(this);
        RecyclerView list = (RecyclerView) activity.getLayoutInflater().inflate(R.layout.dialog_weight_history, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(weightAdapter);
        return new AlertDialog.Builder(activity).setTitle("History").setView(list).create();
    }

    public void refreshWeightViews() {
        ((Weight_tracker_emergency) requireActivity()).refresh();
    }
}
