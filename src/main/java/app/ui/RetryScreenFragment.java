/*
 * Bottom sheet for editing one stored weight entry. The sheet's tag is parsed as an index into
 * Weight_tracker_emergency.readEntries. Field 0 of that entry is the date shown and kept as
 * entryKey, and field 1 prefills the weight field. Saving goes through SaveWeightListener, and
 * onWeightSaved then refreshes the host activity and closes the sheet.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galtator.android.R;
import com.galtator.android.Weight_tracker_emergency;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The sheet that edits the weight entry whose index is its tag. */
public class RetryScreenFragment extends BottomSheetDialogFragment {
    public View rootView;
    public String entryKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sheet_to_edit_the_weight, container, false);
        // The tag must be a decimal index within the entries list. A non-numeric tag or one
        // outside the list throws here.
        String[] entry = Weight_tracker_emergency.readEntries(requireContext()).get(Integer.parseInt(getTag()));
        entryKey = entry[0];
        ((TextView) rootView.findViewById(R.id.date_of_the_weight_in_bottom_sheet)).setText(entryKey);
        ((EditText) rootView.findViewById(R.id.enter_weight_in_bottom_cheet_under_date)).addTextChangedListener(new NonZeroInputWatcher(rootView.findViewById(R.id.save_the_weight_in_bottom_sheet)));
        ((EditText) rootView.findViewById(R.id.enter_weight_in_bottom_cheet_under_date)).setText(entry[1]);
        // The save button goes through RetryClickListener, which leads to retry() and from there
        // to the same SaveWeightListener.
        rootView.findViewById(R.id.save_the_weight_in_bottom_sheet).setOnClickListener(new RetryClickListener(this));
        return rootView;
    }

    /** Saves the typed weight. */
    public void retry() {
        // Calls SaveWeightListener's onClick directly with the sheet's root view, so the save does
        // not depend on a real click.
        new SaveWeightListener(this).onClick(rootView);
    }

    /**
     * The host activity must be Weight_tracker_emergency; the cast in the next line fails for any
     * other host.
     */
    public void onWeightSaved() {
        ((Weight_tracker_emergency) requireActivity()).refresh();
        dismiss();
    }
}
