/*
 * Shows today's usage from UsageStatsManager after the usage-access dialog goes away: onDismiss
 * sums each app's foreground time since local midnight, sorts apps from most to least used and
 * writes the total and one line per app. The back, other-emergency and share buttons go to app.ui
 * listeners, the share one also given the views around it.
 */
package com.galtator.android;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.ui.EmergencyOpenListener2;
import app.ui.ShareScreenshotClickListener;
import app.ui.StartEmergencyClickListener;
import app.ui.UsageAccessDialogFragment;

/**
 * Today's phone usage from the system's usage statistics: the total time and each app's time.
 * Without usage access the dialog asking for it stays up; it closes once access is granted, and
 * its dismissal shows the usage.
 */
public class phone_usage_emergency extends AppCompatActivity implements DialogInterface.OnDismissListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_usage_emergency);
        Button back = findViewById(R.id.back_button_in_phone_usage);
        Button another = findViewById(R.id.another_emergency_in_phone_usage);
        Button share = findViewById(R.id.share_button_in_phone_usage);
        back.setOnClickListener(new EmergencyOpenListener2(this));
        another.setOnClickListener(new StartEmergencyClickListener(this));
        share.setOnClickListener(new ShareScreenshotClickListener(this, back, another,
                findViewById(R.id.line_under_buttons_in_phone_usage), share,
                findViewById(R.id.shared_from_label_in_phone_usage),
                findViewById(R.id.constraint_layout_of_phone_usage)));
        // Looking up the tag first keeps a recreated screen from showing a second dialog over the
        // one the fragment manager restored.
        if (getSupportFragmentManager().findFragmentByTag("usage access") == null) {
            UsageAccessDialogFragment dialog = new UsageAccessDialogFragment();
            // Not cancelable, so back or a touch outside cannot close it.
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "usage access");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        Calendar midnight = Calendar.getInstance();
        // Today's local midnight: zeroing hour, minute, second and millisecond leaves the date as
        // it is.
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        List<UsageStats> apps = new ArrayList<>();
        long total = 0;
        for (UsageStats stats : manager.queryAndAggregateUsageStats(midnight.getTimeInMillis(), System.currentTimeMillis()).values()) {
            // Packages with no foreground time today are left out of both the list and the total.
            if (stats.getTotalTimeInForeground() > 0) {
                apps.add(stats);
                total += stats.getTotalTimeInForeground();
            }
        }
        // Arguments reversed for descending order: 50 min comes before 10 min.
        apps.sort((a, b) -> Long.compare(b.getTotalTimeInForeground(), a.getTotalTimeInForeground()));
        StringBuilder lines = new StringBuilder();
        PackageManager packageManager = getPackageManager();
        for (UsageStats stats : apps) {
            CharSequence label = stats.getPackageName();
            try {
                // The display name replaces the package name when the package is still installed.
                label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(stats.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException ignored) {
                // An app removed since keeps its package name.
            }
            // Each line ends with a newline; trim removes the last one when the text is set.
            lines.append(label).append("   ").append(duration(stats.getTotalTimeInForeground())).append('\n');
        }
        ((TextView) findViewById(R.id.total_time_in_phone_usage)).setText(duration(total));
        ((TextView) findViewById(R.id.apps_time_in_phone_usage)).setText(lines.toString().trim());
    }

    private static String duration(long millis) {
        // Seconds are dropped, not rounded: 3 725 000 ms is 62 minutes, shown as 1 h 02 min.
        long minutes = millis / 60000;
        return String.format(Locale.US, "%d h %02d min", minutes / 60, minutes % 60);
    }
}
