/*
 * Shows a short toast saying gifts in chat are coming soon each time the gift button is tapped; it
 * keeps no state.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

/** The gift button of the chat: gifts in chat are not offered yet, which the user is told. */
public final class GiftClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Toast.makeText(view.getContext(), "Gifts in chat are coming soon", Toast.LENGTH_SHORT).show();
    }
}
