/*
 * Completion handler that loads one Firestore post into PostsFragment.posts. A found document is
 * read field by field into a full Habit. A missing document falls back to a shorter Habit built
 * from the six strings in fields. A failed task only shows a toast. Both success paths add one
 * post, notify the adapter and call PostsFragment.refreshList.
 */
package app.ui;

import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;

public final class PostLoadCallback2 implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> {
    public final PostsFragment owner;
    public final boolean anonymous;
    public final String[] fields;

    public PostLoadCallback2(PostsFragment owner, boolean anonymous, String[] fields) {
        this.owner = owner;
        this.anonymous = anonymous;
        this.fields = fields;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.firestore.DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot document = task.getResult();
            if (document.exists()) {
                String title = document.getString("title");
                String body = document.getString("body");
                // getTimestamp returns null when "time" is absent, so this line needs that field
                // to be present.
                Date date = document.getTimestamp("time").toDate();
                String category = document.getString("span");
                String userid = (String) document.get("userid");
                // Firestore returns lists and maps as untyped values; these casts are unchecked,
                // and element types are not verified here.
                java.util.ArrayList<HashMap<String, String>> comments = (java.util.ArrayList<HashMap<String, String>>) document.get("comments");
                java.util.ArrayList<String> postLikes = (java.util.ArrayList<String>) document.get("awards");
                String postid = document.getId();
                java.util.ArrayList<String> upvote = (java.util.ArrayList<String>) document.get("up_vote_list");
                java.util.ArrayList<String> downvote = (java.util.ArrayList<String>) document.get("down_vote_list");
                java.util.ArrayList<String> report_list = (java.util.ArrayList<String>) document.get("reports");
                // Unboxing "dev" to a primitive boolean needs the field to exist and hold a
                // Boolean.
                boolean pin = (boolean) document.get("dev");
                java.util.Map<String, java.util.Date> list = (java.util.Map<String, java.util.Date>) document.get("map_with_time");
                String verified = document.getString("name");
                owner.posts.add(new Habit(
                        title, body, -1L, date, userid, category,
                        comments, postLikes, postid,
                        upvote, downvote, anonymous,
                        owner.firestore,
                        report_list, owner.keywords, pin, verified));
                owner.adapter.notifyDataSetChanged();
                PostsFragment.refreshList(owner);
            } else {
                // The fallback expects fields in the order user id, post id, category, title, time
                // in milliseconds as a decimal string, then body; for example, "5000" at index 4
                // becomes new Date(5000).
                String userid = fields[0];
                String postid = fields[1];
                String category = fields[2];
                String title = fields[3];
                long time = Long.parseLong(fields[4]);
                Date date = new Date(time);
                String body = fields[5];
                // The short constructor takes the pieces in its own order, which differs from the
                // fields array, and gets true as its last argument.
                owner.posts.add(new Habit(body, userid, postid, category, title, date, true));
                owner.adapter.notifyDataSetChanged();
                PostsFragment.refreshList(owner);
            }
        } else {
            // On failure, posts is left unchanged.
            Toast.makeText(owner.getActivity(), "Cant load data", Toast.LENGTH_LONG).show();
        }
    }
}
