/*
 * Shows a MessageDialogFragment whose Bundle holds the stored title and body under "title" and
 * "body", using the MainScreen's j() result. When j() returns null, the click does nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

// MainScreen: show message dialog
public final class ShowDialogClickListener2 implements View.OnClickListener {

    public final MainScreen fragment;

    public final String title;

    public final String body;

    public ShowDialogClickListener2(MainScreen af2, String title, String msg) {
        fragment = af2;
        this.title = title;
        body = msg;
    }

    @Override
    public final void onClick(View view) {
        MainScreen f = fragment;
        String msg = body;
        if (f.j() != null) {
            MessageDialogFragment df = new MessageDialogFragment();
            Bundle args = new Bundle();
            args.putString("title", title);
            args.putString("body", msg);
            df.g0(args);
            df.r0(f.j().B(), "tag");
        }
    }
}
