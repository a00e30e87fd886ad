/*
 * Deletes one weight entry when the dialog button is pressed. It drops the item from the host's
 * list and refreshes the adapter and views. It then rewrites the "weight" string in the
 * "weight_emergency" preferences without that entry.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.galtator.android.HostCallbackHolder;

public final class DeleteWeightDialogListener implements DialogInterface.OnClickListener {
    public final HostCallbackHolder fragment;
    public final int position;

    public DeleteWeightDialogListener(HostCallbackHolder fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.host.weightEntries.remove(position);
        fragment.host.weightAdapter.notifyDataSetChanged();
        fragment.host.refreshWeightViews();
        Fragment parent = fragment.host;
        Context context = parent.getActivity();
        SharedPreferences prefs = context.getSharedPreferences("weight_emergency", Context.MODE_PRIVATE);
        String space = "";
        String stored = prefs.getString("weight", "");
        if (stored != null) {
            String[] parts = stored.split("split");
            // Entries are stored as values each followed by "split", and position must index the
            // list and these parts alike. Example: "70split71split72split" at position 1 becomes
            // "70split72split", since split drops the trailing empty part.
            for (int i = 0; i < parts.length; i++) {
                if (i != position) {
                    space = space.concat(parts[i]).concat("split");
                }
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("weight", space);
            editor.commit();
        }
    }
}
