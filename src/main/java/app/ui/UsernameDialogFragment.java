/*
 * Dialog for entering or changing the username stored under "name" in the "name_online_for_post"
 * preferences. The two-argument constructor sets fixed rename texts, while the no-argument one
 * leaves note and title empty so the layout's own texts stay. onCreateView wires OK to
 * NameSaveListener with the name field and cancel to DismissClickListener3, then pre-fills the
 * field with the saved name. onStart sizes the window to about 80% of the screen width.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;

public class UsernameDialogFragment extends DialogFragment {

    /**
     * Callback type for a confirmed name; an instance is kept in callback.
     */
    public interface OnNameConfirmedListener {
        void onConfirm();
    }

    /**
     * Both constructors leave this null.
     */
    public OnNameConfirmedListener callback;
    public String note;
    public String title;

    // the arguments are not used; this variant always shows the rename texts
    public UsernameDialogFragment(String note, String title) {
        this.note = "Note: You can only change it once every 3 days";
        this.title = "Change your username";
    }

    /**
     * Empty note and title are skipped in onCreateView, so the layout's default texts are kept.
     */
    public UsernameDialogFragment(){
        this.note = "";
        this.title = "";
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View x = inflater.inflate(R.layout.dialog_to_make_the_user_enter_their_name,container);
        rootView = x;

        TextView title_v = rootView.findViewById(R.id.title_of_dialog);
        Button ok = rootView.findViewById(R.id.ok_to_set_name);
        EditText name_et = rootView.findViewById(R.id.edit_text_to_enter_your_username);
        ok.setOnClickListener(new NameSaveListener(this, name_et));
        Button cancel = rootView.findViewById(R.id.cancel_for_set_name);

        cancel.setOnClickListener(new DismissClickListener3(this));

        // A non-empty note replaces the text of text_saying_gift_is_sent and is shown at 12sp.
        if(!note.equals("")){
            TextView note_tv = rootView.findViewById(R.id.text_saying_gift_is_sent);
            note_tv.setText(note);
            note_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) 12);
        }

        if(!title.equals("")){
            title_v.setText(title);
        }

        // This is the same field as name_et. An empty saved name leaves the field as inflated, and
        // getSavedName is read twice.
        EditText editText = rootView.findViewById(R.id.edit_text_to_enter_your_username);
        if(!getSavedName().equals("")){
            editText.setText(getSavedName());
        }
        return x;
    }

    @Override
    public void onStart() {
        DisplayMetrics metrics = new DisplayMetrics();
        // The window is sized only when both getActivity() and the dialog's window are non-null.
        if(getActivity()!= null) {

            if (getDialog().getWindow() != null) {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Integer division comes before the multiply, so widths round down to whole
                // hundredths: 1080 px gives 10 * 80 = 800, not 864.
                int width = (metrics.widthPixels / 100) * 80;

                getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        super.onStart();
    }

    /**
     * Returns the "name" value from "name_online_for_post", or "" if it is unset; returns "Name"
     * when getActivity() is null.
     */
    public String getSavedName() {
        if (getActivity() != null) {
            return getActivity().getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE).getString("name", "");
        } else {
            return ("Name");
        }

    }
}
