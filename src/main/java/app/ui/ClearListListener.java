/*
 * Clears the saved white list on click. If a list is stored, it saves an empty string, shows a
 * toast, refreshes the list, and swaps the list heading for the no-lists text; otherwise it only
 * shows a "There are no lists" toast.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galtator.android.R;

public final class ClearListListener implements View.OnClickListener {
    public final WhiteListFragment screen;

    @Override
    public final void onClick(View view) {
        // An empty string means nothing is saved, so there is nothing to clear.
        if (!this.screen.getSavedWhiteList().equals("")) {
            WhiteListFragment.saveSelectedApps(this.screen, "");
            Toast.makeText(this.screen.getActivity().getApplicationContext(), (CharSequence) "list cleared", Toast.LENGTH_SHORT).show();
            this.screen.refreshList();

            ((TextView) this.screen.rootView.findViewById(R.id.this_is_your_list)).setVisibility(View.INVISIBLE);

            ((TextView) this.screen.rootView.findViewById(R.id.saying_that_there_is_no_lists_text_view)).setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this.screen.getActivity().getApplicationContext(), (CharSequence) "There are no lists", Toast.LENGTH_SHORT).show();
        }
    }
    public ClearListListener(WhiteListFragment screen) {
        this.screen = screen;
    }
}
