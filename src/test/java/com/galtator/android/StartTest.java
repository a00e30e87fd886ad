/*
 * Checks both ways the launcher reaches after_login. With FirebaseAuth holding no user, it signs
 * in anonymously, clears the application's startupPending flag and starts the shell without any
 * delay. With a user already present, it waits half a second first. assertShellOpens builds the
 * started intent's activity and checks that its navigation view is visible and its fragment
 * container exists.
 */
package com.galtator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutUserSignsInAnonymouslyAndOpensTheMainShell() {
        // Signing out first keeps a user left over from another test from sending it down the
        // other path.
        FirebaseAuth.getInstance().signOut();
        ActivityController<Before_main_activity> controller = Robolectric.buildActivity(Before_main_activity.class).setup();
        // idle runs posted work without moving the clock, so the start checked below needs no
        // delay.
        shadowOf(Looper.getMainLooper()).idle();
        Before_main_activity activity = controller.get();

        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // Reads the flag from the application object, which the test casts to First_time_running.
        assertFalse(((First_time_running) activity.getApplication()).startupPending);
        assertShellOpens(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withUserOpensTheMainShellAfterHalfASecond() {
        FirebaseAuth.getInstance().signInAnonymously();
        Before_main_activity activity = Robolectric.buildActivity(Before_main_activity.class).setup().get();
        // 400 ms then 100 ms brackets the delay: nothing has started at 400 ms, and the shell has
        // started by 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertShellOpens(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertShellOpens(Intent next) {
        // Compares class names because the started intent only carries its component's name.
        assertEquals(after_login.class.getName(), next.getComponent().getClassName());
        after_login shell = Robolectric.buildActivity(after_login.class, next).setup().get();
        assertEquals(View.VISIBLE, shell.findViewById(R.id.nav_view).getVisibility());
        assertNotNull(shell.findViewById(R.id.fragment_container));
    }
}
