/*
 * Copies the quote currently shown in a TextView to the system clipboard on click, then confirms
 * with a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galtator.android.Motivational_quotes;

public final class CopyQuoteClickListener implements View.OnClickListener {
    public final Motivational_quotes activity;
    public final TextView quoteView;

    public CopyQuoteClickListener(Motivational_quotes activity, TextView quoteView) {
        this.activity = activity;
        this.quoteView = quoteView;
    }

    /**
     * The text is read at click time, so the quote the view shows then is copied, not the one
     * present when the listener was made.
     */
    @Override
    public final void onClick(View view) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", quoteView.getText().toString()));
        Toast.makeText(activity.getApplicationContext(), "copied", Toast.LENGTH_SHORT).show();
    }
}
