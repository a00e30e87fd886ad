package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galtator.android.HostActivity;
import com.galtator.android.R;
import com.galtator.android.after_login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static after_login shell() {
        after_login shell = Robolectric.buildActivity(after_login.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shell;
    }

    @Test
    public void buyPremiumEndsUnavailableAndClosesBackToItsCaller() {
        after_login shell = shell();
        HostActivity upsell = new HostActivity("save posts", "home");
        shell.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, upsell, "buy premium").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(upsell.billingReady);

        upsell.getView().findViewById(R.id.buy_monthly_premium_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(shell).getNextStartedActivity());

        upsell.getView().findViewById(R.id.close_buy_premium_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shell.getSupportFragmentManager().findFragmentByTag("buy premium"));
    }
}
