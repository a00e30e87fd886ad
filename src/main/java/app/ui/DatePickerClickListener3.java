package app.ui;

import android.view.View;

// HostFragment: show date picker
public final class DatePickerClickListener3 implements View.OnClickListener {

    public final HostFragment fragment;

    public DatePickerClickListener3(HostFragment hostFragment) {
        fragment = hostFragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogFragment frag = new DatePickerDialogFragment();
        // The host fragment and the value 22 are passed along before the picker is shown under
        // "date_picker".
        frag.setTargetFragment(fragment, 22);
        frag.show(fragment.getActivity().getSupportFragmentManager(), "date_picker");
    }
}
