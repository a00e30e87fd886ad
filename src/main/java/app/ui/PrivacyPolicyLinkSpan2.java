/*
 * Clickable text span that opens a fixed privacy policy web address through an ACTION_VIEW intent
 * started from the host activity, and draws its text underlined.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galtator.android.HostActivity;

public final class PrivacyPolicyLinkSpan2 extends ClickableSpan {
    public final HostActivity host;

    public PrivacyPolicyLinkSpan2(HostActivity HostActivity) {
        host = HostActivity;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent;

        // Drops click or long-press events the view still has queued, so the tap is not handled
        // twice.
        view.cancelPendingInputEvents();

        intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://privacy-policy.example/home")
        );
        host.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Keeps the superclass link styling and makes sure the underline is on.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
