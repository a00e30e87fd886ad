/*
 * Resets the sort bottom sheet to its main choice: the heading reads "Sort Posts By", and the hot,
 * top and new buttons are shown with their icons. Both back buttons and the today, this week and
 * this month buttons are hidden. Every view is looked up in sheetView on each click, so sheetView
 * must already hold the inflated sheet.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtator.android.R;

public final class SortSheetClickListener implements View.OnClickListener {
    public SortSheetClickListener(SortingMethodSheet sheet) {
        this.sheet = sheet;
    }

    public final SortingMethodSheet sheet;

    @Override
    public final void onClick(View listen_button_view) {
        // Views are looked up on every click instead of being cached. A missing id returns null,
        // and the setVisibility calls below then throw.
        TextView listen_top_text_view = (TextView) this.sheet.sheetView.findViewById(R.id.text_at_the_top_of_the_bottom_saying_sort_by_what);
        // The Button casts only check the type; the results are used as plain View for
        // setVisibility.
        View hot_button = (Button) this.sheet.sheetView.findViewById(R.id.saying_sort_by_hot_in_bottom_sheet);
        View top_button = (Button) this.sheet.sheetView.findViewById(R.id.saying_sort_by_top_in_bottom_sheet);
        View new_button = (Button) this.sheet.sheetView.findViewById(R.id.saying_sort_by_new_in_bottom_sheet);
        View hot_image = this.sheet.sheetView.findViewById(R.id.fire_in_the_hot_button_sort);
        View top_image = this.sheet.sheetView.findViewById(R.id.fire_in_the_top_button_sort);
        View new_image = this.sheet.sheetView.findViewById(R.id.fire_in_the_new_button_sort);
        View back_view = this.sheet.sheetView.findViewById(R.id.back_button_in_bottom_sheet_listen);
        View back_view_to_sort_view = (Button) this.sheet.sheetView.findViewById(R.id.back_button_lsiten_in_bottom_sheet_to_sort);
        View saying_sort_i_want_top_today_button = (Button) this.sheet.sheetView.findViewById(R.id.saying_sort_i_want_top_this_day);
        View saying_sort_i_want_top_this_week_button = (Button) this.sheet.sheetView.findViewById(R.id.saying_sort_i_want_top_this_week);
        View saying_sort_i_want_top_this_month_button = (Button) this.sheet.sheetView.findViewById(R.id.saying_sort_i_want_top_this_month);

        listen_top_text_view.setText("Sort Posts By");
        hot_button.setVisibility(View.VISIBLE);
        top_button.setVisibility(View.VISIBLE);
        new_button.setVisibility(View.VISIBLE);
        hot_image.setVisibility(View.VISIBLE);
        top_image.setVisibility(View.VISIBLE);
        new_image.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden views' space, so the sheet's layout does not
        // shift between steps.
        back_view.setVisibility(View.INVISIBLE);
        back_view_to_sort_view.setVisibility(View.INVISIBLE);
        // The three time-range buttons are hidden together, leaving only the hot, top and new
        // choices tappable.
        saying_sort_i_want_top_today_button.setVisibility(View.INVISIBLE);
        saying_sort_i_want_top_this_week_button.setVisibility(View.INVISIBLE);
        saying_sort_i_want_top_this_month_button.setVisibility(View.INVISIBLE);
    }
}
