/*
 * Builds the first-run tool chooser: each of the eleven buttons in OPTIONS toggles between chosen
 * and unchosen, and the chosen state lives only in the button itself, read back from its white
 * text colour. On save, chosenTools collects the chosen labels in OPTIONS order and the result
 * goes to SharedPreferences before after_login opens again. chosenTools also serves
 * NextButtonClickListener on the bad-habit form, which carries the same ids.
 */
package com.galtator.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ColorToggleClickListener;
import app.ui.ColorToggleClickListener2;
import app.ui.DayToggleListener;
import app.ui.EmergencyChoiceClickListener;
import app.ui.EmergencyOptionClickListener;
import app.ui.EmergencyToggleListener;
import app.ui.SecondScreenButtonListener;
import util.ViewUtils;

/**
 * First-run choice of the emergency tools: 11 on/off options (white text and " ✓" when chosen),
 * saved to emergency_options/emergency before the main screen opens.
 */
public class Second_screen_to_choose_emergency extends AppCompatActivity {
    /** The option buttons, index 1 (journal) to 11 (weight tracker), as on the bad-habit form. */
    public static final int[] OPTIONS = {R.id.journal_button_on_off_at_start, R.id.lock_phone_button_on_off_at_start,
            R.id.cold_shower_button_on_off_at_start, R.id.push_ups_button_on_off_at_start,
            R.id.running_or_biking_phone_button_on_off_at_start, R.id.mediation_button_on_off_at_start,
            R.id.motivational_quotes_button_on_off_at_start, R.id.view_total_phone_usage_phone_button_on_off_at_start,
            R.id.view_user_submitted_stories_button_on_off_at_start, R.id.counter_button_on_off_at_start,
            R.id.weight_tracker_button_on_off_at_start};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen_to_choose_emergency);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        // Options 4, 6, 7 and 10 use the local OptionToggleListener; the rest get app.ui listeners
        // built with this screen and their own button.
        option(1).setOnClickListener(new EmergencyOptionClickListener(this, option(1)));
        option(2).setOnClickListener(new EmergencyChoiceClickListener(this, option(2)));
        option(3).setOnClickListener(new EmergencyToggleListener(this, option(3)));
        option(4).setOnClickListener(new OptionToggleListener(4));
        option(5).setOnClickListener(new ColorToggleClickListener(this, option(5)));
        option(6).setOnClickListener(new OptionToggleListener(6));
        option(7).setOnClickListener(new OptionToggleListener(7));
        option(8).setOnClickListener(new ColorToggleClickListener2(this, option(8)));
        option(9).setOnClickListener(new DayToggleListener(this, option(9)));
        option(10).setOnClickListener(new OptionToggleListener(10));
        option(11).setOnClickListener(new SecondScreenButtonListener(this, option(11)));
        findViewById(R.id.save_button_to_choose_emergency).setOnClickListener(new SaveClickListener());
    }

    private Button option(int index) {
        // index is one-based: 1 reads OPTIONS[0]; 0 or anything above 11 throws
        // ArrayIndexOutOfBoundsException.
        return findViewById(OPTIONS[index - 1]);
    }

    /** Marks an option as chosen: slate tint, white text and one " ✓". */
    public void selectOption(int index) {
        Button button = option(index);
        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
        button.setTextColor(Color.WHITE);
        // Removing any check mark before adding one keeps a single " ✓" when an option is selected
        // twice.
        button.setText(button.getText().toString().replace(" ✓", "").concat(" ✓"));
    }

    public static void unselectOption(Second_screen_to_choose_emergency screen, int index) {
        // Passes grey #d6d7d7, black and the check-mark swap to styleButton; the toggles treat any
        // text that is not white as unchosen.
        ViewUtils.styleButton("#d6d7d7", screen.option(index), Color.BLACK, " ✓", "");
    }

    /** The labels of the chosen options (white text), joined by __small_split__. */
    public static String chosenTools(Activity activity) {
        String tools = "";
        for (int id : OPTIONS) {
            // The activity passed in must contain all eleven OPTIONS ids; a missing one gives null
            // and a NullPointerException.
            Button button = activity.findViewById(id);
            if (button.getCurrentTextColor() == Color.WHITE) {
                // The separator goes in only before the second and later labels: chosen A and B
                // give A__small_split__B, nothing chosen gives an empty string.
                tools = tools.isEmpty() ? tools : tools.concat("__small_split__");
                tools = tools.concat(button.getText().toString().replace(" ✓", ""));
            }
        }
        return tools;
    }

    final class OptionToggleListener implements View.OnClickListener {
        final int index;

        OptionToggleListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // White text is the chosen flag, so one click undoes the other.
            if (option(index).getCurrentTextColor() == Color.WHITE) {
                unselectOption(Second_screen_to_choose_emergency.this, index);
            } else {
                selectOption(index);
            }
        }
    }

    final class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Activity activity = Second_screen_to_choose_emergency.this;
            // The trailing ##splitting_for_bad_habits## keeps the saved value non-empty even with
            // no tool chosen, so after_login, which opens setup on an empty value, does not open
            // it again; commit writes synchronously before the next screen reads it.
            activity.getSharedPreferences("emergency_options", Context.MODE_PRIVATE).edit()
                    .putString("emergency", chosenTools(activity).concat("##splitting_for_bad_habits##")).commit();
            activity.finish();
            activity.startActivity(new Intent(activity, after_login.class));
        }
    }
}
