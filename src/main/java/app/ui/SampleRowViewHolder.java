/*
 * Holds a recycler row's title text, app icon image and checkbox, each found by id once in the
 * constructor, so binding code reuses them without further lookups. A missing id leaves that field
 * null.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

public final class SampleRowViewHolder extends RecyclerView.ViewHolder  {
    public TextView titleView;
    public ImageView iconView;
    public CheckBox checkBox;

    public SampleRowViewHolder(View rowView) {
        super(rowView);
        titleView = (TextView) rowView.findViewById(R.id.sample_row_recycler_text_view);
        iconView = (ImageView) rowView.findViewById(R.id.image_view_showing_app_icon);
          checkBox = (CheckBox) rowView.findViewById(R.id.checkBox_for_recycle_view_sample);
    }

}
