/*
 * Sets up the first-run screen without an action bar and wires its two buttons to
 * DatePickerClickListener and EmergencyOpenListener, each given this activity.
 */
package com.galtator.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DatePickerClickListener;
import app.ui.EmergencyOpenListener;

/**
 * First-run setup, opened by after_login while no emergency tools are saved: the start of the
 * streak (days or the date of the last relapse), then the choice of emergency tools.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        findViewById(R.id.button_that_will_open_time_user_hacked).setOnClickListener(new DatePickerClickListener(this));
        findViewById(R.id.next_button_to_next).setOnClickListener(new EmergencyOpenListener(this));
    }
}
