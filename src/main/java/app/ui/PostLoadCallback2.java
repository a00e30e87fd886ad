package app.ui;

import android.widget.Toast;

import java.util.Date;
import java.util.HashMap;

/**
 * Adds one post to the fragment's list, built either from the loaded document or, in the other
 * branch, from fields.
 */
public final class PostLoadCallback2 implements v3.d<n6.f_2> {
    public final PostsFragment owner;
    public final boolean anonymous;
    public final String[] fields;

    public PostLoadCallback2(PostsFragment owner, boolean anonymous, String[] fields) {
        this.owner = owner;
        this.anonymous = anonymous;
        this.fields = fields;
    }

    @Override
    public final void c(v3.i_2<n6.f_2> task) {
        if (task.r()) {
            n6.f_2 document = task.n();
            if (document.b()) {
                String title = document.h("title");
                String body = document.h("body");
                Date date = document.i().q();
                String category = document.h("span");
                String userid = (String) document.c("userid");
                // Unchecked casts: elements of the wrong stored type fail only when they are read
                // later.
                java.util.ArrayList<HashMap<String, String>> comments = (java.util.ArrayList<HashMap<String, String>>) document.c("comments");
                java.util.ArrayList<String> postLikes = (java.util.ArrayList<String>) document.c("awards");
                String postid = document.e();
                java.util.ArrayList<String> upvote = (java.util.ArrayList<String>) document.c("up_vote_list");
                java.util.ArrayList<String> downvote = (java.util.ArrayList<String>) document.c("down_vote_list");
                java.util.ArrayList<String> report_list = (java.util.ArrayList<String>) document.c("reports");
                // Unboxing to boolean throws if "dev" is absent or null.
                boolean pin = (boolean) document.c("dev");
                java.util.Map<String, java.util.Date> list = (java.util.Map<String, java.util.Date>) document.c("map_with_time");
                String verified = document.h("name");
                owner.posts.add(new Habit(
                        title, body, -1L, date, userid, category,
                        comments, postLikes, postid,
                        upvote, downvote, anonymous,
                        owner.db,
                        report_list, owner.tags, pin, verified));
                // The adapter and empty view are refreshed after each single add.
                owner.adapter.d();
                PostsFragment.updateEmptyView(owner);
            } else {
                // fields needs at least six entries in this order: userid, postid, category,
                // title, time in epoch milliseconds, body. Index 4 must parse as a long.
                String userid = fields[0];
                String postid = fields[1];
                String category = fields[2];
                String title = fields[3];
                long time = Long.parseLong(fields[4]);
                Date date = new Date(time);
                String body = fields[5];
                // The constructor argument order differs from the order the fields are read in
                // above.
                owner.posts.add(new Habit(body, userid, postid, category, title, date, true));
                owner.adapter.d();
                PostsFragment.updateEmptyView(owner);
            }
        } else {
            Toast.makeText(owner.j(), "Cant load data", Toast.LENGTH_LONG).show();
        }
    }
}
