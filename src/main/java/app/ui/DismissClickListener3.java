/*
 * Holds the UsernameDialogFragment passed to its constructor so that a view's clicks can close
 * that dialog fragment.
 */
package app.ui;

import android.view.View;

/**
 * Every click, whatever the view, calls dialog.dismiss().
 */
public final class DismissClickListener3 implements View.OnClickListener
{
    public final UsernameDialogFragment dialog;
    public DismissClickListener3(UsernameDialogFragment fragment)
    {
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        dialog.dismiss();
    }
}
