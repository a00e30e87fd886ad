/*
 * Makes a span of text act as an underlined link whose tap opens a fixed web address through a
 * VIEW intent started from the BillingFragment.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

// Opens the privacy policy
public final class PrivacyPolicyLinkSpan extends ClickableSpan {

    public final BillingFragment fragment;

    public PrivacyPolicyLinkSpan(BillingFragment policyFragment) {
        fragment = policyFragment;
    }

    @Override
    public final void onClick(View widget) {
        // Cancelling pending input events keeps the same touch from also producing a long press or
        // another event on the widget.
        widget.cancelPendingInputEvents();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home"));
        fragment.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
