package app.ui;

import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final BadHabitsFragment fragment;

    public DatePickerClickListener2(BadHabitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The dialog opens only when both j() and O are non-null. Otherwise the click is silently
        // ignored.
        if (fragment.j() != null) {
            if (this.fragment.O != null) {
                DatePickerDialogFragment dialog = new DatePickerDialogFragment();
                dialog.j0(this.fragment, 22);
                dialog.r0(this.fragment.j().B(), "date_picker");
            }
        }
    }
}
