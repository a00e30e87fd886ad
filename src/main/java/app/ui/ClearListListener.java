package app.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galtator.android.R;

/**
 * Clears the saved app list and switches the screen to its empty state.
 */
public final class ClearListListener implements View.OnClickListener {
    public final WhiteListFragment screen;

    @Override
    public final void onClick(View view) {
        // With an empty list nothing is saved, and only the "no lists" toast appears.
        if (!this.screen.getSavedWhiteList().equals("")) {
            WhiteListFragment.saveSelectedApps(this.screen, "");
            Toast.makeText(this.screen.getActivity().getApplicationContext(), (CharSequence) "list cleared", 0).show();
            this.screen.refreshList();

            ((TextView) this.screen.rootView.findViewById(R.id.this_is_your_list)).setVisibility(4);

            ((TextView) this.screen.rootView.findViewById(R.id.saying_that_there_is_no_lists_text_view)).setVisibility(0);
        } else {
            Toast.makeText(this.screen.getActivity().getApplicationContext(), (CharSequence) "There are no lists", 0).show();
        }
    }
    public ClearListListener(WhiteListFragment screen) {
        this.screen = screen;
    }
}
