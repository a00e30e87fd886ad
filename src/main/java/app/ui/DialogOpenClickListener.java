package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final ToggleFragment fragment;

    public DialogOpenClickListener(ToggleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fm = fragment;
        final int dialogRequestCode = ToggleFragment.DIALOG_REQUEST_CODE;
        // The date picker opens only when getActivity() is non-null. It gets this fragment, code 0 and tag
        // "tag".
        if (fm.getActivity() != null) {
            final DefaultDatePickerFragment picker = new DefaultDatePickerFragment();
            picker.setTargetFragment(fm, 0);
            picker.show(fm.getActivity().getSupportFragmentManager(), "tag");
        }
    }
}
