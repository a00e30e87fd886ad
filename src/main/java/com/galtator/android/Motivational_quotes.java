/*
 * Shows the first entry of the joined quote resource and hands the same TextView to the next,
 * previous, copy and share listeners, which all work on the text it displays.
 */
package com.galtator.android;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.CopyQuoteClickListener;
import app.ui.PreviousQuoteListener;
import app.ui.QuoteCycleClickListener;
import app.ui.ShareQuoteListener;

/** One quote at a time from a list joined by "::split_on_me_::", with next, previous, copy and share. */
public class Motivational_quotes extends AppCompatActivity {
    public int quoteIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivational_quotes);
        TextView quoteView = findViewById(R.id.text_view_showing_the_quote);
        // trim drops the whitespace left around each separator; with no separator in the text, the
        // whole resource is the single quote.
        quoteView.setText(getQuotes().split("::split_on_me_::")[0].trim());
        findViewById(R.id.next_quote_button).setOnClickListener(new QuoteCycleClickListener(this, quoteView));
        findViewById(R.id.previous_quote_button).setOnClickListener(new PreviousQuoteListener(this, quoteView));
        findViewById(R.id.copy_quote_button).setOnClickListener(new CopyQuoteClickListener(this, quoteView));
        findViewById(R.id.share_quote_button).setOnClickListener(new ShareQuoteListener(this, quoteView));
        // Back finishes this screen first, then reopens after_login with Start_the_emergency_true
        // so it lands on the emergency tab; the 0, 0 transition turns off the swap animation.
        findViewById(R.id.button_for_back_to_emergency).setOnClickListener(v -> {
            finish();
            startActivity(new android.content.Intent(this, after_login.class).putExtra("Start_the_emergency_true", true));
            overridePendingTransition(0, 0);
        });
    }

    public String getQuotes() {
        return getString(R.string.motivational_quotes);
    }
}
