/*
 * Underlined clickable text span that opens a fixed web address with a VIEW intent, started
 * through the billing fragment. Pending input events on the widget are cancelled before the intent
 * starts.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TermsLinkSpan2 extends ClickableSpan {
  public final BillingFragment host;

  public TermsLinkSpan2(BillingFragment inviteParentScreen) {
    super();
    this.host = inviteParentScreen;
  }

  @Override
  public final void onClick(View widget) {
    widget.cancelPendingInputEvents();
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/home"));
    host.startActivity(intent);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // super runs first, so the default link styling is applied before the underline is forced on.
    super.updateDrawState(ds);
    ds.setUnderlineText(true);
  }
}
