/*
 * Clickable text span that opens a fixed web page through an ACTION_VIEW intent started from the
 * host activity, drawn underlined.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galtator.android.HostActivity;

public final class TermsLinkSpan extends ClickableSpan {

    public final HostActivity activity;

    public TermsLinkSpan(HostActivity host) {
        super();
        this.activity = host;
    }

    @Override   // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Drops input events still queued for the view, so a pending press is not handled after
        // the link opens.
        view.cancelPendingInputEvents();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/home"));
        this.activity.startActivity(intent);
    }

    @Override   // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        // The base call applies the paint's link colour before the underline is set.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
