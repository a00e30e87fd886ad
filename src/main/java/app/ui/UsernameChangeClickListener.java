/*
 * Opens the username dialog or refuses the change, based on the name and last-change time stored
 * in the "name_online_for_post" preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;

public final class UsernameChangeClickListener implements View.OnClickListener
{
    public final BillingFragment owner;

    public UsernameChangeClickListener(BillingFragment ctx)
    {
        this.owner = ctx;
    }

    @Override
    public final void onClick(View v)
    {
        SharedPreferences name_data = owner.getActivity().getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE);
        String user_name = name_data.getString("name", "");

        // A missing timestamp reads as 0, so with a stored name but no timestamp the three-day
        // check passes.
        long last_changed = name_data.getLong("last_changed", 0);
        // With no stored name, the dialog opens without the change note. A name last changed at
        // least three days ago opens it with the note. One changed two days ago gets the toast
        // instead.
        if (user_name.equals(""))
            new UsernameDialogFragment().show(owner.getParentFragmentManager(), "");
        else if (System.currentTimeMillis() - last_changed >= TimeUnit.DAYS.toMillis(3))
            new UsernameDialogFragment("Note: You can only change it once every 3 days", "Change your username").show(owner.getParentFragmentManager(), "");
        else
            Toast.makeText(owner.getContext(), "You can't change your name more than once every 3 days", Toast.LENGTH_LONG).show();
    }
}
