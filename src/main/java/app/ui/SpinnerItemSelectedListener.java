/*
 * Shows the controls that match the chosen spinner position. Position 0 hides the label and all
 * three layouts. Positions 2, 3 and 4 show only layoutB, layoutA or layoutC. Position 1 opens a
 * CancelHost dialog whose answer is written into the label as a summary of days. The dialog
 * returns either "cancel" or a string of two-letter day codes. Positions above 4 change nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.galtator.android.Custom_spinner;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final BadHabitsFragment host;
    private final TextView monthLabel;
    private final ConstraintLayout layoutA;
    private final ConstraintLayout layoutB;
    private final ConstraintLayout layoutC;
    private final Custom_spinner spinner;

    public SpinnerItemSelectedListener(BadHabitsFragment host,
                                       TextView monthLabel,
                                       ConstraintLayout layoutA,
                                       ConstraintLayout layoutB,
                                       ConstraintLayout layoutC,
                                       Custom_spinner spinner) {
        this.host = host;
        this.monthLabel = monthLabel;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            monthLabel.setVisibility(View.GONE);
            layoutA.setVisibility(View.GONE);
            layoutB.setVisibility(View.GONE);
            layoutC.setVisibility(View.GONE);

        } else if (position == 1) {

            // The choice listener is attached before show(), so it is already in place when the
            // dialog reports an answer.
            CancelHost cancelHost = new CancelHost();
            cancelHost.choiceListener = new CancelHost.ChoiceListener() {

                @Override
                public final void onChoice(String choice) {
                    // The label is made visible for every answer, including cancel, and all three
                    // layouts are hidden.
                    monthLabel.setVisibility(View.VISIBLE);
                    layoutA.setVisibility(View.GONE);
                    layoutB.setVisibility(View.GONE);
                    layoutC.setVisibility(View.GONE);
                    if (choice.equals("cancel")) {
                        // Resetting the spinner to 0 is a selection change, which leads back into
                        // onItemSelected with position 0 and hides the label again.
                        spinner.setSelection(0);

                    } else if (choice.equals("Mo".concat("Tu").concat("We").concat("Th").concat("Fr")
                            .concat("Sa")
                            .concat("Su"))) {
                        // The concatenation is "MoTuWeThFrSaSu", so only all seven codes in that
                        // exact order give "Everyday".
                        monthLabel.setText("Everyday");

                    } else if (choice.length() == 12) {
                        // Six of the seven two-letter day codes: name the missing day
                        boolean monday2 = choice.contains("Mo");
                        boolean tuesday2 = choice.contains("Tu");
                        boolean wednesday2 = choice.contains("We");
                        boolean thursday2 = choice.contains("Th");
                        boolean friday2 = choice.contains("Fr");
                        boolean saturday2 = choice.contains("Sa");
                        boolean sunday2 = choice.contains("Su");

                        // Each test overwrites the label, so if more than one code is absent, the
                        // last missing day checked wins, with Sunday checked last. For example,
                        // "MoTuWeThFrSa" yields "Everyday except Sunday".
                        if (!monday2) {
                            monthLabel.setText("Everyday except Monday");
                        }

                        if (!tuesday2) {
                            monthLabel.setText("Everyday except Tuesday");
                        }

                        if (!wednesday2) {
                            monthLabel.setText("Everyday except Wednesday");
                        }

                        if (!thursday2) {
                            monthLabel.setText("Everyday except Thursday");
                        }

                        if (!friday2) {
                            monthLabel.setText("Everyday except Friday");
                        }

                        if (!saturday2) {
                            monthLabel.setText("Everyday except Saturday");
                        }

                        if (!sunday2) {
                            monthLabel.setText("Everyday except Sunday");
                        }

                    } else {

                        // This branch handles any other length, including all seven codes in a
                        // different order, which lists all seven days.
                        boolean monday = choice.contains("Mo");
                        boolean tuesday = choice.contains("Tu");
                        boolean wednesday = choice.contains("We");
                        boolean thursday = choice.contains("Th");
                        boolean friday = choice.contains("Fr");
                        boolean saturday = choice.contains("Sa");
                        boolean sunday = choice.contains("Su");

                        // Days are listed Monday to Sunday whatever order the choice used, each
                        // followed by ".,". For example, "FrMo" gives "Mo.,Fr.,", and an empty
                        // choice gives an empty label.
                        String days = monday ? "Mo.," : "";
                        if (tuesday) days = days + "Tu.,";
                        if (wednesday) days = days + "We.,";
                        if (thursday) days = days + "Th.,";
                        if (friday) days = days + "Fr.,";
                        if (saturday) days = days + "Sa.,";
                        if (sunday) days = days + "Su.,";

                        monthLabel.setText(days);
                    }
                }
            };
            // The dialog is shown through the host's parent fragment manager with an empty tag.
            cancelHost.show(host.getParentFragmentManager(), "");

        } else if (position == 2) {

            monthLabel.setVisibility(View.GONE);
            layoutA.setVisibility(View.GONE);
            layoutB.setVisibility(View.VISIBLE);
            layoutC.setVisibility(View.GONE);

        } else if (position == 3) {
            monthLabel.setVisibility(View.GONE);
            layoutA.setVisibility(View.VISIBLE);
            layoutB.setVisibility(View.GONE);
            layoutC.setVisibility(View.GONE);

        } else if (position == 4) {
            layoutC.setVisibility(View.VISIBLE);
            monthLabel.setVisibility(View.GONE);
            layoutA.setVisibility(View.GONE);
            layoutB.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
