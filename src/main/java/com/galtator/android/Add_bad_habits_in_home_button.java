/*
 * Runs a three-screen flow for adding a bad habit, built from a name field, a color spinner,
 * eleven option buttons and a streak entry, with each click sent to its own listener object.
 * showStep switches which screen layout is visible and records the step in currentStep.
 * updateNavButtons and onBackPressed read currentStep to decide which navigation buttons show and
 * whether Back moves one screen back or leaves for after_login. The static helpers work on the
 * activity passed to them. buildHabitData turns the name field, habitCategory and spinner position
 * into the habitData string, and highlightPresetButtons reads the category back out of it to mark
 * suggested option buttons through highlightButton. markButtonChecked restyles one option button
 * by the same 1 to 11 index.
 */
package com.galtator.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import util.ViewUtils;

import app.ui.BadHabitTextWatcher;
import app.ui.AddBadHabitsClickListener;
import app.ui.StreakSubmitListener;
import app.ui.NoOpItemSelectedListener;
import ui.NextButtonClickListener;
import app.ui.DecrementClickListener;
import app.ui.BadHabitButtonClickListener;
import app.ui.ToggleColorClickListener;
import app.ui.ColorToggleClickListener3;
import app.ui.ColorToggleClickListener4;
import app.ui.BadHabitToggleListener;
import app.ui.HabitTypeButtonClickListener;
import app.ui.ColorToggleClickListener5;
import app.ui.ColorSpinnerAdapter;
import app.ui.TextColorToggleClickListener;
import app.ui.NameCountPair;
import app.ui.HabitButtonClickListener;
import app.ui.AddBadHabitClickListener;
import app.ui.BadHabitColorClickListener;
import app.ui.DecrementCountListener;
import app.ui.NoOpClickListener;
import app.ui.ShowDatePickerListener;

public class Add_bad_habits_in_home_button extends AppCompatActivity {
    public String extraData;
    /**
     * Written by buildHabitData, which also appends "##splitting_for_bad_habits##" after the
     * color. highlightPresetButtons splits this string and reads the category from its second
     * part, so it must be set before that call.
     */
    public String habitData;            // holds name__small_split__category__small_split__color
    /**
     * Holds 1, 2 or 3 once showStep has run. It starts at 1 without showStep being called, so the
     * visibility at launch comes from the layout file itself.
     */
    public int currentStep = 1;
    /**
     * An empty category still goes into habitData between the two separators, but it matches none
     * of the preset categories, so only the journal button gets highlighted.
     */
    public String habitCategory = "";     // e.g. "Video games"

    /**
     * Shows exactly one of the three step layouts, hides the other two and records the step in
     * currentStep. Step 3 also shows its scroll view, which stays hidden on steps 1 and 2. Any
     * other value changes nothing, not even currentStep. It does not touch the navigation buttons,
     * so callers follow it with updateNavButtons.
     */
    public final void showStep(int step) {
        ConstraintLayout L1 = findViewById(R.id.layout_to_add_bad_habits_one);
        ConstraintLayout L2 = findViewById(R.id.layout_to_add_bad_habits_two);
        ConstraintLayout L3 = findViewById(R.id.layout_to_add_bad_habits_three);
        ScrollView scrollStep3 = findViewById(R.id.layout_to_add_bad_habits_three_scroll_view);

        if (step == 1) {
            L1.setVisibility(View.VISIBLE);
            L2.setVisibility(View.INVISIBLE);
            L3.setVisibility(View.INVISIBLE);
            scrollStep3.setVisibility(View.INVISIBLE);
            currentStep = 1;
        } else if (step == 2) {
            L1.setVisibility(View.INVISIBLE);
            L2.setVisibility(View.VISIBLE);
            L3.setVisibility(View.INVISIBLE);
            scrollStep3.setVisibility(View.INVISIBLE);
            currentStep = 2;
        } else if (step == 3) {
            L1.setVisibility(View.INVISIBLE);
            L2.setVisibility(View.INVISIBLE);
            L3.setVisibility(View.VISIBLE);
            scrollStep3.setVisibility(View.VISIBLE);
            currentStep = 3;
        }
    }

    /**
     * Step 1 hides Back because there is no earlier screen, and step 2 shows both buttons. Step 3,
     * or any other value, hides both; the third screen has its own back and finish buttons, wired
     * in onCreate.
     */
    public final void updateNavButtons() {
        Button nextButton = (Button) findViewById(R.id.next_button_to_next);
        Button backButton = (Button) findViewById(R.id.back_button_to_previous);
        if (currentStep == 1) {
            backButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (currentStep == 2) {
            backButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the streak in whole days. Typed text is parsed directly, so text that is not an
     * integer makes Integer.parseInt throw NumberFormatException. With an empty field it measures
     * the time since the stored start millis. If no start was saved, the default of 0 makes it
     * measure from the epoch.
     */
    public final int getStreakDays() {
        EditText editStreakDays = findViewById(R.id.enter_streak_edittext);
        if (ViewUtils.getTextLength(editStreakDays) > 0) {
            // User manually entered days.
            Log.w("time_milli", editStreakDays.getText().toString());
            return Integer.parseInt(editStreakDays.getText().toString());
        } else {
            // Otherwise, use the main-streak shared preference value.
            SharedPreferences myPrefs = getSharedPreferences("main_streak", Context.MODE_PRIVATE);
            long startMillis = myPrefs.getLong("time_in_milli", 0L);
            Log.w("time_milli", String.valueOf(startMillis));
            // toDays truncates, so a start 3 days and 20 hours ago gives 3. The cast then narrows
            // the long day count to an int.
            return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startMillis);
        }
    }

    /**
     * Inflates the layout, hides the action bar and attaches a listener to each interactive view.
     * Each listener gets this activity, so it can reach public state such as currentStep,
     * habitData and habitCategory.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bad_habits_in_home_button);

        // When the "Submit data" button on the first screen is pressed
        Button submitBtn = findViewById(R.id.submit_data_first_time_button);
        // This is the same view that is looked up again below as submitFirst and handed to
        // NextButtonClickListener.
        submitBtn.setOnClickListener(new AddBadHabitsClickListener(this));

        // getSupportActionBar returns null when the theme provides no action bar, hence the check
        // before hiding it.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Build a list of NameCountPair items for a spinner with color indicators.
        ArrayList<NameCountPair> colorItems = new ArrayList<>();
        colorItems.add(new NameCountPair("Teal", R.drawable.z_dark_green));
        colorItems.add(new NameCountPair("Red", R.drawable.z_red));
        colorItems.add(new NameCountPair("Green", R.drawable.z_green));
        colorItems.add(new NameCountPair("Yellow", R.drawable.z_yellow));
        colorItems.add(new NameCountPair("Blue", R.drawable.z_blue));
        colorItems.add(new NameCountPair("Orange", R.drawable.z_orange));
        colorItems.add(new NameCountPair("Purple", R.drawable.z_purple));
        colorItems.add(new NameCountPair("Cyan", R.drawable.z_cyan));
        colorItems.add(new NameCountPair("Magenta", R.drawable.z_magenta));
        colorItems.add(new NameCountPair("Lime", R.drawable.z_lime));
        colorItems.add(new NameCountPair("Pink", R.drawable.z_pink));
        colorItems.add(new NameCountPair("Brown", R.drawable.z_brown));
        colorItems.add(new NameCountPair("Navy", R.drawable.z_navy));
        colorItems.add(new NameCountPair("Black", R.drawable.z_black));

        Spinner colorSpinner = findViewById(R.id.spinner_to_ask_which_color);
        ColorSpinnerAdapter colorAdapter = new ColorSpinnerAdapter(this, colorItems);
        colorSpinner.setAdapter(colorAdapter);
        // No selection state is kept through this callback; buildHabitData reads
        // getSelectedItemPosition at the moment it runs.
        colorSpinner.setOnItemSelectedListener(new NoOpItemSelectedListener());

        // Load the saved bad habits from SharedPreferences.
        SharedPreferences allHabitsPrefs = getSharedPreferences("all_the_bad_habits", Context.MODE_PRIVATE);
        // Read once here, and an empty string when nothing is stored. NextButtonClickListener
        // receives this snapshot, so habits saved after onCreate are not reflected in it.
        String badHabits = allHabitsPrefs.getString("bad_habits", "");

        // Setup step navigation buttons.
        Button nextBtn = findViewById(R.id.next_button_to_next);
        Button backBtn = findViewById(R.id.back_button_to_previous);
        Button submitFirst = findViewById(R.id.submit_data_first_time_button);
        EditText editHabitName = findViewById(R.id.edit_text_showing_habit_name);

        nextBtn.setOnClickListener(new NextButtonClickListener(this, submitFirst, editHabitName, badHabits));
        backBtn.setOnClickListener(new DecrementClickListener(this));

        // Setup the habit option buttons.
        Button journalBtn = findViewById(R.id.journal_button_on_off_at_start);
        Button noPhoneBtn = findViewById(R.id.lock_phone_button_on_off_at_start);
        Button coldShowerBtn = findViewById(R.id.cold_shower_button_on_off_at_start);
        Button pushUpsBtn = findViewById(R.id.push_ups_button_on_off_at_start);
        Button runPhoneBtn = findViewById(R.id.running_or_biking_phone_button_on_off_at_start);
        Button meditationBtn = findViewById(R.id.mediation_button_on_off_at_start);
        Button motivationalQuotesBtn = findViewById(R.id.motivational_quotes_button_on_off_at_start);
        Button viewPhoneUsageBtn = findViewById(R.id.view_total_phone_usage_phone_button_on_off_at_start);
        Button viewUserStoriesBtn = findViewById(R.id.view_user_submitted_stories_button_on_off_at_start);
        Button cursingBtn = findViewById(R.id.counter_button_on_off_at_start);
        Button weightTrackerBtn = findViewById(R.id.weight_tracker_button_on_off_at_start);

        // Each of the eleven option buttons gets its own listener class, built with the activity
        // and the button itself. The order here follows the 1 to 11 index used by highlightButton
        // and markButtonChecked.
        journalBtn.setOnClickListener(new BadHabitButtonClickListener(this, journalBtn));
        noPhoneBtn.setOnClickListener(new ToggleColorClickListener(this, noPhoneBtn));
        coldShowerBtn.setOnClickListener(new ColorToggleClickListener3(this, coldShowerBtn));
        pushUpsBtn.setOnClickListener(new ColorToggleClickListener4(this, pushUpsBtn));
        runPhoneBtn.setOnClickListener(new BadHabitToggleListener(this, runPhoneBtn));
        meditationBtn.setOnClickListener(new HabitTypeButtonClickListener(this, meditationBtn));
        motivationalQuotesBtn.setOnClickListener(new ColorToggleClickListener5(this, motivationalQuotesBtn));
        viewPhoneUsageBtn.setOnClickListener(new TextColorToggleClickListener(this, viewPhoneUsageBtn));
        viewUserStoriesBtn.setOnClickListener(new HabitButtonClickListener(this, viewUserStoriesBtn));
        cursingBtn.setOnClickListener(new AddBadHabitClickListener(this, cursingBtn));
        weightTrackerBtn.setOnClickListener(new BadHabitColorClickListener(this, weightTrackerBtn));

        // Setup the third-screen navigation buttons.
        Button backMainBtn = findViewById(R.id.button_for_back_in_main);
        Button finishBtn = findViewById(R.id.submit_data_first_time_button_for_third_screen);
        backMainBtn.setOnClickListener(new DecrementCountListener(this));
        // This listener does not stay in place. submitFinalBtn at the end of onCreate looks up the
        // same view id, and setOnClickListener keeps only the last listener set, so clicks reach
        // StreakSubmitListener.
        finishBtn.setOnClickListener(new NoOpClickListener());

        // Style "Getting there!" insight text.
        TextView insightText = findViewById(R.id.text_saying_getting_there_in_the_top);
        SpannableString ss = new SpannableString("Getting there!!");
        // Span indexes are start-inclusive and end-exclusive, so 8 to 13 colors just "there" in
        // "Getting there!!". Index 7 is the space, and the two exclamation marks at 13 and 14 keep
        // the default color.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#607D8B")), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        insightText.setText(ss);

        // Setup the button that opens the time selection.
        Button hackedDateBtn = findViewById(R.id.button_that_will_open_time_user_hacked);
        hackedDateBtn.setOnClickListener(new ShowDatePickerListener(this));

        // Setup text watcher for the "enter_streak" edit text.
        EditText editStreakDays = findViewById(R.id.enter_streak_edittext);
        // The watcher gets the same EditText that getStreakDays later reads to decide between
        // typed days and the stored start time.
        editStreakDays.addTextChangedListener(new BadHabitTextWatcher(this, editStreakDays));

        // Setup the third screen's submission button.
        Button submitFinalBtn = findViewById(R.id.submit_data_first_time_button_for_third_screen);
        submitFinalBtn.setOnClickListener(new StreakSubmitListener(this));
    }

    /**
     * Back walks through the screens before leaving. From step 2 or 3 it shows the previous screen
     * and refreshes the nav buttons. From step 1 it closes this activity and opens after_login.
     * The default back handling is never invoked, so it is this method alone that finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (currentStep > 1) {
            showStep(currentStep - 1);
            updateNavButtons();
        } else {
            Intent i = new Intent(Add_bad_habits_in_home_button.this, after_login.class);
            finish();
            startActivity(i);
            // Called right after startActivity so that the 0, 0 pair turns off both enter and exit
            // animations for this switch.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Marks one option button as selected with a #607D8B tint, white text and a trailing check
     * mark. Any existing " ✓" is stripped before one is appended, so repeated calls keep a single
     * mark: "Journal ✓" becomes "Journal" and then "Journal ✓" again. Indexes outside 1 to 11
     * change nothing.
     */
    public final void highlightButton(int index) {
        // Reference category buttons.
        Button journalBtn = findViewById(R.id.journal_button_on_off_at_start);
        Button noPhoneBtn = findViewById(R.id.lock_phone_button_on_off_at_start);
        Button coldShowerBtn = findViewById(R.id.cold_shower_button_on_off_at_start);
        Button pushUpsBtn = findViewById(R.id.push_ups_button_on_off_at_start);
        Button runPhoneBtn = findViewById(R.id.running_or_biking_phone_button_on_off_at_start);
        Button meditationBtn = findViewById(R.id.mediation_button_on_off_at_start);
        Button motivationalQuotesBtn = findViewById(R.id.motivational_quotes_button_on_off_at_start);
        Button viewPhoneUsageBtn = findViewById(R.id.view_total_phone_usage_phone_button_on_off_at_start);
        Button viewUserStoriesBtn = findViewById(R.id.view_user_submitted_stories_button_on_off_at_start);
        Button cursingBtn = findViewById(R.id.counter_button_on_off_at_start);
        Button weightTrackerBtn = findViewById(R.id.weight_tracker_button_on_off_at_start);

        // Highlight the button matching the given index.
        if (index == 1) {
            journalBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            journalBtn.setTextColor(Color.WHITE);
            journalBtn.setText(journalBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 2) {
            noPhoneBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            noPhoneBtn.setTextColor(Color.WHITE);
            noPhoneBtn.setText(noPhoneBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 3) {
            coldShowerBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            coldShowerBtn.setTextColor(Color.WHITE);
            coldShowerBtn.setText(coldShowerBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 4) {
            pushUpsBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            pushUpsBtn.setTextColor(Color.WHITE);
            pushUpsBtn.setText(pushUpsBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 5) {
            runPhoneBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            runPhoneBtn.setTextColor(Color.WHITE);
            runPhoneBtn.setText(runPhoneBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 6) {
            meditationBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            meditationBtn.setTextColor(Color.WHITE);
            meditationBtn.setText(meditationBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 7) {
            motivationalQuotesBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            motivationalQuotesBtn.setTextColor(Color.WHITE);
            motivationalQuotesBtn.setText(motivationalQuotesBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 8) {
            viewPhoneUsageBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            viewPhoneUsageBtn.setTextColor(Color.WHITE);
            viewPhoneUsageBtn.setText(viewPhoneUsageBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 9) {
            viewUserStoriesBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            viewUserStoriesBtn.setTextColor(Color.WHITE);
            viewUserStoriesBtn.setText(viewUserStoriesBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 10) {
            cursingBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            cursingBtn.setTextColor(Color.WHITE);
            cursingBtn.setText(cursingBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        } else if (index == 11) {
            weightTrackerBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#607D8B")));
            weightTrackerBtn.setTextColor(Color.WHITE);
            weightTrackerBtn.setText(weightTrackerBtn.getText().toString().replace(" ✓", "").concat(" ✓"));
        }
    }

    public final static int DEFAULT_SCREEN = 0;

    /**
     * Builds habitData from the trimmed name, habitCategory and the color name for the spinner
     * position, joined by "__small_split__" and ended with "##splitting_for_bad_habits##". For
     * example, name " Gaming ", category "Video games" and position 1 give
     * "Gaming__small_split__Video games__small_split__Red##splitting_for_bad_habits##".
     */
    public static void buildHabitData(Add_bad_habits_in_home_button ctx) {
        EditText editHabitName = ctx.findViewById(R.id.edit_text_showing_habit_name);
        String prefix = editHabitName.getText().toString().trim()
                .concat("__small_split__").concat(ctx.habitCategory).concat("__small_split__");

        Spinner colorSpinner = ctx.findViewById(R.id.spinner_to_ask_which_color);
        int selPos = colorSpinner.getSelectedItemPosition();
        String selectedColor;
        // Positions follow the list order built in onCreate. Position 13 falls to the final else
        // and yields Black, and so does -1, which the spinner returns when nothing is selected.
        if (selPos == 0)
            selectedColor = "Teal";
        else if (selPos == 1)
            selectedColor = "Red";
        else if (selPos == 2)
            selectedColor = "Green";
        else if (selPos == 3)
            selectedColor = "Yellow";
        else if (selPos == 4)
            selectedColor = "Blue";
        else if (selPos == 5)
            selectedColor = "Orange";
        else if (selPos == 6)
            selectedColor = "Purple";
        else if (selPos == 7)
            selectedColor = "Cyan";
        else if (selPos == 8)
            selectedColor = "Magenta";
        else if (selPos == 9)
            selectedColor = "Lime";
        else if (selPos == 10)
            selectedColor = "Pink";
        else if (selPos == 11)
            selectedColor = "Brown";
        else if (selPos == 12)
            selectedColor = "Navy";
        else
            selectedColor = "Black";
        ctx.habitData = prefix.concat(selectedColor).concat("##splitting_for_bad_habits##");
    }

    /**
     * Highlights suggested option buttons for the category stored in habitData, so habitData must
     * be set, as buildHabitData does, before this runs. The category is the second part after
     * splitting on "__small_split__"; that part exists even when the name or category is empty.
     * The journal button is highlighted for every category. Lowercasing makes the match ignore
     * case. For "smoking", buttons 4, 5, 6, 7 and 9 follow: push-ups, running or biking,
     * meditation, motivational quotes and user stories. An unknown category leaves only the
     * journal button highlighted.
     */
    public static void highlightPresetButtons(Add_bad_habits_in_home_button ctx) {
        String[] parts = ctx.habitData.split("__small_split__");
        ctx.highlightButton(1);
        // Several categories share a set. Alcohol and drugs pick 5, 6, 7 and 9. Fast food, sugar
        // and over eating pick 4, 5, 7, 9 and 11. Cursing, procrastination and lying pick only 10.
        if (parts[1].toLowerCase().equals("video games")) {
            ctx.highlightButton(4);
            ctx.highlightButton(5);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("social media")) {
            ctx.highlightButton(2);
            ctx.highlightButton(6);
            ctx.highlightButton(8);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("impulsive shopping")) {
            ctx.highlightButton(2);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("porn / masturbating")) {
            ctx.highlightButton(2);
            ctx.highlightButton(3);
            ctx.highlightButton(4);
            ctx.highlightButton(5);
            ctx.highlightButton(6);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("smoking")) {
            ctx.highlightButton(4);
            ctx.highlightButton(5);
            ctx.highlightButton(6);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("alcohol")) {
            ctx.highlightButton(5);
            ctx.highlightButton(6);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("drugs")) {
            ctx.highlightButton(5);
            ctx.highlightButton(6);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
        } else if (parts[1].toLowerCase().equals("cursing")) {
            ctx.highlightButton(10);
        } else if (parts[1].toLowerCase().equals("procrastination")) {
            ctx.highlightButton(10);
        } else if (parts[1].toLowerCase().equals("lying")) {
            ctx.highlightButton(10);
        } else if (parts[1].toLowerCase().equals("fast food")) {
            ctx.highlightButton(4);
            ctx.highlightButton(5);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
            ctx.highlightButton(11);
        } else if (parts[1].toLowerCase().equals("sugar")) {
            ctx.highlightButton(4);
            ctx.highlightButton(5);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
            ctx.highlightButton(11);
        } else if (parts[1].toLowerCase().equals("over eating")) {
            ctx.highlightButton(4);
            ctx.highlightButton(5);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
            ctx.highlightButton(11);
        } else if (parts[1].toLowerCase().equals("gambling")) {
            ctx.highlightButton(2);
            ctx.highlightButton(6);
            ctx.highlightButton(7);
            ctx.highlightButton(9);
        }
    }

    /**
     * Restyles one option button through ViewUtils.styleButton, chosen by the same 1 to 11 index
     * as highlightButton. It looks up all eleven buttons but styles at most one, and indexes
     * outside that range change nothing.
     */
    public static void markButtonChecked(Add_bad_habits_in_home_button ctx, int index) {
        Button journalBtn = ctx.findViewById(R.id.journal_button_on_off_at_start);
        Button noPhoneBtn = ctx.findViewById(R.id.lock_phone_button_on_off_at_start);
        Button coldShowerBtn = ctx.findViewById(R.id.cold_shower_button_on_off_at_start);
        Button pushUpsBtn = ctx.findViewById(R.id.push_ups_button_on_off_at_start);
        Button runPhoneBtn = ctx.findViewById(R.id.running_or_biking_phone_button_on_off_at_start);
        Button meditationBtn = ctx.findViewById(R.id.mediation_button_on_off_at_start);
        Button motivationalQuotesBtn = ctx.findViewById(R.id.motivational_quotes_button_on_off_at_start);
        Button viewPhoneUsageBtn = ctx.findViewById(R.id.view_total_phone_usage_phone_button_on_off_at_start);
        Button viewUserStoriesBtn = ctx.findViewById(R.id.view_user_submitted_stories_button_on_off_at_start);
        Button cursingBtn = ctx.findViewById(R.id.counter_button_on_off_at_start);
        Button weightTrackerBtn = ctx.findViewById(R.id.weight_tracker_button_on_off_at_start);

        if (index == 1)
            ViewUtils.styleButton("#d6d7d7", journalBtn, Color.BLACK, " ✓", "");
        else if (index == 2)
            ViewUtils.styleButton("#d6d7d7", noPhoneBtn, Color.BLACK, " ✓", "");
        else if (index == 3)
            ViewUtils.styleButton("#d6d7d7", coldShowerBtn, Color.BLACK, " ✓", "");
        else if (index == 4)
            ViewUtils.styleButton("#d6d7d7", pushUpsBtn, Color.BLACK, " ✓", "");
        else if (index == 5)
            ViewUtils.styleButton("#d6d7d7", runPhoneBtn, Color.BLACK, " ✓", "");
        else if (index == 6)
            ViewUtils.styleButton("#d6d7d7", meditationBtn, Color.BLACK, " ✓", "");
        else if (index == 7)
            ViewUtils.styleButton("#d6d7d7", motivationalQuotesBtn, Color.BLACK, " ✓", "");
        else if (index == 8)
            ViewUtils.styleButton("#d6d7d7", viewPhoneUsageBtn, Color.BLACK, " ✓", "");
        else if (index == 9)
            ViewUtils.styleButton("#d6d7d7", viewUserStoriesBtn, Color.BLACK, " ✓", "");
        else if (index == 10)
            ViewUtils.styleButton("#d6d7d7", cursingBtn, Color.BLACK, " ✓", "");
        else if (index == 11)
            ViewUtils.styleButton("#d6d7d7", weightTrackerBtn, Color.BLACK, " ✓", "");
    }
}
