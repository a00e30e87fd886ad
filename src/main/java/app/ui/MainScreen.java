/*
 * Comment-writing fragment driven entirely by its arguments: title, pre-filled body, post id,
 * target "position" and an optional reply name. send posts through a Firestore transaction on
 * posts/{id}: a new comment when position is negative, a reply otherwise, each with its own
 * success and failure listeners. When the comment answers a reply, a text watcher and a layout
 * listener keep the "@name" badge at the start of the text. navigateForward and the back button
 * return to the fragment tagged "show full post".
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtator.android.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The comment writer (tag "write a comment"): a new comment on a post (position -1), or a reply to
 * the comment at "position", starting with the "@name" badge when it answers a reply.
 */
public class MainScreen extends Fragment {
    public ArrayList<HashMap<String, Object>> comments;
    public ArrayList<HashMap<String, Object>> replies;
    public ArrayList<String> upVoteList;
    public ArrayList<String> downVoteList;
    public ArrayList<Long> awards;
    public ArrayList<String> reports;
    public String userName;
    public int commentIndex;
    public int replyIndex;
    /** The comment's place in the full post's list. */
    public int postIndex;
    public String mentionName;
    /**
     * Read once when the fragment is constructed, not on each send.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_write_comment, container, false);
        // Arguments are required; there is no fallback when the fragment is created without them.
        Bundle args = getArguments();
        // postIndex comes from "recycle_view_position", separate from the "position" argument that
        // send reads.
        postIndex = args.getInt("recycle_view_position");
        TextView title = view.findViewById(R.id.title_of_the_post_in_write_comment);
        title.setText(args.getString("title"));
        EditText editText = view.findViewById(R.id.edit_text_to_enter_comment_in_full_view);
        editText.setText(args.getString("body"));
        mentionName = args.getString("name_of_the_reply");
        // Only replies to a reply carry "name_of_the_reply"; without it there is no badge, watcher
        // or layout listener.
        if (mentionName != null) {
            TextView label = view.findViewById(R.id.mention_label_in_write_comment);
            label.setText("@" + mentionName);
            editText.addTextChangedListener(new MentionTextWatcher(this, editText, label));
        }
        view.findViewById(R.id.send_button_in_write_comment).setOnClickListener(v -> send());
        view.findViewById(R.id.back_button_in_write_comment).setOnClickListener(new ForwardClickListener(this));
        return view;
    }

    /** Once attached, the next layout puts the "@name" badge at the start of the text. */
    @Override
    public void onStart() {
        super.onStart();
        if (mentionName != null) {
            TextView label = getView().findViewById(R.id.mention_label_in_write_comment);
            // The label's observer is passed along with the label, so the layout listener holds
            // the same observer it was added to.
            label.getViewTreeObserver().addOnGlobalLayoutListener(new MentionSpanLayoutListener(this, label, label.getViewTreeObserver()));
        }
    }

    /** Stores the comment or reply in posts/{id} and goes back to the full post when it is saved. */
    public void send() {
        String body = ((EditText) getView().findViewById(R.id.edit_text_to_enter_comment_in_full_view)).getText().toString();
        // Blank means nothing is left after trimming, so "   " is refused and no transaction
        // starts.
        if (body.trim().isEmpty()) {
            Toast.makeText(getContext(), "Please write something first", Toast.LENGTH_SHORT).show();
            return;
        }
        // -1 or any other negative value means a top-level comment; 0 and up is the index of the
        // comment being answered.
        int position = getArguments().getInt("position");
        DocumentReference post = FirebaseFirestore.getInstance().collection("posts").document(getArguments().getString("id"));
        if (position < 0) {
            Task<Void> task = FirebaseFirestore.getInstance().runTransaction(new CommentWriter(this, post, body));
            task.addOnSuccessListener(new CommentSavedListener(this, body)).addOnFailureListener(new CommentFailureListener(this));
        } else {
            Task<Void> task = FirebaseFirestore.getInstance().runTransaction(new AddReplyTransaction(this, post, position, body));
            task.addOnSuccessListener(new CommentSavedCallback(this, position)).addOnFailureListener(new ReplyFailureListener(this));
        }
    }

    /** Leaves the writer for the full post, unsent. */
    public void navigateForward() {
        Fragment fullPost = getActivity().getSupportFragmentManager().findFragmentByTag("show full post");
        // The writer is removed, not just hidden; the full post is shown in the same transaction
        // when it is still found by tag, and otherwise only the removal happens.
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction().remove(this);
        if (fullPost != null) {
            transaction.show(fullPost);
        }
        transaction.commit();
    }

    /** The posting name kept in prefs "name_online_for_post". */
    public static String loadUserName(MainScreen screen) {
        // Returns an empty name when none has been stored.
        return screen.getActivity().getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE).getString("name", "");
    }
}
