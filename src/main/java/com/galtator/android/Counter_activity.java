/*
 * Shows one named counter at a time and persists it in preferences. load() picks the entry at
 * which_one and puts its name and value on screen. save() writes the screen back to the same
 * entry, both on pause and before each reload through refresh(). shownIndex ties the two together,
 * and the chooser dialog sets it to -1 whenever it rewrites the list.
 */
package com.galtator.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CounterIncrementListener2;
import app.ui.CounterOpenListener;
import app.ui.CounterResetListener;
import app.ui.StartAfterLoginListener;

/**
 * Named tally counters, stored in prefs "Counter": key "counter" holds
 * name##split_small_split_small##value entries, each ended by __split_counter_split_counter__,
 * key "which_one" the chosen entry.
 */
public class Counter_activity extends AppCompatActivity {
    public static final String ENTRY_END = "__split_counter_split_counter__";
    public static final String NAME_END = "##split_small_split_small##";
    public boolean premiumFragmentOpen;
    /** The entry shown on screen, written back by save(); -1 after it was removed. */
    public int shownIndex = -1;
    private EditText nameText;
    private TextView countText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter);
        nameText = findViewById(R.id.edit_text_for_counter_name);
        countText = findViewById(R.id.text_showing_the_counter_value);
        findViewById(R.id.button_add_one_to_counter).setOnClickListener(new CounterIncrementListener2(this, countText, nameText));
        findViewById(R.id.button_reset_counter).setOnClickListener(new CounterResetListener(this, countText));
        findViewById(R.id.button_choose_counter).setOnClickListener(new CounterOpenListener(this));
        findViewById(R.id.button_for_back_to_emergency).setOnClickListener(new StartAfterLoginListener(this));
        load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        save();
    }

    /** Called when the chooser closes: keeps what is on screen, then shows the chosen counter. */
    public void refresh() {
        save();
        load();
    }

    private void load() {
        SharedPreferences preferences = getSharedPreferences("Counter", MODE_PRIVATE);
        String[] entries = preferences.getString("counter", "").split(ENTRY_END);
        // Clamped to the last entry, so which_one 3 with two entries shows entry 1. With nothing
        // stored the split yields one empty entry, so an empty name and 0 are shown.
        shownIndex = Math.min(preferences.getInt("which_one", 0), entries.length - 1);
        String[] parts = entries[shownIndex].split(NAME_END);
        nameText.setText(parts[0]);
        countText.setText(parts.length > 1 ? parts[1] : "0");
    }

    /** Writes the name and value on screen into the entry they came from. */
    public void save() {
        if (shownIndex < 0) {
            return;
        }
        SharedPreferences preferences = getSharedPreferences("Counter", MODE_PRIVATE);
        // String.split drops the trailing empty piece after the final ENTRY_END, so the indices
        // match the ones load() used.
        String[] entries = preferences.getString("counter", "").split(ENTRY_END);
        entries[shownIndex] = nameText.getText().toString() + NAME_END + countText.getText();
        // Joining and then adding ENTRY_END restores the terminated format, and commit() writes
        // synchronously before the next read.
        preferences.edit().putString("counter", String.join(ENTRY_END, entries) + ENTRY_END).commit();
    }
}
