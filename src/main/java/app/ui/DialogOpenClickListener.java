package app.ui;

import android.view.View;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final ToggleFragment fragment;

    public DialogOpenClickListener(ToggleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The date picker opens only when getActivity() is non-null. It gets this fragment, code 0 and tag
        // "tag".
        if (fragment.getActivity() != null) {
            final DefaultDatePickerFragment picker = new DefaultDatePickerFragment();
            picker.setTargetFragment(fragment, 0);
            picker.show(fragment.getActivity().getSupportFragmentManager(), "tag");
        }
    }
}
