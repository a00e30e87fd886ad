package app.ui;

/**
 * Sends the chosen icon index to the fragment's listener, which must be an
 * IconPicker.IconSelectedListener, then calls m0(false, false).
 */
public final class FragmentResultListener implements IconChooserAdapter.IconSelectListener {
     public final BadHabitsDialogFragment fragment;

     public FragmentResultListener(BadHabitsDialogFragment fragment) {
         this.fragment = fragment;
     }

     @Override
     public final void onSelect(int index) {
         ((IconPicker.IconSelectedListener) fragment.listener).onIconSelected(index);
         fragment.m0(false, false);
     }
 }
