/*
 * Moves the quote in quoteView back by one, wrapping from the first quote to the last, and keeps
 * the position in quotesScreen.quoteIndex.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.Motivational_quotes;

public final class PreviousQuoteListener implements View.OnClickListener {
    public final Motivational_quotes quotesScreen;
    public final TextView quoteView;

    public PreviousQuoteListener(Motivational_quotes quotesScreen, TextView quoteView) {
        this.quotesScreen = quotesScreen;
        this.quoteView = quoteView;
    }

    @Override
    public final void onClick(final View v) {
        // The quotes are one string joined by the ::split_on_me_:: marker, and it is split again
        // on every click.
        String[] quotesList = quotesScreen.getQuotes().split("::split_on_me_::");
        // With 5 quotes, an index of 0 becomes 4 and shows the last quote; an index of 3 becomes
        // 2.
        if (quotesScreen.quoteIndex <= 0) {
            quotesScreen.quoteIndex = quotesList.length - (1);
            quoteView.setText(quotesList[quotesList.length - (1)].trim());
        } else {
            quotesScreen.quoteIndex = quotesScreen.quoteIndex - (1);
            quoteView.setText(quotesList[quotesScreen.quoteIndex].trim());
        }
    }
}
