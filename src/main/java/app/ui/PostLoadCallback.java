package app.ui;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * Appends one post to fragment.posts per completed load and refreshes the list.
 */
public final class PostLoadCallback implements v3.d<n6.f_2> {
    public final PostsFragment fragment;
    public final boolean isLocal;
    public final String[] data;

    public PostLoadCallback(PostsFragment fragment, boolean isLocal, String[] data) {
        this.fragment = fragment;
        this.isLocal = isLocal;
        this.data = data;
    }

    @Override
    public final void c(v3.i_2<n6.f_2> task) {
        // A failed task only shows a long toast; a successful task with no document falls back to
        // the local fields.
        if (task.r()) {
            n6.f_2 document = task.n();
            if (document.b()) {
                String title = document.h("title");
                String body = document.h("body");
                Date date = document.i().q();
                String span = document.h("span");
                String userId = (String) document.c("userid");
                ArrayList comments = (ArrayList) document.c("comments");
                ArrayList awards = (ArrayList) document.c("awards");
                String id = document.e();
                ArrayList upVotes = (ArrayList) document.c("up_vote_list");
                ArrayList downVotes = (ArrayList) document.c("down_vote_list");
                ArrayList reports = (ArrayList) document.c("reports");
                Object obj = document.c("dev");
                // Unboxing throws if "dev" reads as null, so every stored post needs that field.
                boolean devPicked = (Boolean) obj;
                Map timeMap = (Map) document.c("map_with_time");
                String name = document.h("name");
                n5.g_2 currentUser = FirebaseAuth.getInstance().f;
                fragment.posts.add(
                        new Habit(title, body, -1L, date, userId, span, comments, awards, id, upVotes, downVotes, isLocal, fragment.firestore,
                                reports, fragment.keywords, devPicked, name));
                fragment.adapter.d();
                PostsFragment.refreshList(fragment);
            } else {
                // No stored document: build the post from the locally kept fields
                fragment.posts.add(new Habit(data[5], data[0], data[1], data[2], data[3], new Date(Long.parseLong(data[4])), false));
                fragment.adapter.d();
                PostsFragment.refreshList(fragment);
            }
        } else
            Toast.makeText(fragment.j(), "Cant load data", 1).show();
    }
}
