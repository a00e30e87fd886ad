/*
 * Shares the quote shown in quoteView as plain text through the system share chooser, with a fixed
 * subject and chooser title.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtator.android.Motivational_quotes;

public final class ShareQuoteListener implements View.OnClickListener {
    public final Motivational_quotes activity;
    public final TextView quoteView;

    public ShareQuoteListener(Motivational_quotes activity, TextView textView) {
        this.activity = activity;
        this.quoteView = textView;
    }

    @Override
    public final void onClick(View view) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        // Read at click time, so the quote on screen at that moment is shared, not the one present
        // when the listener was built.
        String text = quoteView.getText().toString();

        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "Motivational Quotes");
        shareIntent.putExtra("android.intent.extra.TEXT", text);

        activity.startActivity(Intent.createChooser(shareIntent, "Motivational Quotes"));
    }
}
