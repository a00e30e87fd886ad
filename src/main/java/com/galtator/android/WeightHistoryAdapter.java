/*
 * Binds a list of weight entries into RecyclerView rows and wires each row's two buttons to the
 * host held by the listener. onCreateViewHolder inflates a row and hands the adapter's current
 * listener to a new WeightViewHolder, which finds its views and sets its click handlers.
 * onBindViewHolder then fills the two texts from the entry at that position. One button dismisses
 * the host and opens a RetryScreenFragment tagged with the row's position. The other asks for
 * confirmation before a delete, but only while the host holds more than one entry.
 */
package com.galtator.android;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.DeleteWeightDialogListener;
import app.ui.RetryScreenFragment;
import app.ui.StringPair2;

public final class WeightHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Read only when a holder is created, so it must be set before rows are inflated; holders made
     * while it is null ignore every click.
     */
    public EntryActionListener listener;

    /**
     * getItemCount and onBindViewHolder read this list on each call, so its size and order decide
     * what rows exist.
     */
    public ArrayList<StringPair2> entries;

    public WeightHistoryAdapter(ArrayList<StringPair2> entries) {
        this.entries = entries;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeightViewHolder holder = (WeightViewHolder) viewHolder;
        StringPair2 values = entries.get(position);
        // The pair's second value is shown as the date and its first value as the weight.
        holder.dateText.setText(values.second);
        holder.weightText.setText(values.first);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_view_smaple_for_history_weight, parent, false);
        return new WeightViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static final class WeightViewHolder extends RecyclerView.ViewHolder {

        public TextView weightText;
        public TextView dateText;
        public Button editButton;

        public WeightViewHolder(View itemView, EntryActionListener listener) {
            super(itemView);

            weightText = itemView.findViewById(R.id.text_beside_circle_color_in_show_event);
            dateText = itemView.findViewById(R.id.showing_the_date_in_the_start);
            editButton = itemView.findViewById(R.id.button_shadow_for_the_trash);

            Button delete = itemView.findViewById(R.id.button_shadow_for_the_edit);

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The position is read at click time rather than bind time. NO_POSITION,
                        // seen while a layout update is pending, drops the click.
                        int position = WeightViewHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // Any listener that is not a HostCallbackHolder throws
                            // ClassCastException here.
                            HostCallbackHolder handler = (HostCallbackHolder) listener;
                            // When getActivity() returns null the click does nothing.
                            if (handler.host.getActivity() != null) {
                                // The host is dismissed first, and its activity's fragment manager
                                // is used afterwards to show the retry screen.
                                handler.host.dismiss();
                                // The entry position is passed as the fragment tag
                                new RetryScreenFragment().show(handler.host.getActivity().getSupportFragmentManager(), String.valueOf(position));
                            }
                        }
                    }
                }
            });

            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        int position = WeightViewHolder.this.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            HostCallbackHolder handler = (HostCallbackHolder) listener;
                            // With two entries the dialog appears; with one, the toast below is
                            // shown instead, so this button cannot empty the list.
                            if (handler.host.weightEntries.size() > 1) {
                                // Yes hands the holder and the clicked position to
                                // DeleteWeightDialogListener, while no only closes the dialog.
                                new AlertDialog.Builder(handler.host.getContext()).setTitle("Delete entry")
                                        .setMessage("Are you sure you want to delete this entry?")
                                        .setPositiveButton(android.R.string.yes, new DeleteWeightDialogListener(handler, position))
                                        .setNegativeButton(android.R.string.no, null).show();
                            } else {
                                Toast.makeText(handler.host.getActivity(), "Cant delete: you must keep at least one entry ", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Has no methods; holders cast it to HostCallbackHolder.
     */
    public interface EntryActionListener {
    }
}
