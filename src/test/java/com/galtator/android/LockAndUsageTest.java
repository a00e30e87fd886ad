/*
 * Checks the screen-lock countdown, the whitelist dialog and the phone-usage screen under
 * Robolectric. Each test first sets shadowed platform state: overlay permission, installed
 * packages with launcher entries, usage stats, the app-op mode, or a premium flag in shared
 * preferences. It then builds the activity and reads its views. Time-driven behaviour is advanced
 * with idleFor on the main looper. Started activities and shown fragments are read back through
 * shadows and fragment tags.
 */
package com.galtator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.ui.PreviousRowsAdapter;
import app.ui.WhiteListFragment;

@RunWith(RobolectricTestRunner.class)
public class LockAndUsageTest {

    private static void type(Locking_the_screen lock, int id, String text) {
        EditText field = lock.findViewById(id);
        // Focus comes before the text, mirroring a user who selects the field and then types.
        field.requestFocus();
        field.setText(text);
    }

    private static String text(Locking_the_screen lock, int id) {
        return ((TextView) lock.findViewById(id)).getText().toString();
    }

    @Test
    public void lockOfTwoHoursThirtyCountsDownThenAlarmsAndRestarts() {
        ShadowSettings.setCanDrawOverlays(true);
        Locking_the_screen lock = Robolectric.buildActivity(Locking_the_screen.class).setup().get();
        ((SeekBar) lock.findViewById(R.id.seekBar_for_time_lock)).setProgress(10);
        type(lock, R.id.edit_text_for_hours_under_progress, "2");
        type(lock, R.id.edit_text_for_minutes_under_progress, "30");
        assertEquals("02:30", text(lock, R.id.lock_hours_to_end) + ":" + text(lock, R.id.lock_minutes_to_end));
        lock.findViewById(R.id.start_lock_button).performClick();
        // Starting the lock keeps the chosen 02:30 as the starting countdown.
        assertEquals("02:30", text(lock, R.id.lock_hours_to_end) + ":" + text(lock, R.id.lock_minutes_to_end));

        // 2 h 30 min is 9000 s. Advancing 149 min 30 s (8970 s) leaves 30 s, and the display still
        // reads 00:01 with the lock active.
        shadowOf(Looper.getMainLooper()).idleFor(149 * 60 + 30, TimeUnit.SECONDS);
        assertEquals("00:01", text(lock, R.id.lock_hours_to_end) + ":" + text(lock, R.id.lock_minutes_to_end));
        assertTrue(Locking_the_screen.active);

        // 31 more seconds pass the 9000 s mark. The display reaches 00:00, the static active flag
        // clears, the stop-sound button appears and the vibrator runs.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertEquals("00:00", text(lock, R.id.lock_hours_to_end) + ":" + text(lock, R.id.lock_minutes_to_end));
        assertEquals(false, Locking_the_screen.active);
        assertEquals(View.VISIBLE, lock.findViewById(R.id.button_to_stop_sound).getVisibility());
        assertTrue(shadowOf((Vibrator) lock.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // Stopping the sound finishes this activity and starts Locking_the_screen again.
        lock.findViewById(R.id.button_to_stop_sound).performClick();
        assertTrue(lock.isFinishing());
        assertEquals(Locking_the_screen.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fourHoursIsRefusedWithItsMessage() {
        ShadowSettings.setCanDrawOverlays(true);
        Locking_the_screen lock = Robolectric.buildActivity(Locking_the_screen.class).setup().get();
        // An hour value of 4 is rejected with a toast, and the field is rewritten to 3, giving
        // 03:00.
        type(lock, R.id.edit_text_for_hours_under_progress, "4");
        assertEquals("can't be greater than 3 hours", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(lock, R.id.edit_text_for_hours_under_progress));
        assertEquals("03:00", text(lock, R.id.lock_hours_to_end) + ":" + text(lock, R.id.lock_minutes_to_end));

        // At the 3-hour cap, adding five minutes changes nothing: getLockMinutes stays at 180,
        // which is 3 × 60.
        lock.findViewById(R.id.add_five_minutes_to_lock).performClick();
        assertEquals("03:00", text(lock, R.id.lock_hours_to_end) + ":" + text(lock, R.id.lock_minutes_to_end));
        assertEquals(180, lock.getLockMinutes());
    }

    @Test
    public void withoutOverlayPermissionTheLockAsksForIt() {
        // Overlay permission is denied before the activity is built, so the activity shows the
        // "overlay permission" dialog fragment once the looper runs.
        ShadowSettings.setCanDrawOverlays(false);
        Locking_the_screen lock = Robolectric.buildActivity(Locking_the_screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) lock.getSupportFragmentManager().findFragmentByTag("overlay permission")).getView();
        dialog.findViewById(R.id.ok_for_permission).performClick();
        // OK in that dialog opens the system screen for overlay permission.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(lock).getNextStartedActivity().getAction());
    }

    private static void installLaunchableApp(ShadowPackageManager packages, String packageName, String label) {
        // Registers a package with a label, an icon and a launcher entry for its MAIN intent,
        // which are the pieces the app lists in these tests read. Setting nonLocalizedLabel gives
        // a label without any string resource.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        packages.setApplicationIcon(packageName, new ColorDrawable(Color.GRAY));
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    @Test
    public void whitelistIsForPremiumAndSavesTwoCheckedAppsAndShowsThemOnReopen() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // The test app's own package gets an icon too.
        packages.setApplicationIcon(context.getPackageName(), new ColorDrawable(Color.BLUE));
        installLaunchableApp(packages, "org.example.maps", "Maps");
        installLaunchableApp(packages, "org.example.clock", "Clock");
        installLaunchableApp(packages, "org.example.notes", "Notes");
        ShadowSettings.setCanDrawOverlays(true);
        Locking_the_screen lock = Robolectric.buildActivity(Locking_the_screen.class).setup().get();

        // Without the premium flag, the whitelist button shows the "buy premium" fragment and no
        // whitelist dialog.
        lock.findViewById(R.id.white_list_button_in_lock_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.getSupportFragmentManager().findFragmentByTag("buy premium") instanceof HostActivity);
        assertEquals(null, lock.getSupportFragmentManager().findFragmentByTag("dialog_tag"));

        // commit writes the flag synchronously, so the next click already sees the key premuim set
        // to true.
        context.getSharedPreferences("is_user_gifted", Context.MODE_PRIVATE).edit().putBoolean("premuim", true).commit();
        lock.findViewById(R.id.white_list_button_in_lock_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WhiteListFragment dialog = (WhiteListFragment) lock.getSupportFragmentManager().findFragmentByTag("dialog_tag");
        assertEquals(View.VISIBLE, dialog.rootView.findViewById(R.id.saying_that_there_is_no_lists_text_view).getVisibility());
        dialog.rootView.findViewById(R.id.new_button_to_create_white_list).performClick();
        // Saving a new list with no app checked is refused with a toast.
        dialog.rootView.findViewById(R.id.save_button_for_white_list_dialog).performClick();
        assertEquals("No apps selected", ShadowToast.getTextOfLatestToast());
        // Advances the clock one second, running any delayed tasks due in that time, before the
        // app list is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        RecyclerView apps = dialog.recyclerView;
        // A RecyclerView creates its row views only on measure and layout; without this,
        // getChildAt(0) would find no row.
        apps.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 600, 900);
        // Clock sorts ahead of Maps and Notes, so row 0 is Clock.
        assertEquals("Clock", ((TextView) apps.getChildAt(0).findViewById(R.id.sample_row_recycler_text_view)).getText().toString());
        ((CheckBox) apps.getChildAt(0).findViewById(R.id.checkBox_for_recycle_view_sample)).setChecked(true);
        ((EditText) dialog.rootView.findViewById(R.id.enter_name_to_search_app_white_list_edit_text)).setText("not");
        // Filtering by "not" leaves only Notes. Layout runs again so that row 0 is now the Notes
        // row.
        apps.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 600, 900);
        assertEquals(1, apps.getAdapter().getItemCount());
        ((CheckBox) apps.getChildAt(0).findViewById(R.id.checkBox_for_recycle_view_sample)).setChecked(true);
        // Saving stores both checked apps; Clock keeps the check it got before filtering.
        dialog.rootView.findViewById(R.id.save_button_for_white_list_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A fresh fragment reads the saved list back and shows it under the this_is_your_list
        // heading.
        WhiteListFragment reopened = new WhiteListFragment();
        reopened.show(lock.getSupportFragmentManager(), "dialog_tag");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, reopened.rootView.findViewById(R.id.this_is_your_list).getVisibility());
        PreviousRowsAdapter saved = (PreviousRowsAdapter) ((RecyclerView) reopened.rootView.findViewById(R.id.recycler_view_for_the_saved_white_list)).getAdapter();
        assertEquals(2, saved.getItemCount());
        // Each saved entry is the label and the package joined by _split_here_, stored in the
        // order Clock then Notes.
        assertEquals("Clock_split_here_org.example.clock", saved.titles.get(0));
        assertEquals("Notes_split_here_org.example.notes", saved.titles.get(1));
        // Close dismisses the dialog and removes it from the fragment manager.
        reopened.rootView.findViewById(R.id.close_button_for_white_list_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, lock.getSupportFragmentManager().findFragmentByTag("dialog_tag"));
    }

    @Test
    public void withUsageAccessThePhoneUsageShowsTodaysTimesAndSharesThemAsAnImage() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        installLaunchableApp(packages, "org.example.maps", "Maps");
        long now = System.currentTimeMillis();
        UsageStatsManager stats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Maps used 3 600 000 ms (60 min) and an uninstalled package used 300 000 ms (5 min). Both
        // have timestamps within the last second.
        shadowOf(stats).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("org.example.maps").setFirstTimeStamp(now - 1000).setLastTimeStamp(now).setTotalTimeInForeground(3600000).build());
        shadowOf(stats).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("org.example.gone").setFirstTimeStamp(now - 1000).setLastTimeStamp(now).setTotalTimeInForeground(300000).build());
        phone_usage_emergency usage = Robolectric.buildActivity(phone_usage_emergency.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With usage access allowed, no "usage access" dialog is shown.
        assertEquals(null, usage.getSupportFragmentManager().findFragmentByTag("usage access"));
        // The total is 60 + 5 = 65 min, shown as 1 h 05 min.
        assertEquals("1 h 05 min", ((TextView) usage.findViewById(R.id.total_time_in_phone_usage)).getText().toString());
        // Each line is a label, three spaces and a time. The uninstalled package has no label, so
        // its package name is shown instead.
        assertEquals("Maps   1 h 00 min\norg.example.gone   0 h 05 min", ((TextView) usage.findViewById(R.id.apps_time_in_phone_usage)).getText().toString());

        usage.findViewById(R.id.share_button_in_phone_usage).performClick();
        // The started activity is a chooser, and the ACTION_SEND it wraps is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(usage).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared image is served through the fileprovider authority, and the share button
        // stays visible after sharing.
        assertEquals("com.galtator.android.fileprovider", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals(View.VISIBLE, usage.findViewById(R.id.share_button_in_phone_usage).getVisibility());
    }

    @Test
    public void withoutUsageAccessThePhoneUsageAsksForItAndCancelGoesBackToTheEmergencies() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting the usage-stats app op to ignored removes usage access before the activity is
        // built.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        phone_usage_emergency usage = Robolectric.buildActivity(phone_usage_emergency.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((androidx.fragment.app.DialogFragment) usage.getSupportFragmentManager().findFragmentByTag("usage access")).getView();
        assertTrue(dialog.isShown());

        // OK opens the usage access settings. Cancel then starts after_login with
        // Start_the_emergency_true set, which returns to the emergencies screen.
        dialog.findViewById(R.id.ok_for_permission).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(usage).getNextStartedActivity().getAction());
        dialog.findViewById(R.id.cancel_for_permission).performClick();
        Intent back = shadowOf(usage).getNextStartedActivity();
        assertEquals(after_login.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("Start_the_emergency_true", false));
    }
}
