/*
 * Handles the back key in a chat room and acts only on its release. If the session flag is clear
 * and a search is running, a confirmation dialog is shown. On yes, the chat document's status is
 * updated, the document is deleted, the fragment is marked as left and the activity task is
 * finished. If no search is running, or the flag is already set, the task finishes at once.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LeaveChatKeyListener implements View.OnKeyListener {
    public final ChatRoomFragment chatFragment;

    public LeaveChatKeyListener(ChatRoomFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Back key released
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            // This branch always returns true and consumes the release; with the flag set the task
            // finishes but false is returned.
            if (!this.chatFragment.sessionStarted) {
                if (this.chatFragment.isSearching) {
                    // Set before the dialog opens, and cleared on "No", when the dialog is
                    // cancelled, or after a successful leave. While it is set, a back release
                    // skips straight to finishAffinity.
                    this.chatFragment.sessionStarted = true;
                    new AlertDialog.Builder(this.chatFragment.getContext())
                            .setTitle("Leave Chat?")
                            .setMessage("Are you sure you want to leave this chat?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    // Status becomes "D" followed by userRole, so role 2 gives
                                    // "D2". The delete runs only in the success callback. A failed
                                    // update therefore leaves the document in place and the flag
                                    // set, and the next back release finishes the task without the
                                    // dialog.
                                    LeaveChatKeyListener.this.chatFragment.firestore.collection("chat").document(LeaveChatKeyListener.this.chatFragment.chatId)
                                            .update("status", "D".concat(String.valueOf(LeaveChatKeyListener.this.chatFragment.userRole)))
                                            .addOnSuccessListener(new OnSuccessListener() {
                                                public final void onSuccess(Object obj) {
                                                    LeaveChatKeyListener.this.chatFragment.firestore.collection("chat").document(LeaveChatKeyListener.this.chatFragment.chatId).delete();
                                                    LeaveChatKeyListener.this.chatFragment.selfLeft = true;
                                                    // selfLeft and the chat state are updated before the
                                                    // flag is cleared and the task finished.
                                                    LeaveChatKeyListener.this.chatFragment.updateChatState(1);
                                                    LeaveChatKeyListener.this.chatFragment.sessionStarted = false;
                                                    if (LeaveChatKeyListener.this.chatFragment.getActivity() != null) {
                                                        LeaveChatKeyListener.this.chatFragment.getActivity().finishAffinity();
                                                    }
                                                }
                                            }).addOnFailureListener(new LeaveChatFailureListener());
                                }
                            })
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialog, int which) {
                                    // Clearing the flag lets the next back release show the dialog
                                    // again.
                                    LeaveChatKeyListener.this.chatFragment.sessionStarted = false;
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public final void onCancel(DialogInterface dialog) {
                                    LeaveChatKeyListener.this.chatFragment.sessionStarted = false;
                                }
                            }).show();
                } else if (this.chatFragment.getActivity() != null) {
                    this.chatFragment.getActivity().finishAffinity();
                }
                return true;
            }
            if (this.chatFragment.getActivity() != null) {
                this.chatFragment.getActivity().finishAffinity();
            }
        }
        // Key presses, other keys and a back release with the flag set all return false, leaving
        // the event to other handlers.
        return false;
    }
}
