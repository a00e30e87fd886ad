/*
 * Selection listener whose two callbacks do nothing, so choosing an item or clearing the selection
 * has no effect.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener2 implements AdapterView.OnItemSelectedListener {
    public NoOpItemSelectedListener2() {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
