/*
 * Drives the app's tool screens under Robolectric: counter, motivational quotes, cold shower
 * timer, pushups stopwatch, weight tracker and journal. Each test clicks views by id and idles the
 * main looper so dialog and sheet fragments attach before they are looked up by tag. It then
 * checks the shown text or the string the screen keeps in SharedPreferences. Where a test needs a
 * starting state, it writes that string before building the activity, because the screen loads it
 * during setup. Restart tests destroy one instance and build a new one to prove values come back
 * from storage. Small shared helpers close the buy-premium screen and reach the weight tracker's
 * add button and history list.
 */
package com.galtator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Works for any TextView subclass, EditText and Button included. An id missing from the layout
     * gives a NullPointerException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks counting, storage across a restart, reset, and the exact stored string.
     */
    @Test
    public void counterCountsResetsAndKeepsItsValueAcrossRestarts() {
        ActivityController<Counter_activity> controller = Robolectric.buildActivity(Counter_activity.class).setup();
        Counter_activity counter = controller.get();
        ((TextView) counter.findViewById(R.id.edit_text_for_counter_name)).setText("Cravings");
        // Two clicks from a fresh counter give 2.
        counter.findViewById(R.id.button_add_one_to_counter).performClick();
        counter.findViewById(R.id.button_add_one_to_counter).performClick();
        assertEquals("2", text(counter, R.id.text_showing_the_counter_value));
        // The instance is torn down fully, so the one built below must read the name and count
        // back from SharedPreferences, not from this object.
        controller.pause().stop().destroy();

        counter = Robolectric.buildActivity(Counter_activity.class).setup().get();
        assertEquals("Cravings", text(counter, R.id.edit_text_for_counter_name));
        assertEquals("2", text(counter, R.id.text_showing_the_counter_value));
        counter.findViewById(R.id.button_reset_counter).performClick();
        assertEquals("0", text(counter, R.id.text_showing_the_counter_value));
        // Stored form per counter: name, the small separator, the count, then the counter
        // separator. With one counter named Cravings at 0 that is this string, with one trailing
        // counter separator.
        assertEquals("Cravings##split_small_split_small##0__split_counter_split_counter__",
                counter.getSharedPreferences("Counter", 0).getString("counter", null));
    }

    @Test
    public void counterChooserSwitchesCountersAndNeedsPremiumForASecond() {
        // Writes two counters, a at 5 and b at 3, before the activity is built; setup shows the
        // first one.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Counter", 0).edit().putString("counter",
                "a##split_small_split_small##5__split_counter_split_counter__b##split_small_split_small##3__split_counter_split_counter__").commit();
        Counter_activity counter = Robolectric.buildActivity(Counter_activity.class).setup().get();
        assertEquals("5", text(counter, R.id.text_showing_the_counter_value));
        // Raises a to 6, which the chooser row shows as "a: 6".
        counter.findViewById(R.id.button_add_one_to_counter).performClick();

        counter.findViewById(R.id.button_choose_counter).performClick();
        // The chooser is a dialog fragment tagged more_than_one. Idling commits its transaction so
        // the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        CounterDialogFragment chooser = (CounterDialogFragment) counter.getSupportFragmentManager().findFragmentByTag("more_than_one");
        android.view.ViewGroup list = chooser.getDialog().findViewById(R.id.list_of_counters_in_dialog);
        assertEquals("a: 6", ((TextView) list.getChildAt(0).findViewById(R.id.counter_name_in_row)).getText().toString());
        // Clicking the name in the second row switches the screen to b at 3 and dismisses the
        // dialog, as the null lookup below checks.
        list.getChildAt(1).findViewById(R.id.counter_name_in_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", text(counter, R.id.edit_text_for_counter_name));
        assertEquals("3", text(counter, R.id.text_showing_the_counter_value));
        assertTrue(counter.getSupportFragmentManager().findFragmentByTag("more_than_one") == null);

        counter.findViewById(R.id.button_choose_counter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooser = (CounterDialogFragment) counter.getSupportFragmentManager().findFragmentByTag("more_than_one");
        ((TextView) chooser.getDialog().findViewById(R.id.edit_text_for_new_counter_name)).setText("c");
        // Adding c while two counters exist stores no third one; the buy-premium screen is shown
        // over the counter instead.
        chooser.getDialog().findViewById(R.id.button_to_add_new_counter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // String.split drops the trailing empty part after the last separator, so two stored
        // counters give length 2.
        assertEquals(2, context.getSharedPreferences("Counter", 0).getString("counter", "").split("__split_counter_split_counter__").length);
        closeBuyPremiumOver(counter, R.id.cosntraint_layout_covering_the_counter_activity);
    }

    /** The buy-premium screen covers the tool's content; its close button brings the content back. */
    private static void closeBuyPremiumOver(androidx.appcompat.app.AppCompatActivity tool, int contentId) {
        // The premium screen is the fragment tagged "buy premium"; it is only found if the caller
        // idled after the click that opened it.
        HostActivity premium = (HostActivity) tool.getSupportFragmentManager().findFragmentByTag("buy premium");
        // While premium is shown the tool's content is INVISIBLE, so this exact value is asserted,
        // not just "not visible".
        assertEquals(android.view.View.INVISIBLE, tool.findViewById(contentId).getVisibility());
        premium.getView().findViewById(R.id.close_buy_premium_button).performClick();
        // Idling commits the fragment's removal before the content and tag are checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, tool.findViewById(contentId).getVisibility());
        assertTrue(tool.getSupportFragmentManager().findFragmentByTag("buy premium") == null);
    }

    @Test
    public void afterRemovingACounterTheScreenShowsTheChosenOneAndStoresEachCount() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("Counter", 0).edit().putString("counter",
                "a##split_small_split_small##5__split_counter_split_counter__b##split_small_split_small##3__split_counter_split_counter__").commit();
        ActivityController<Counter_activity> controller = Robolectric.buildActivity(Counter_activity.class).setup();
        Counter_activity counter = controller.get();
        counter.findViewById(R.id.button_choose_counter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CounterDialogFragment chooser = (CounterDialogFragment) counter.getSupportFragmentManager().findFragmentByTag("more_than_one");
        ((android.view.ViewGroup) chooser.getDialog().findViewById(R.id.list_of_counters_in_dialog)).getChildAt(0)
                .findViewById(R.id.remove_counter_in_row).performClick();
        // Removing row 0, counter a, leaves b as the screen's counter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", text(counter, R.id.edit_text_for_counter_name));
        counter.findViewById(R.id.button_add_one_to_counter).performClick();
        // Pause alone is enough for the store to be written: b goes from 3 to 4, and a is gone
        // from the string.
        controller.pause();
        assertEquals("b##split_small_split_small##4__split_counter_split_counter__",
                context.getSharedPreferences("Counter", 0).getString("counter", null));
    }

    @Test
    public void quotesWrapBothWaysAndShareTheShownQuote() {
        Motivational_quotes quotes = Robolectric.buildActivity(Motivational_quotes.class).setup().get();
        // getQuotes holds every quote joined by this marker. The screen shows a quote trimmed, so
        // each part is trimmed before comparing.
        String[] all = quotes.getQuotes().split("::split_on_me_::");
        // From the first quote, previous wraps to the last one; next from the last wraps back to
        // the first.
        quotes.findViewById(R.id.previous_quote_button).performClick();
        assertEquals(all[all.length - 1].trim(), text(quotes, R.id.text_view_showing_the_quote));
        quotes.findViewById(R.id.next_quote_button).performClick();
        assertEquals(all[0].trim(), text(quotes, R.id.text_view_showing_the_quote));

        quotes.findViewById(R.id.share_quote_button).performClick();
        // The share goes through a chooser, so the text intent sits inside the chooser intent's
        // EXTRA_INTENT.
        Intent share = shadowOf(quotes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(all[0].trim(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(instrumentedPackages = {"com.galtator.android", "app.ui"}) // their System.currentTimeMillis() on the test clock
    public void coldShowerAddsFiveMinutesCountsDownAndRingsAtTheEnd() {
        // Writes the cold_shower_check flag as true before setup reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("cold_shower_check", 0).edit().putBoolean("check_box", true).commit();
        Uri alarm = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // Registers the default alarm sound with a 60000 ms duration. ShadowMediaPlayer rejects a
        // data source it has no media info for, so the ring at the end needs this.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), alarm), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Cold_shower_activity shower = Robolectric.buildActivity(Cold_shower_activity.class).setup().get();
        // The default is 2 minutes; the five-minute button makes it 7.
        assertEquals("2", text(shower, R.id.editText_to_enter_min_for_shower));
        shower.findViewById(R.id.five_mins_add_to_cold_shower).performClick();
        assertEquals("7", text(shower, R.id.editText_to_enter_min_for_shower));

        shower.findViewById(R.id.Starting_timer_for_cold_shower_button).performClick();
        // While the timer runs, the start button is relabelled to pause it.
        assertEquals("Pause timer", text(shower, R.id.Starting_timer_for_cold_shower_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // After 60 s of a 7-minute run, 6 minutes remain, shown zero-padded as 06.
        assertEquals("06", text(shower, R.id.minutes_left_in_shower));
        shower.findViewById(R.id.fifteen_secs_add_to_cold_shower).performClick();
        // Adding 15 s leaves 6:15, which is 375 s, so idling exactly 375 s reaches zero and the
        // alarm is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(375));
        assertEquals("00", text(shower, R.id.seconds_left_in_shower));
        assertTrue(shower.mediaPlayer.isPlaying());
        // Started again while it rings, the timer runs the preset.
        shower.findViewById(R.id.Starting_timer_for_cold_shower_button).performClick();
        // The preset is the 7 minutes entered, not including the 15 s added during the run.
        assertEquals("07:00", text(shower, R.id.minutes_left_in_shower) + ":" + text(shower, R.id.seconds_left_in_shower));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // Fifteen seconds after the restart the activity finishes and starts a fresh
        // Cold_shower_activity.
        assertTrue(shower.isFinishing());
        assertEquals(Cold_shower_activity.class.getName(), shadowOf(shower).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coldShowerKeepsItsLimits() {
        Cold_shower_activity shower = Robolectric.buildActivity(Cold_shower_activity.class).setup().get();
        EditText minutes = shower.findViewById(R.id.editText_to_enter_min_for_shower);
        minutes.requestFocus();
        // 75 typed minutes are clamped to 60 and the seconds field is set to 0.
        minutes.setText("75");
        assertEquals("60", minutes.getText().toString());
        assertEquals("0", text(shower, R.id.editText_to_enter_sec_for_shower));
        minutes.setText("58");
        // 58 plus five would be 63 minutes; the timer stops at 3600 seconds, shown as 60 in the
        // minutes field.
        shower.findViewById(R.id.five_mins_add_to_cold_shower).performClick();
        assertEquals(3600, Cold_shower_activity.getTimerSeconds(shower));
        assertEquals("60", minutes.getText().toString());
    }

    @Test
    @Config(instrumentedPackages = {"com.galtator.android", "app.ui"})
    public void pushupsStopwatchRunsThroughSetsAndFinishes() {
        Pushups_emergency pushups = Robolectric.buildActivity(Pushups_emergency.class).setup().get();
        pushups.findViewById(R.id.button_to_start_pushups).performClick();
        // A little over 5 s so the circle reading has reached 05.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5040));
        assertTrue(text(pushups, R.id.text_showing_number_of_counter_in_circle).startsWith("05:"));
        pushups.findViewById(R.id.button_for_next_set).performClick();
        // 5.04 s plus 70 s is about 75 s, shown as 01:15. So the stopwatch keeps running across
        // sets instead of restarting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        String shown = text(pushups, R.id.text_showing_number_of_counter_in_circle);
        assertTrue(shown.startsWith("01:15:"));

        // Pressing start again ends the run: state becomes 2, two sets are counted, and the
        // reading stays frozen for the next 5 s.
        pushups.findViewById(R.id.button_to_start_pushups).performClick();
        assertEquals(2, pushups.state);
        assertEquals("Done: 2 sets", text(pushups, R.id.text_showing_the_set));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, text(pushups, R.id.text_showing_number_of_counter_in_circle));
    }

    /**
     * Sets entryDate directly instead of using a date picker. checkedPerformClick fails the test
     * if the add button is disabled or not visible.
     */
    private static void addWeight(Weight_tracker_emergency tracker, String date, String weight) {
        tracker.entryDate = date;
        ((TextView) tracker.findViewById(R.id.enter_weight_in_the_main_screen)).setText(weight);
        shadowOf(tracker.<android.view.View>findViewById(R.id.button_to_add_the_weight)).checkedPerformClick();
    }

    /**
     * Reaches the history list through the three-dots sheet, idling after each click so the next
     * fragment is attached before its tag is looked up.
     */
    private static RecyclerView openHistory(Weight_tracker_emergency tracker) {
        tracker.findViewById(R.id.three_dots_for_the_weight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((HabitActivity) tracker.getSupportFragmentManager().findFragmentByTag("three_dots")).rootView
                .findViewById(R.id.button_to_show_weight_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((HistoryDialogFragment) tracker.getSupportFragmentManager().findFragmentByTag("history_tag"))
                .getDialog().findViewById(R.id.list_of_weight_history);
        // A RecyclerView creates row views only on layout, so measuring and laying it out in a
        // 1000 by 1000 box makes getChildAt return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void weightTrackerAddsRefusesEmptyAndDeletesAllButTheLastEntry() {
        Weight_tracker_emergency tracker = Robolectric.buildActivity(Weight_tracker_emergency.class).setup().get();
        assertFalse(tracker.findViewById(R.id.button_to_add_the_weight).isEnabled());
        // Add stays disabled for an empty field and for "0" and ".".
        for (String weight : new String[] {"0", "."}) {
            ((TextView) tracker.findViewById(R.id.enter_weight_in_the_main_screen)).setText(weight);
            assertFalse(tracker.findViewById(R.id.button_to_add_the_weight).isEnabled());
        }
        addWeight(tracker, "2026-12-10", "72.5");
        addWeight(tracker, "2026-12-01", "82");
        // The later date 2026-12-10 is shown as current even though it was added first.
        assertEquals("72.5 kg (2026-12-10)", text(tracker, R.id.text_showing_the_current_weight));
        // The change is measured from the earliest entry: 72.5 - 82 = -9.5 kg.
        assertEquals("-9.5 kg since 2026-12-01", text(tracker, R.id.text_showing_the_weight_change));

        RecyclerView history = openHistory(tracker);
        assertEquals(2, history.getAdapter().getItemCount());
        // Row 0 holds the 2026-12-01 entry, as the string left in storage after its deletion
        // shows.
        history.getChildAt(0).findViewById(R.id.button_shadow_for_the_trash).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stored form per entry: date, small_divide, weight, then split.
        assertEquals("2026-12-10small_divide72.5split", tracker.getSharedPreferences("weight_emergency", 0).getString("weight", null));
        // With one entry left, the trash button only shows a toast.
        history.getChildAt(0).findViewById(R.id.button_shadow_for_the_trash).performClick();
        assertEquals("Cant delete: you must keep at least one entry ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weightTrackerEditsAnEntryAndSharesTheCard() {
        Weight_tracker_emergency tracker = Robolectric.buildActivity(Weight_tracker_emergency.class).setup().get();
        addWeight(tracker, "2026-12-10", "80");
        // The edit button opens a sheet fragment tagged "0"; idling attaches it so its rootView
        // can be read.
        openHistory(tracker).getChildAt(0).findViewById(R.id.button_shadow_for_the_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.RetryScreenFragment sheet = (app.ui.RetryScreenFragment) tracker.getSupportFragmentManager().findFragmentByTag("0");
        ((TextView) sheet.rootView.findViewById(R.id.enter_weight_in_bottom_cheet_under_date)).setText(".");
        // A lone "." disables save, as it does on the main screen.
        assertFalse(sheet.rootView.findViewById(R.id.save_the_weight_in_bottom_sheet).isEnabled());
        ((TextView) sheet.rootView.findViewById(R.id.enter_weight_in_bottom_cheet_under_date)).setText("79");
        sheet.rootView.findViewById(R.id.save_the_weight_in_bottom_sheet).performClick();
        // Saved weights are shown with one decimal, so 79 reads 79.0.
        assertEquals("79.0 kg (2026-12-10)", text(tracker, R.id.text_showing_the_current_weight));

        tracker.findViewById(R.id.three_dots_for_the_weight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HabitActivity menu = (HabitActivity) tracker.getSupportFragmentManager().findFragmentByTag("three_dots");
        menu.rootView.findViewById(R.id.button_to_choose_weight_units).performClick();
        menu.rootView.findViewById(R.id.choose_unit_for_weight_imperial).performClick();
        menu.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching to imperial changes only the label: 79.0 stays 79.0, now in lb.
        assertEquals("79.0 lb (2026-12-10)", text(tracker, R.id.text_showing_the_current_weight));

        tracker.findViewById(R.id.button_to_share_the_weight_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(tracker).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The card is written as images/image.png in the cache dir and shared through the app's
        // FileProvider content URI.
        assertEquals("content://com.galtator.android.fileprovider/images/image.png", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new java.io.File(tracker.getCacheDir(), "images/image.png").length() > 0);
    }

    @Test
    public void journalKeepsABoldWordAcrossRestartsAndRefusesStylesWithoutASelection() {
        ActivityController<Journal_emergency> controller = Robolectric.buildActivity(Journal_emergency.class).setup();
        Journal_emergency journal = controller.get();
        EditText title = journal.findViewById(R.id.edit_text_for_journal_title);
        EditText body = journal.findViewById(R.id.text_view_viewing_the_whole_journal);
        title.setText("Day one");
        title.requestFocus();
        journal.findViewById(R.id.bold_button_in_journal).performClick();
        // With the title focused, bold is refused with a toast.
        assertEquals("Can't apply styles to title", ShadowToast.getTextOfLatestToast());
        body.requestFocus();
        body.setText("stay strong today");
        journal.findViewById(R.id.italic_button_in_journal).performClick();
        // Italic with a cursor but no selection is refused.
        assertEquals("Please select text to make it italic", ShadowToast.getTextOfLatestToast());
        // Characters 5 to 11 of "stay strong today" are "strong", the span checked after the
        // restart.
        body.setSelection(5, 11);
        journal.findViewById(R.id.bold_button_in_journal).performClick();
        // The new instance below must rebuild title, body and the bold span from storage.
        controller.pause().stop().destroy();

        journal = Robolectric.buildActivity(Journal_emergency.class).setup().get();
        body = journal.findViewById(R.id.text_view_viewing_the_whole_journal);
        assertEquals("Day one", text(journal, R.id.edit_text_for_journal_title));
        assertEquals("stay strong today", body.getText().toString());
        StyleSpan[] bold = body.getText().getSpans(0, body.length(), StyleSpan.class);
        // Exactly one StyleSpan means the refused clicks left no style behind.
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("strong", body.getText().subSequence(body.getText().getSpanStart(bold[0]), body.getText().getSpanEnd(bold[0])).toString());
    }

    @Test
    public void journalColoursAndSizesTheSelectionAndDeletesFromItsMenu() {
        // Two entries joined by the max separator, each of three parts joined by the small
        // separator. The screen opens on the last one, whose body is "calm down".
        RuntimeEnvironment.getApplication().getSharedPreferences("_all_the_journal", 0).edit().putString("journal",
                "first##&&&&small_divide&&&&##0##&&&&small_divide&&&&##a##&&&&max_divide&&&&##second##&&&&small_divide&&&&##0##&&&&small_divide&&&&##calm down").commit();
        Journal_emergency journal = Robolectric.buildActivity(Journal_emergency.class).setup().get();
        EditText body = journal.findViewById(R.id.text_view_viewing_the_whole_journal);
        assertEquals("calm down", body.getText().toString());
        body.requestFocus();
        // Selects "calm".
        body.setSelection(0, 4);
        journal.findViewById(R.id.color_button_in_journal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ColorPickerSheet) journal.getSupportFragmentManager().findFragmentByTag("sheet_tag")).getView()
                .findViewById(R.id.red_color_circle_under_bottom).performClick();
        // The red circle applies #F44336 as a ForegroundColorSpan over the selection.
        assertEquals(Color.parseColor("#F44336"), body.getText().getSpans(0, 4, ForegroundColorSpan.class)[0].getForegroundColor());

        for (String size : new String[] {"99999999999", "24"}) { // a size past int is ignored
            journal.findViewById(R.id.size_button_in_journal).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextSizeDialog sizes = (TextSizeDialog) journal.getSupportFragmentManager().findFragmentByTag("dialog");
            // The dialog's inputField is set directly and its positive button clicked, once per
            // size; the second pass applies 24.
            sizes.inputField.setText(size);
            ((android.app.AlertDialog) sizes.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(24, body.getText().getSpans(0, 4, AbsoluteSizeSpan.class)[0].getSize());

        journal.findViewById(R.id.three_dots_in_journal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView menu = ((androidx.appcompat.app.AlertDialog) ((JournalMenuDialog) journal.getSupportFragmentManager()
                .findFragmentByTag("three_dots")).getDialog()).getListView();
        // Item 3 deletes the shown entry. The screen falls back to the other entry, body "a", and
        // one entry remains stored.
        menu.performItemClick(null, 3, 3);
        assertEquals("a", body.getText().toString());
        assertEquals(1, journal.getSharedPreferences("_all_the_journal", 0).getString("journal", "").split("##&&&&max_divide&&&&##").length);

        journal.findViewById(R.id.three_dots_in_journal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ((JournalMenuDialog) journal.getSupportFragmentManager()
                .findFragmentByTag("no_delete")).getDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        closeBuyPremiumOver(journal, R.id.hold_buy_premuim_fragment_container_in_journal);
    }
}
