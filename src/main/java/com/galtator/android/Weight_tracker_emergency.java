/*
 * Keeps a dated weight log in SharedPreferences: handleButtonClick reads all entries, drops any
 * for the same date, appends the new one, sorts and rewrites the whole string, then refresh
 * redraws the latest weight and the change since the first entry. entryDate links the date picker
 * to the add step. Sharing goes through captureView and showScreenshot, which puts the bitmap in
 * an image and waits for layout before ShareLayoutListener takes over.
 */
package com.galtator.android;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import app.ui.ButtonStateWatcher;
import app.ui.ShareLayoutListener;
import app.ui.ThreeDotsMenuListener;
import app.ui.WeightEmergencyOpenListener;
import app.ui.WeightTrackerClickListener;
import app.ui.WeightTrackerClickListener2;

/**
 * Weight entries in prefs weight_emergency/weight: "date small_divide weight" entries, each ended
 * by "split", kept in date order; units in weight_emergency/units ("metric" or other = imperial).
 */
public class Weight_tracker_emergency extends AppCompatActivity {
    public boolean loading;
    /** The date the next entry is for, yyyy-MM-dd. */
    public String entryDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_tracker);
        Calendar today = Calendar.getInstance();
        // Today is the default date; MONTH is zero-based, as setEntryDate expects.
        setEntryDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        findViewById(R.id.button_to_choose_the_weight_date).setOnClickListener(v -> {
            // The picker opens on the current entryDate; the month is stored one-based, so 1 is
            // subtracted for DatePickerDialog, and the callback's zero-based month goes straight
            // back into setEntryDate.
            String[] date = entryDate.split("-");
            new DatePickerDialog(this, (picker, year, month, day) -> setEntryDate(year, month, day),
                    Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
        });
        findViewById(R.id.button_to_add_the_weight).setOnClickListener(new WeightTrackerClickListener(this));
        EditText weight = findViewById(R.id.enter_weight_in_the_main_screen);
        weight.addTextChangedListener(new ButtonStateWatcher(findViewById(R.id.button_to_add_the_weight)));
        // Setting the text after the watcher is attached makes it run once, so the add button
        // starts in the state for an empty field.
        weight.setText("");
        Button share = findViewById(R.id.button_to_share_the_weight_card);
        share.setOnClickListener(new WeightTrackerClickListener2(this, share, findViewById(R.id.three_dots_for_the_weight), findViewById(R.id.card_view_showing_the_weight)));
        findViewById(R.id.three_dots_for_the_weight).setOnClickListener(new ThreeDotsMenuListener(this));
        findViewById(R.id.button_for_back_to_emergency).setOnClickListener(new WeightEmergencyOpenListener(this));
        refresh();
    }

    private void setEntryDate(int year, int month, int day) {
        // Zero-padded so entries sort by date as plain strings: month index 2 and day 5 give
        // 03-05, which sorts before 11-20, whereas an unpadded 3-5 would sort after it.
        entryDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
        ((Button) findViewById(R.id.button_to_choose_the_weight_date)).setText(entryDate);
    }

    public String unit() {
        // Any stored value other than metric shows lb; with nothing stored the default is metric,
        // so kg.
        return "metric".equals(getSharedPreferences("weight_emergency", Context.MODE_PRIVATE).getString("units", "metric")) ? "kg" : "lb";
    }

    /** The stored entries in order, each as {date, weight}. */
    public static ArrayList<String[]> readEntries(android.content.Context context) {
        ArrayList<String[]> entries = new ArrayList<>();
        // An empty store gives one empty piece, which is skipped like any piece lacking
        // small_divide, so the list comes back empty.
        for (String entry : context.getSharedPreferences("weight_emergency", Context.MODE_PRIVATE).getString("weight", "").split("split")) {
            if (entry.contains("small_divide")) {
                entries.add(entry.split("small_divide"));
            }
        }
        return entries;
    }

    /** Shows the latest weight and the change since the first entry. */
    public void refresh() {
        ArrayList<String[]> entries = readEntries(this);
        TextView current = findViewById(R.id.text_showing_the_current_weight);
        TextView change = findViewById(R.id.text_showing_the_weight_change);
        if (entries.isEmpty()) {
            current.setText("No entries yet");
            change.setText("");
            return;
        }
        // Entries are kept sorted by date, so the last is the latest and the first the oldest:
        // 80.0 then 77.5 shows 77.5 kg and -2.5 kg since the first date.
        float last = Float.parseFloat(entries.get(entries.size() - 1)[1]);
        float first = Float.parseFloat(entries.get(0)[1]);
        current.setText(String.format(Locale.US, "%.1f %s (%s)", last, unit(), entries.get(entries.size() - 1)[0]));
        change.setText(String.format(Locale.US, "%+.1f %s since %s", last - first, unit(), entries.get(0)[0]));
    }

    /** Adds the typed weight for entryDate, replacing an entry of the same date. */
    public static void handleButtonClick(Weight_tracker_emergency activity) {
        EditText weight = activity.findViewById(R.id.enter_weight_in_the_main_screen);
        String typed = weight.getText().toString().trim();
        ArrayList<String> entries = new ArrayList<>();
        for (String[] entry : readEntries(activity)) {
            // Same-date entries are left out, so adding again for a date replaces its weight
            // instead of duplicating it.
            if (!entry[0].equals(activity.entryDate)) {
                entries.add(entry[0] + "small_divide" + entry[1]);
            }
        }
        // Float.parseFloat throws NumberFormatException on text that is not a number; a typed 70
        // is stored as 70.0.
        entries.add(activity.entryDate + "small_divide" + Float.parseFloat(typed));
        // String order equals date order because of the zero-padded yyyy-MM-dd prefix.
        Collections.sort(entries);
        StringBuilder stored = new StringBuilder();
        for (String entry : entries) {
            stored.append(entry).append("split");
        }
        // The whole log is rewritten each time, each entry followed by split; commit writes before
        // refresh reads it back.
        activity.getSharedPreferences("weight_emergency", Context.MODE_PRIVATE).edit().putString("weight", stored.toString()).commit();
        weight.setText("");
        activity.refresh();
    }

    /** Draws the view as it stands into a bitmap. */
    public static Bitmap captureView(Weight_tracker_emergency activity, View view) {
        // createBitmap rejects a zero width or height, so an unmeasured view yields a 1 by 1
        // bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Shows the capture in the share image; once laid out, ShareLayoutListener writes and shares it. */
    public static void showScreenshot(Weight_tracker_emergency activity, Bitmap bitmap) {
        ConstraintLayout layout = activity.findViewById(R.id.layout_for_sharing_the_weight);
        ImageView image = activity.findViewById(R.id.image_view_for_sharing_the_weight);
        image.setImageBitmap(bitmap);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ShareLayoutListener(activity, layout, image));
        // Requesting layout makes the global layout listener fire once the image is in place.
        layout.requestLayout();
    }
}
