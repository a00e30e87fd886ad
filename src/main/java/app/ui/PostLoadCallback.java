/*
 * Completion callback for reading one post document from Firestore into PostsFragment's list. On
 * success it builds a Habit from the document's fields, or from the locally kept string array when
 * no document exists. It then appends the post and refreshes both the adapter and the list. On
 * failure it only shows a toast, so each successful call adds one post and a failed one adds none.
 */
package app.ui;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class PostLoadCallback implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> {
    public final PostsFragment fragment;
    public final boolean isLocal;
    public final String[] data;

    public PostLoadCallback(PostsFragment fragment, boolean isLocal, String[] data) {
        this.fragment = fragment;
        this.isLocal = isLocal;
        this.data = data;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot document = task.getResult();
            if (document.exists()) {
                String title = document.getString("title");
                String body = document.getString("body");
                // The document must carry time as a timestamp; this call chain has no fallback
                // when it is absent.
                Date date = document.getTimestamp("time").toDate();
                String span = document.getString("span");
                String userId = (String) document.get("userid");
                ArrayList comments = (ArrayList) document.get("comments");
                ArrayList awards = (ArrayList) document.get("awards");
                String id = document.getId();
                ArrayList upVotes = (ArrayList) document.get("up_vote_list");
                ArrayList downVotes = (ArrayList) document.get("down_vote_list");
                ArrayList reports = (ArrayList) document.get("reports");
                Object obj = document.get("dev");
                // The dev field is unboxed directly, so it must be stored as a boolean.
                boolean devPicked = (Boolean) obj;
                Map timeMap = (Map) document.get("map_with_time");
                String name = document.getString("name");
                com.google.firebase.auth.FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                // The isLocal flag given to the constructor is passed on here, while the fallback
                // branch below always passes false.
                fragment.posts.add(
                        new Habit(title, body, -1L, date, userId, span, comments, awards, id, upVotes, downVotes, isLocal, fragment.firestore,
                                reports, fragment.keywords, devPicked, name));
                // Both branches notify the adapter first and then call refreshList on the
                // fragment.
                fragment.adapter.notifyDataSetChanged();
                PostsFragment.refreshList(fragment);
            } else {
                // No stored document: build the post from the locally kept fields
                fragment.posts.add(new Habit(data[5], data[0], data[1], data[2], data[3], new Date(Long.parseLong(data[4])), false));
                // The Habit added just above needs data to hold at least six entries. data[4] is
                // parsed as milliseconds since the epoch, so 0 gives the epoch itself and
                // non-numeric text throws.
                fragment.adapter.notifyDataSetChanged();
                PostsFragment.refreshList(fragment);
            }
        } else
            Toast.makeText(fragment.getActivity(), "Cant load data", Toast.LENGTH_LONG).show();
    }
}
