/*
 * On click, places owner.code on the system clipboard as a plain-text clip with no label, then
 * shows a short "Code copied" toast. Both steps take their context from the invite fragment's
 * rootView, read at click time.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

  // Copies the code to the clipboard
  public final class CopyCodeClickListener implements View.OnClickListener {
      public final InviteFragment owner;

      public CopyCodeClickListener(InviteFragment inviteFragment) {
          this.owner = inviteFragment;
      }

      @Override
      public final void onClick(View view) {
          ((ClipboardManager) owner.rootView.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                  .setPrimaryClip(ClipData.newPlainText(null, owner.code));
          Toast.makeText(owner.rootView.getContext(), "Code copied", Toast.LENGTH_SHORT).show();
      }
  }
