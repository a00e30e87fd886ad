/*
 * Resets MainActivity on click: its store is cleared first, then refresh runs on the emptied store
 * with both flags false.
 */
package com.galtator.android;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final MainActivity host;

    public ResetClickListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.store.clear();
        host.refresh(false, false);
    }
}
