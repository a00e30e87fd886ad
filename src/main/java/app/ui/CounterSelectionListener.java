package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import listeners.SelectionListener;

/** Stores the chosen counter and closes the dialog. */
        public final class CounterSelectionListener implements SelectionListener {
   public final CounterFragment counter;
            @Override
            public final void onSelect(int which) {
                // The choice is saved only when j() is non-null; the dialog closes either way.
                if (counter.j() != null) {
                    Context context=counter.j();
                    counter.m();
                    final SharedPreferences.Editor edit = context.getSharedPreferences("Counter", Context.MODE_PRIVATE).edit();
                    // Stored as "which_one" in the private "Counter" preferences.
                    edit.putInt("which_one", which);
                    // commit() writes synchronously, so the value is saved before the dialog
                    // closes.
                    edit.commit();
                }

                if (counter.m0!= null) {
                    counter.m0.dismiss();
                } else
                    counter.m0(false, false);
            }


            public CounterSelectionListener(CounterFragment counter) {
                this.counter = counter;
            }
        }
