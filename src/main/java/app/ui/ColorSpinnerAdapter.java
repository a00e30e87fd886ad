/*
 * Shows a list of NameCountPair items in a spinner, each row a colored circle beside a name. The
 * closed spinner and its drop-down rows both go through buildColorView, so they look the same;
 * rows are inflated from one layout and reused when Android passes a convertView.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtator.android.R;

import java.util.ArrayList;

public final class ColorSpinnerAdapter extends ArrayAdapter<NameCountPair> {

    public ColorSpinnerAdapter(Context context, ArrayList<NameCountPair> colors) {
        // Resource id 0 is passed because buildColorView inflates its own layout instead of
        // ArrayAdapter's default.
        super(context, 0, colors);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildColorView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return buildColorView(position, convertView, parent);
    }

    public final View buildColorView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.spinner_for_color_layout, parent, false);
        }
        View viewToShowCircle = convertView.findViewById(R.id.view_to_show_circle_color);
        TextView textBesideCircle = convertView.findViewById(R.id.text_beside_circle_color);

        NameCountPair currentItem = getItem(position);

        // A null item leaves a reused view with its old circle and text.
        if (currentItem != null) {
            // The count field is used as a background drawable resource id, not as a number to
            // display.
            viewToShowCircle.setBackgroundResource(currentItem.count);
            textBesideCircle.setText(currentItem.name);
        }

        return convertView;
    }
}
