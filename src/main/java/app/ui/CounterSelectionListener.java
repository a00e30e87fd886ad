package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.galtator.android.CounterDialogFragment;

import listeners.SelectionListener;

/** Stores the chosen counter and closes the dialog. */
        public final class CounterSelectionListener implements SelectionListener {
   public final CounterDialogFragment counter;
            @Override
            public final void onSelect(int which) {
                // The choice is saved only when getActivity() is non-null; the dialog closes either way.
                if (counter.getActivity() != null) {
                    Context context=counter.getActivity();
                    final SharedPreferences.Editor edit = context.getSharedPreferences("Counter", Context.MODE_PRIVATE).edit();
                    // Stored as "which_one" in the private "Counter" preferences.
                    edit.putInt("which_one", which);
                    // commit() writes synchronously, so the value is saved before the dialog
                    // closes.
                    edit.commit();
                }

                if (counter.getDialog()!= null) {
                    counter.getDialog().dismiss();
                } else
                    counter.dismiss();
            }


            public CounterSelectionListener(CounterDialogFragment counter) {
                this.counter = counter;
            }
        }
