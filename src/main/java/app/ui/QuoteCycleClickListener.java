/*
 * Cycles the quote view to the next quote in the delimiter-joined string that Motivational_quotes
 * returns. The current position is kept in quotes.quoteIndex.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.galtator.android.Motivational_quotes;

public final class QuoteCycleClickListener implements View.OnClickListener {
  public final Motivational_quotes quotes;
  public final TextView quoteView;

  public QuoteCycleClickListener(Motivational_quotes quotes, TextView quoteView) {
    this.quotes = quotes;
    this.quoteView = quoteView;
  }

  @Override
  public void onClick(View view) {
    String available_quotes = quotes.getQuotes();

    // Quotes are split on the marker each click, so the count follows whatever getQuotes returns
    // now. E.g. with 3 parts, index 1 goes to 2 and index 2 goes to 0; with one part the index
    // stays 0.
    String[] split = available_quotes.split("::split_on_me_::");
    // wrap around to the first quote after the last one
    if (quotes.quoteIndex >= (split.length - 1)) {
      quotes.quoteIndex = 0;
      quoteView.setText(split[0].trim());
    } else {
      quotes.quoteIndex++;
      quoteView.setText(split[quotes.quoteIndex].trim());
    }
  }
}
