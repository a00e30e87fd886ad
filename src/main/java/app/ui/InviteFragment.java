/*
 * Dialog with two panels: the user's own code with a copy button, and a field for a friend's code
 * with a send button. The button listeners built in onCreateView switch panels through
 * refreshInviteCode and showCodeEntry, or start processReferralCode, which shows a spinner while a
 * callable function checks the code. currentStep and code survive recreation through the
 * saved-state bundle, and hideProgress clears referralPending and the spinner once a request ends
 * well.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galtator.android.R;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.Map;

/**
 * The invite dialog: shows the user's own invite code to copy ("get your invite code"), or takes a
 * friend's code and sends it ("enter invite code"); an accepted code calls inviteListener.
 */
public class InviteFragment extends DialogFragment {
    /**
     * Either "get your invite code" or "enter invite code"; only the second changes the starting
     * panel.
     */
    public String currentStep;
    /**
     * The user's own code: shown in the first panel and sent as userId along with a friend's code.
     */
    public String code;
    public boolean referralPending;
    public Runnable inviteListener;
    public View rootView;

    /**
     * Used when the framework recreates the dialog; the real step and code then come from the
     * saved bundle.
     */
    public InviteFragment() {
        this("get your invite code", "");
    }

    public InviteFragment(String mode, String uid) {
        this.currentStep = mode;
        this.code = uid;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentStep", currentStep);
        outState.putString("code", code);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored values win over the constructor's; if a key is missing, the current field is
        // kept.
        if (savedInstanceState != null) {
            currentStep = savedInstanceState.getString("currentStep", currentStep);
            code = savedInstanceState.getString("code", code);
        }
        rootView = inflater.inflate(R.layout.dialog_invite_code, container, false);
        ((TextView) rootView.findViewById(R.id.text_showing_your_invite_code)).setText(code);
        rootView.findViewById(R.id.copy_invite_code_button).setOnClickListener(new CopyCodeClickListener(this));
        rootView.findViewById(R.id.enter_invite_code_button).setOnClickListener(new InviteCodeClickListener2(this));
        rootView.findViewById(R.id.get_your_invite_code_button).setOnClickListener(new InviteCodeClickListener(this));
        rootView.findViewById(R.id.send_invite_code_button).setOnClickListener(new ReferralClickListener(this));
        // Any other step leaves the layout's default panel visibility untouched.
        if (currentStep.equals("enter invite code")) {
            showCodeEntry();
        }
        return rootView;
    }

    /** Shows the user's own code. */
    public void refreshInviteCode() {
        rootView.findViewById(R.id.layout_showing_your_invite_code).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.layout_entering_invite_code).setVisibility(View.GONE);
    }

    /** Shows the field for a friend's code. */
    public void showCodeEntry() {
        rootView.findViewById(R.id.layout_showing_your_invite_code).setVisibility(View.GONE);
        rootView.findViewById(R.id.layout_entering_invite_code).setVisibility(View.VISIBLE);
    }

    /** Sends the friend's code to the "invite_code" function; "success" calls inviteListener. */
    public void processReferralCode(boolean retry, boolean silent) {
        referralPending = true;
        rootView.findViewById(R.id.progress_bar_in_invite_code).setVisibility(View.VISIBLE);
        Map<String, Object> data = new HashMap<>();
        // The entered text is trimmed, so "  ABC " is sent as "ABC".
        data.put("code", ((EditText) rootView.findViewById(R.id.edit_text_to_enter_invite_code)).getText().toString().trim());
        data.put("userId", code);
        FirebaseFunctions.getInstance().getHttpsCallable("invite_code").call(data)
                .addOnSuccessListener(result -> {
                    // Only the exact string "success" counts; any other reply, including a null
                    // result turned into "null", goes to the same error listener as a failed call.
                    if (String.valueOf(result.getData()).equals("success")) {
                        // Progress is hidden before the listener runs, so referralPending is
                        // already false inside it.
                        hideProgress(this);
                        if (inviteListener != null) {
                            inviteListener.run();
                        }
                    } else {
                        new UploadErrorListener(this).onFailure(new IllegalStateException(String.valueOf(result.getData())));
                    }
                })
                .addOnFailureListener(new UploadErrorListener(this));
    }

    public static void hideProgress(InviteFragment fragment) {
        fragment.referralPending = false;
        fragment.rootView.findViewById(R.id.progress_bar_in_invite_code).setVisibility(View.GONE);
    }
}
