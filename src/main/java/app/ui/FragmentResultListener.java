package app.ui;

/**
 * Sends the chosen icon index to the fragment's listener, which must be an
 * BadHabitsDialogFragment.IconSelectedListener, then dismisses the dialog.
 */
public final class FragmentResultListener implements IconChooserAdapter.IconSelectListener {
     public final BadHabitsDialogFragment fragment;

     public FragmentResultListener(BadHabitsDialogFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public final void onSelect(int index) {
         fragment.listener.onIconSelected(index);
         fragment.dismiss();
     }
 }
