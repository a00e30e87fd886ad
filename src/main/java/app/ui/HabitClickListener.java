/*
 * Opens the habit item that matches a vote entry's type. It reaches the hosting fragment through
 * the owner's callback and passes the looked-up item to HabitFragment.open.
 */
package app.ui;

import android.view.View;

public final class HabitClickListener implements View.OnClickListener {
  public final VoteController owner;

  public final VoteState entry;

  public HabitClickListener(VoteController owner, VoteState entry) {
    this.owner = owner;
    this.entry = entry;
  }

  @Override
  public final void onClick(View v) {
    VoteController.Callback callback = owner.callback;
    String type = entry.type;
    // The cast requires the owner's callback to be a HabitFragmentCallback; any other callback
    // type throws ClassCastException on click.
    HabitFragment fragment = ((HabitFragmentCallback) callback).this$0;
    HabitFragment.open(fragment, "", fragment.lookupByType(type), true);
  }
}
