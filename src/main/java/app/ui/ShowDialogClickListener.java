/*
 * Creates a new DialogFragmentHost on each click and shows it over the fragment's activity under
 * the tag "tag".
 */
package app.ui;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final BadHabitsFragment fragment;

    public ShowDialogClickListener(BadHabitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        //instantiate the dialog class
        DialogFragmentHost dialog = new DialogFragmentHost();

        // The dialog can reach this fragment and request code 1001 through getTargetFragment and
        // getTargetRequestCode.
        dialog.setTargetFragment(fragment, 1001);

        // Show the dialog.
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "tag");
    }
}
