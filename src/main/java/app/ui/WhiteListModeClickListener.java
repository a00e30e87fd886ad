/*
 * Switches the WhiteListFragment into the mode for building a new list. The "new" button is styled
 * on and the "custom" button off, and the search bar and save button are shown. The empty-list
 * message, the list layout, the "this is your list" text and the clear button are hidden. Every
 * view is looked up from fragment.rootView, and the app list is loaded through fragment.handler
 * only on the first click.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtator.android.R;

public final class WhiteListModeClickListener implements View.OnClickListener
{
    public final WhiteListFragment fragment;
    public WhiteListModeClickListener(WhiteListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        Button new_button_to_create_white_list = (Button) fragment.rootView.findViewById(R.id.new_button_to_create_white_list);
        Button custom_button_to_use_white_list = (Button) fragment.rootView.findViewById(R.id.custom_button_to_use_white_list);
        TextView saying_that_there_is_no_lists_text_view = (TextView) fragment.rootView.findViewById(R.id.saying_that_there_is_no_lists_text_view);
        TextView this_is_your_list = (TextView) fragment.rootView.findViewById(R.id.this_is_your_list);
        Button save_button_for_white_list_dialog = (Button)fragment.rootView.findViewById(R.id.save_button_for_white_list_dialog);

        // The two buttons act as a toggle pair: the selected one gets the on drawable and white
        // text, and the other gets the off drawable and the #607D8B text color.
        new_button_to_create_white_list.setBackgroundResource(R.drawable.color_for_botton_on);
        new_button_to_create_white_list.setTextColor(Color.WHITE);
        custom_button_to_use_white_list.setBackgroundResource(R.drawable.color_for_botton_off);
        custom_button_to_use_white_list.setTextColor(Color.parseColor("#607D8B"));

        // Showing the search bar
        TextView search_text_beside_search_app_edit_text = (TextView)fragment.rootView.findViewById(R.id.search_text_beside_search_app_edit_text);
        TextView enter_name_to_search_app_white_list_edit_text = (TextView)fragment.rootView.findViewById(R.id.enter_name_to_search_app_white_list_edit_text);
        search_text_beside_search_app_edit_text.setVisibility(View.VISIBLE);
        enter_name_to_search_app_white_list_edit_text.setVisibility(View.VISIBLE);
        fragment.searchLayout.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the space these views take in the layout.
        saying_that_there_is_no_lists_text_view.setVisibility(View.INVISIBLE);
        fragment.listLayout.setVisibility(View.INVISIBLE);
        // shouldLoad is cleared in the same block, so later clicks skip both the progress bar and
        // the delayed load. The progress bar is made visible before the load is posted.
        if(fragment.shouldLoad)
        {
            ProgressBar progress_bar_cyclic_in_the_white_list_dialog = (ProgressBar)fragment.rootView.findViewById(R.id.progressBar_cyclic_for_the_white_list_dialog);
            progress_bar_cyclic_in_the_white_list_dialog.setVisibility(View.VISIBLE);
            // Loading the app list after a short delay, only once
            fragment.handler.postDelayed(new AppListLoader(fragment), 1000);
            fragment.shouldLoad = false;
        }
        // The save button is shown and the clear button hidden, so this mode offers saving a new
        // list but not clearing one.
        this_is_your_list.setVisibility(View.INVISIBLE);
        save_button_for_white_list_dialog.setVisibility(View.VISIBLE);
        Button clear_button_for_white_list_dialog = (Button)fragment.rootView.findViewById(R.id.clear_button_for_white_list_dialog);
        clear_button_for_white_list_dialog.setVisibility(View.INVISIBLE);
    }
}
