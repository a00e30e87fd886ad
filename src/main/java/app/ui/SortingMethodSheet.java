/*
 * Bottom sheet that lets the user pick a sort order. onCreateView inflates the sheet layout,
 * stores its root in sheetView and gives each of the seven buttons a listener that holds this
 * sheet. It then sets the heading from the tag the sheet was shown with.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galtator.android.R;

public class SortingMethodSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public View sheetView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself; passing
        // true would add it to container a second time.
        sheetView = inflater.inflate(R.layout.bottom_sheet_to_choose_sorting_method_posts, container, false);
        Button hotButton = sheetView.findViewById(R.id.saying_sort_by_hot_in_bottom_sheet);
        Button topButton = sheetView.findViewById(R.id.saying_sort_by_top_in_bottom_sheet);
        Button newButton = sheetView.findViewById(R.id.saying_sort_by_new_in_bottom_sheet);
        Button backButton = sheetView.findViewById(R.id.back_button_lsiten_in_bottom_sheet_to_sort);
        Button topDayButton = sheetView.findViewById(R.id.saying_sort_i_want_top_this_day);
        Button topWeekButton = sheetView.findViewById(R.id.saying_sort_i_want_top_this_week);
        Button topMonthButton = sheetView.findViewById(R.id.saying_sort_i_want_top_this_month);
        // Each listener is handed this sheet. The top day, week and month options get their own
        // listeners, separate from the plain top option.
        hotButton.setOnClickListener(new SortHotClickListener(this));
        topButton.setOnClickListener(new SortOptionListener(this));
        newButton.setOnClickListener(new SortNewestClickListener(this));
        backButton.setOnClickListener(new SortSheetClickListener(this));
        topDayButton.setOnClickListener(new SortTopDayClickListener(this));
        topWeekButton.setOnClickListener(new SortTopWeekClickListener(this));
        topMonthButton.setOnClickListener(new SortTopMonthClickListener(this));
        TextView titleView = sheetView.findViewById(R.id.text_at_the_top_of_the_bottom_saying_sort_by_what);
        // A null getTag() falls back to "post". Only "comment" changes the title; any other value keeps
        // the layout's own text.
        String type = getTag();
        if (type == null) {
            type = "post";
        }
        if (type.equals("comment")) {
            titleView.setText("Sort Comments by");
        }
        return sheetView;
    }
}
