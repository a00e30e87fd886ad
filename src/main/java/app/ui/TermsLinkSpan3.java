/*
 * Clickable text span that, when tapped, starts an ACTION_VIEW intent for a fixed web address from
 * the sign-in fragment, and draws its text underlined.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TermsLinkSpan3 extends ClickableSpan {
    public final GoogleSignInFragment owner;

    public TermsLinkSpan3(GoogleSignInFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Cancelling pending input events stops the host view from also treating the same touch as
        // its own click or long press.
        view.cancelPendingInputEvents();
        String url = "https://terms.example/home";

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        owner.startActivity(i);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
