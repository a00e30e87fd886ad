/*
 * Handles picks from a chat room popup menu, telling items apart by their order. Order 0 depends
 * on action: 1 asks for confirmation, writes a leave status to the chat document and then deletes
 * it; 2 resets the chat screen. Order 1 asks to report the partner, unless partnerLeft is already
 * set. Other orders are not consumed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

public final class ChatMenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final ChatRoomFragment chatFragment;
    /**
     * Chooses what the order-0 item does: 1 leaves the chat and 2 resets the chat UI. Any other
     * value still consumes the click but does nothing.
     */
    public final int action;

    public ChatMenuItemClickListener(ChatRoomFragment chatFragment, int action) {
        this.chatFragment = chatFragment;
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Items are matched by getOrder(), not by id, so the menu must keep its item order for
        // these branches to line up.
        if (item.getOrder() == 0) {
            if (action == 1) {
                new AlertDialog.Builder(this.chatFragment.getContext()).setTitle("Leave Chat?").setMessage("Are you sure you want to leave this chat?").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // The status becomes "D" followed by userRole; for example, role 2 gives
                        // "D2". The chat document is deleted only after this update succeeds. No
                        // failure listener is attached, so a failed update leaves the document in
                        // place without a message.
                        ChatMenuItemClickListener.this.chatFragment.firestore.collection("chat").document(ChatMenuItemClickListener.this.chatFragment.chatId).update("status", "D".concat(String.valueOf(ChatMenuItemClickListener.this.chatFragment.userRole))).addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public final void onSuccess(Object result) {
                                ChatMenuItemClickListener.this.chatFragment.firestore.collection("chat").document(ChatMenuItemClickListener.this.chatFragment.chatId).delete().addOnSuccessListener(new ChatLeaveSuccessListener(ChatMenuItemClickListener.this.chatFragment));
                            }
                        });
                    }
                }).setNegativeButton(android.R.string.no, null).show();
            } else if (action == 2) {
                // Resets the chat UI and switches the fragment to view state 1 locally, with no
                // Firestore call and no confirmation dialog.
                ChatRoomFragment.resetChatUi(chatFragment);
                this.chatFragment.applyViewState(1);
            }

            return true;
        } else if (item.getOrder() != 1) {
            // Returning false leaves any item other than orders 0 and 1 unhandled.
            return false;
        } else {
            // When partnerLeft is set, no dialog opens and only the "Already reported" toast is
            // shown.
            if (this.chatFragment.partnerLeft) {
                Toast.makeText(this.chatFragment.getContext(), "Already reported", Toast.LENGTH_LONG).show();
            } else {
                new AlertDialog.Builder(this.chatFragment.getContext()).setTitle("Report Person?").setMessage("Are you sure you want to report this person?").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // Reads the report_chat document keyed by partnerId. ReportSubmitCallback
                        // receives the completed read whether it succeeded or failed.
                        FirebaseFirestore.getInstance().collection("report_chat").document(ChatMenuItemClickListener.this.chatFragment.partnerId).get().addOnCompleteListener(new ReportSubmitCallback(ChatMenuItemClickListener.this.chatFragment));
                    }
                }).setNegativeButton(android.R.string.no, null).show();
            }

            return true;
        }
    }
}
