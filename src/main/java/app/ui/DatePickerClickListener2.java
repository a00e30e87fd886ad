package app.ui;

import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final BadHabitsFragment fragment;

    public DatePickerClickListener2(BadHabitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog opens only when both getActivity() and getView() are non-null. Otherwise the click is silently
        // ignored.
        if (fragment.getActivity() != null) {
            if (this.fragment.getView() != null) {
                DatePickerDialogFragment dialog = new DatePickerDialogFragment();
                dialog.setTargetFragment(this.fragment, 22);
                dialog.show(this.fragment.getActivity().getSupportFragmentManager(), "date_picker");
            }
        }
    }
}
