/*
 * Builds a dialog from an inflated layout and hands the fragment itself to each button's listener,
 * so those listeners can reach rootView and the page helpers. setPage only records a page number
 * and showPage only toggles which page container is visible, so a caller has to use both to keep
 * the field and the screen in step. However the dialog closes, the host activity is asked to
 * refresh if it is a Weight_tracker_emergency.
 */
package com.galtator.android;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.ui.HideKeyboardClickListener;
import app.ui.HistoryDialogClickListener;
import app.ui.WeightUnitToggleClickListener;

/**
 * The weight tracker's three-dots menu (not an activity): page 0 the menu, page 1 the units.
 */
public class HabitActivity extends DialogFragment {
    public View rootView;
    public int page;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because showPage reads it later; calling showPage before onCreateDialog
        // has run would dereference a null rootView.
        rootView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_three_dots_for_weight, null);
        rootView.findViewById(R.id.button_to_choose_weight_units).setOnClickListener(new WeightUnitToggleClickListener(this));
        rootView.findViewById(R.id.button_to_show_weight_history).setOnClickListener(new HistoryDialogClickListener(this));
        // The menu has no text field of its own: the back button hides the keyboard of the tracker's weight input.
        EditText weightInput = requireActivity().findViewById(R.id.enter_weight_in_the_main_screen);
        rootView.findViewById(R.id.back_to_the_weight_menu).setOnClickListener(new HideKeyboardClickListener(this, weightInput, weightInput, weightInput));
        return new AlertDialog.Builder(requireActivity()).setView(rootView).create();
    }

    public static void setPage(HabitActivity menu, int page) {
        menu.page = page;
    }

    public static void showPage(HabitActivity menu, int page) {
        // Exactly one container is visible for page 0 or 1. Any other number hides both, for
        // example page 2 leaves both GONE.
        menu.rootView.findViewById(R.id.weight_menu_page).setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        menu.rootView.findViewById(R.id.weight_units_page).setVisibility(page == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof Weight_tracker_emergency) {
            ((Weight_tracker_emergency) getActivity()).refresh();
        }
    }
}
