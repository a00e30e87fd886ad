package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.galtator.android.R;

public final class SaveWeightListener implements View.OnClickListener {
    public final RetryScreenFragment fragment;
    public SaveWeightListener(RetryScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditText weight = this.fragment.rootView.findViewById(R.id.enter_weight_in_bottom_cheet_under_date);
        Context context = this.fragment.getActivity();
        SharedPreferences preferences_screen2 = context.getSharedPreferences("weight_emergency", Context.MODE_PRIVATE);

        String new_weight_value = preferences_screen2.getString("weight", "");
        // The entry has the form entryKey + "small_divide" + weight as a float. For example, key 7
        // and "70" give "7small_divide70.0". NonZeroInputWatcher keeps the button disabled for text parseFloat rejects.
        String what_you_will_add = String.valueOf(this.fragment.entryKey).concat("small_divide").concat(
                String.valueOf(Float.parseFloat(weight.getText().toString())));
        StringBuilder string = new StringBuilder();

        if (new_weight_value != null) {
            // Entries are separated by "split". An empty stored value splits to one blank element,
            // so index 0 then becomes the new entry.
            String[] split = new_weight_value.split("split");
            // the fragment's tag holds the index of the entry being edited
            int Location_of_item_to_edit = 0;
            if (this.fragment.getTag() != null) {
                Location_of_item_to_edit = Integer.parseInt(this.fragment.getTag());
            }

            // The entry at the edited index is replaced by the new one.
            for (int i = 0; i < split.length; ++i) {
                if (i == Location_of_item_to_edit) {
                    string.append(what_you_will_add).append("split");
                } else {
                    // Other entries with the same key are dropped, and the rest are kept.
                    if (!split[i].startsWith(String.valueOf(this.fragment.entryKey).concat("small_divide"))) {
                        string.append(split[i]).append("split");
                    }
                }
            }
            SharedPreferences.Editor editor = preferences_screen2.edit();
            editor.putString("weight", string.toString());
            // commit writes synchronously, so onWeightSaved sees the stored value.
            editor.commit();
        }
        this.fragment.onWeightSaved();
    }
}
