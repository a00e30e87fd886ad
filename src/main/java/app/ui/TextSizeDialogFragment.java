/*
 * Builds a "Change Text Size" alert dialog from a layout holding a name field and a size spinner.
 * The spinner offers a blank entry followed by fixed sizes, and the spinner listener, the text
 * watcher and the OK listener all receive this fragment so they can read the two view fields.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.galtator.android.R;

import java.util.ArrayList;

    public class TextSizeDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {
        /**
         * Assigned in onCreateDialog; null until the dialog has been created.
         */
        public Spinner sizeSpinner;
        public EditText nameEditText;

        @Override
        public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
            // getActivity must be non-null here, since both the builder and the layout inflater
            // depend on it.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View inflate = getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_to_edit_name_of_journal, null);
            this.nameEditText = (EditText) inflate.findViewById(R.id.edit_text_for_new_journal_name);
            this.sizeSpinner = (Spinner) inflate.findViewById(R.id.spinner_to_choose_size);
            // Cancel uses a listener that does nothing; OK is handled by TextSizeDialogListener,
            // which gets this fragment.
            builder.setView(inflate).setTitle("Change Text Size").setNegativeButton("cancel", new NoOpDialogListener()).setPositiveButton("ok", new TextSizeDialogListener(this));
            ArrayList arrayList = new ArrayList();
            // The empty first entry puts a blank option at position 0, ahead of the sizes 16
            // through 120.
            arrayList.add("");
            arrayList.add("16");
            arrayList.add("20");
            arrayList.add("24");
            arrayList.add("28");
            arrayList.add("32");
            arrayList.add("36");
            arrayList.add("40");
            arrayList.add("45");
            arrayList.add("50");
            arrayList.add("60");
            arrayList.add("75");
            arrayList.add("90");
            arrayList.add("100");
            arrayList.add("120");
            // The closed spinner uses spinner_layout_for_reason, and the open list uses the
            // support library's simple dropdown item.
            ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), R.layout.spinner_layout_for_reason, arrayList);
            arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            this.sizeSpinner.setAdapter(arrayAdapter);
            this.sizeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
            // The text watcher is added after the spinner setup, and create builds the dialog
            // without showing it.
            this.nameEditText.addTextChangedListener(new ScrollToStartTextWatcher(this));
            return builder.create();
        }
    }
