/*
 * Handles the outcome of an upvote write for HabitFragment. A set suppressErrorToast flag skips
 * one error toast. Success clears the flag, and a failure while it is set only clears it. A
 * failure without it shows the toast when possible and leaves it false.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class UpvoteResultListener implements OnFailureListener, OnSuccessListener<Void> {
  public final HabitFragment owner;

  public UpvoteResultListener(HabitFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(Void result) {
    owner.suppressErrorToast = false;
  }

  @Override
  public void onFailure(Exception result) {
    if (owner.suppressErrorToast) {
      owner.suppressErrorToast = false;
    } else {
      // A detached fragment has no context, so the toast is skipped but the flag is still reset.
      if (owner.getContext() != null) {
        Toast.makeText(owner.getContext(), "Cant upvote please try again later", Toast.LENGTH_SHORT).show();
      }

      owner.suppressErrorToast = false;
    }
  }
}
