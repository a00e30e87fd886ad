/*
 * Runs the app headlessly from Before_main_activity and prints a text outline of every screen
 * reached after it. The launcher itself is never printed: start only builds it, then loops over
 * the intents each activity records as started. Each hop builds the next activity from its intent.
 * printScreen then names the activity and its support fragments, and hands the window's decor view
 * to print. print walks that view tree depth first, indenting two spaces per level, and idName
 * turns view ids into resource names.
 */
package com.galtator.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the launcher activity under Robolectric, follows each
 * activity it opens and prints each screen reached. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(Before_main_activity.class).setup().get();
        // At most five hops, so screens that keep opening each other still end the run. The loop
        // also stops as soon as an activity starts nothing.
        for (int hops = 0; hops < 5; hops++) {
            // Moving the clock one second lets delayed posts run, such as the half-second wait
            // StartTest shows before the launcher starts the next screen. Without this, nothing
            // would be recorded yet.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            // Robolectric removes the intent from its queue as it hands it back, so each start is
            // followed once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Passing the intent gives the new activity its extras. setup drives it through
            // create, start, resume and visible.
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Runs work posted during setup, such as fragment transactions, before printing,
            // without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            printScreen(activity);
        }
    }

    private static void printScreen(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("fragment: " + fragment.getTag() + " " + fragment.getClass().getName()
                        + (fragment.isHidden() ? " (hidden)" : ""));
            }
        }
        // Starts at the decor view, so the outline also includes the window frame views that wrap
        // the app's own layout.
        print(activity.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit intent: the component class name is loaded by name and cast
            // unchecked to an Activity class.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with an id print as "TextView #some_name"; views without one print only their
        // class name.
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        // EditText and Button extend TextView, so their text is quoted too.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids made at run time have no resource entry, and the lookup throws. The raw number
            // is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
