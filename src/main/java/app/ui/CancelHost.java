/*
 * Dialog with seven day buttons, where each click flips that button's selected state. OK is
 * handled by DaySelectListener and the cancel button by CancelClickListener; both hold this
 * dialog, which offers choiceListener and getSelectedDays. Closing the dialog by back press or an
 * outside tap goes through onCancel.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;

/**
 * The weekday chooser: returns the chosen days as two-letter codes in week order, e.g. "MoWeFr",
 * or "cancel" when closed without a choice.
 */
public class CancelHost extends DialogFragment {
    public interface ChoiceListener {
        void onChoice(String choice);
    }

    /**
     * Parallel to DAY_BUTTONS: the code at index i belongs to the button at index i, so both
     * arrays must keep the same length and order.
     */
    public static final String[] DAY_CODES = {"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su"};
    public static final int[] DAY_BUTTONS = {R.id.monday_button_to_choose_days_good_habits,
            R.id.tuesday_button_to_choose_days_good_habits, R.id.wednesday_button_to_choose_days_good_habits,
            R.id.thursday_button_to_choose_days_good_habits, R.id.friday_button_to_choose_days_good_habits,
            R.id.saturday_button_to_choose_days_good_habits, R.id.sunday_button_to_choose_days_good_habits};

    /**
     * Must be set before the dialog is shown, because onCancel calls it without a null check.
     */
    public ChoiceListener choiceListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choose_days_good_habits, container, false);
        for (int id : DAY_BUTTONS) {
            // Selection lives only in each button's selected state and is read back when OK is
            // handled.
            v.findViewById(id).setOnClickListener(day -> day.setSelected(!day.isSelected()));
        }
        v.findViewById(R.id.ok_button_to_choose_days_good_habits).setOnClickListener(new DaySelectListener(this));
        v.findViewById(R.id.cancel_button_to_choose_days_good_habits).setOnClickListener(new CancelClickListener(this));
        return v;
    }

    /** The selected days' codes in week order; "" when none is selected. */
    public static String getSelectedDays(CancelHost host) {
        String days = "";
        // The loop runs in array order, so the result is Monday-first whatever the click order.
        // For example, tapping Friday and then Monday gives "MoFr".
        for (int i = 0; i < DAY_BUTTONS.length; i++) {
            if (((Button) host.getView().findViewById(DAY_BUTTONS[i])).isSelected()) {
                days = days.concat(DAY_CODES[i]);
            }
        }
        return days;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        choiceListener.onChoice("cancel");
    }
}
