package com.galtator.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.JournalFragment;
import app.ui.ToggleFragment;

/**
 * The main shell: the bottom navigation over one container. Each tab fragment is added once under
 * its tag, then shown while the others are hidden.
 */
public class after_login extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public static int MENU_STATE;
    public boolean statsRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_login);
        BottomNavigationView navigation = findViewById(R.id.nav_view);
        navigation.setOnNavigationItemSelectedListener(this);
        if (getIntent().getBooleanExtra("Start_the_emergency_true", false)) {
            startEmergency();
        } else if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.navigation_home);
            if (getSharedPreferences("emergency_options", MODE_PRIVATE).getString("emergency", "").isEmpty()) {
                startActivity(new Intent(this, MainActivity.class));
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            showTab("home");
        } else if (id == R.id.navigation_habits) {
            showTab("habits");
        } else if (id == R.id.navigation_stats) {
            showTab("stats");
        } else if (id == R.id.navigation_posts) {
            showTab("posts");
        } else if (id == R.id.navigation_settings) {
            showTab("setting");
        }
        return true;
    }

    /** Hides every fragment in the container but the tab's own, adding that one on first use. */
    public void showTab(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (!tag.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment tab = fragmentManager.findFragmentByTag(tag);
        if (tab != null) {
            transaction.show(tab);
        } else {
            tab = newTab(tag);
            if (tab != null) {
                transaction.add(R.id.fragment_container, tab, tag);
            }
        }
        transaction.commit();
    }

    /** The fragment behind a tab; a tab whose screen is not in the build yet stays empty. */
    public Fragment newTab(String tag) {
        if (tag.equals("emergency")) {
            return new JournalFragment();
        }
        if (tag.equals("stats")) {
            return new ToggleFragment();
        }
        if (tag.equals("habits")) return new app.ui.HabitsMenuFragment();
        return null;
    }

    /** Opened with "Start_the_emergency_true": the emergency tools take over from here. */
    public void startEmergency() {
        showTab("emergency");
    }
}
