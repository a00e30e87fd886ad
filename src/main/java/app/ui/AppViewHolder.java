/*
 * RecyclerView holder for one app row: it looks up the row's title text and icon views once, when
 * the holder is created, so binding a row only reads these two fields.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleText;

    public AppViewHolder(View itemView) {
        super(itemView);
        titleText = (TextView) itemView.findViewById(R.id.sample_row_recycler_text_view_for_apps_for_apps);
        iconView = (ImageView) itemView.findViewById(R.id.image_view_showing_app_icon_for_apps);
    }
}
