/*
 * Click handler that switches the white-list dialog to the custom-list view. While the cyclic
 * progress bar is visible the click does nothing. Otherwise it styles the custom button as on and
 * the new button as off, and hides the search views and the save button. It shows the clear
 * button, and shows either the saved list or the empty-list message.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtator.android.R;

public final class WhiteListShowListener implements View.OnClickListener {
    public final WhiteListFragment fragment;
    public WhiteListShowListener(WhiteListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // A visible progress bar blocks the whole switch.
        if (((ProgressBar) this.fragment.rootView.findViewById(R.id.progressBar_cyclic_for_the_white_list_dialog)).getVisibility() != View.VISIBLE) {
            Button new_button = this.fragment.rootView.findViewById(R.id.new_button_to_create_white_list);
            Button customb = this.fragment.rootView.findViewById(R.id.custom_button_to_use_white_list);
            TextView this_is_yours = this.fragment.rootView.findViewById(R.id.this_is_your_list);
            TextView saying_there_are_no_lists = this.fragment.rootView.findViewById(R.id.saying_that_there_is_no_lists_text_view);
            Button saveButton = this.fragment.rootView.findViewById(R.id.save_button_for_white_list_dialog);
            // The off drawable with grey-blue text marks the new button inactive; the custom
            // button gets the on drawable with white text.
            new_button.setBackgroundResource(R.drawable.color_for_botton_off);
            new_button.setTextColor(Color.parseColor("#607D8B"));
            customb.setBackgroundResource(R.drawable.color_for_botton_on);
            customb.setTextColor(Color.WHITE);
            TextView search = this.fragment.rootView.findViewById(R.id.search_text_beside_search_app_edit_text);
            TextView search_field = this.fragment.rootView.findViewById(R.id.enter_name_to_search_app_white_list_edit_text);
            {
                search.setVisibility(View.INVISIBLE);
                search_field.setVisibility(View.INVISIBLE);
                this.fragment.searchLayout.setVisibility(View.INVISIBLE);
                // An empty saved white list shows the no-lists text; any other value shows
                // listLayout and the this-is-yours label.
                if (this.fragment.getSavedWhiteList().equals("")) {
                    saying_there_are_no_lists.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.listLayout.setVisibility(View.VISIBLE);
                    this_is_yours.setVisibility(View.VISIBLE);
                }
                // The save button is hidden and the clear button shown whether or not a saved list
                // exists.
                saveButton.setVisibility(View.INVISIBLE);
                Button clear = this.fragment.rootView.findViewById(R.id.clear_button_for_white_list_dialog);
                clear.setVisibility(View.VISIBLE);
            }
        }
    }
}
