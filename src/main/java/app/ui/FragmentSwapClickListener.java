/*
 * On click, shows the home fragment and hides the target bad-habits fragment in one transaction.
 * It uses the owner activity's support fragment manager.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentSwapClickListener implements View.OnClickListener {
  public final BadHabitsFragment owner;
  public final BadHabitsFragment target;
  public final HomeFragment fragment;

  public FragmentSwapClickListener(BadHabitsFragment owner, BadHabitsFragment target, HomeFragment fragment) {
    this.owner = owner;
    this.target = target;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Nothing happens when target is null or the owner is not attached to an activity.
    if (target != null && owner.getActivity() != null) {
      FragmentManager manager = owner.getActivity().getSupportFragmentManager();
      // A null home fragment also skips the transaction, so the target stays visible.
      if (fragment != null) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.show(fragment);
        transaction.hide(target);
        transaction.commit();
      }
    }
  }
}
