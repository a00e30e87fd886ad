/*
 * Handles reporting a chat partner in Firestore through three callbacks. onComplete receives the
 * lookup of the partner's "report_chat" document: if the document exists, a ReportPostTransaction
 * adds the report; if not, a new document is written with the current user's uid as the only
 * report and a count of 1. onSuccess thanks the user and marks the partner as left on the
 * fragment, and onFailure shows an error toast. A fresh instance is registered as the
 * transaction's success listener, so one class serves both the lookup and the follow-up.
 */
package app.ui;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;

public final class ReportSubmitCallback implements OnCompleteListener, OnFailureListener, OnSuccessListener
{
    public final ChatRoomFragment chatFragment;
    public ReportSubmitCallback(ChatRoomFragment chatFragment){this.chatFragment = chatFragment;}

    @Override
    public void onComplete(final Task task)
    {
        // A failed lookup only shows a short toast, and nothing is written.
        if (task.isSuccessful())
        {
            if (((DocumentSnapshot) task.getResult()).exists())
            {
                // the chat was already reported: add this report in a transaction
                final DocumentReference partner_ref = this.chatFragment.chatFirestore.collection("report_chat").document(this.chatFragment.partnerId);
                // The success listener is registered on the main-thread executor, so its toast and
                // partnerLeft update run on the UI thread.
                final Task reportTransaction = this.chatFragment.chatFirestore.runTransaction(new ReportPostTransaction(partner_ref));
                    // Success is handled by a fresh ReportSubmitCallback on the main thread.
                    reportTransaction.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReportSubmitCallback(this.chatFragment));

                    reportTransaction.addOnFailureListener(new FeedbackSaveListener(chatFragment));
            }
            else
                {
                // first report for this chat
                final DocumentReference partner_ref = FirebaseFirestore.getInstance().collection("report_chat").document(this.chatFragment.partnerId);
                final HashMap<String, Object> data = new HashMap<>();
                final ArrayList<String> reports_array = new ArrayList<String>();
                // getCurrentUser() is dereferenced directly, so the reporter must be signed in
                // when this runs.
                reports_array.add(FirebaseAuth.getInstance().getCurrentUser().getUid());
                data.put("reports", reports_array);
                // number_of_reports starts at 1 to match the single uid in reports.
                data.put("number_of_reports", 1);
                partner_ref.set(data).addOnSuccessListener(new FeedbackSaveListener(this.chatFragment))
                        .addOnFailureListener(new ChatCreateSuccessListener(this.chatFragment));
            }
        }
        else
            {
            Toast.makeText(this.chatFragment.getContext(),"A problem occurred please try again later",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(final Exception ex)
    {
        Toast.makeText(this.chatFragment.getHostActivity(),"A problem happened, please try again later. Contact support if it persists",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(final Object o)
    {
        Toast.makeText(this.chatFragment.getContext(),"Thanks, your input was received and greatly appreciated!!",Toast.LENGTH_LONG).show();
        // partnerLeft becomes true only when this instance is used as a success listener, as it is
        // for the transaction above.
        this.chatFragment.partnerLeft=true;
    }
}
