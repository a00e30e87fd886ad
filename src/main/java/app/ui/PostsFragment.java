/*
 * Posts screen with four tabs: the feed, the user's own posts, saved posts and the user's
 * comments. The feed is read from the Firestore "posts" collection in pages of 15, using the order
 * picked in the sort sheet and a startAfter cursor for "load more". The own and saved tabs load
 * each post named by records kept in SharedPreferences, and the comments tab is built only from
 * preferences. pageState decides which source loadPosts uses. posts, postKeys and lastLoaded
 * together hold the list shown and the paging position. refresh() clears all three before loading
 * again.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The posts page (tag "posts"): the feed in pages of 15 sorted as the sort sheet chose, the user's
 * own posts and saved posts, with the write button over the feed.
 */
public class PostsFragment extends Fragment {
    /**
     * A static copy of pageState that selectTab updates, readable without a PostsFragment
     * reference. It is shared by all instances.
     */
    public static int PAGE_STATE = 2;

    /**
     * Tab number from 1 to 4. It is used so that switchTab skips repeat taps and so the write
     * button only shows on the feed (1).
     */
    public int tabSelection = 1;
    /** The page shown, its tab + 1: 2 the feed (posts are written from it), 3 your posts, 4 saved, 5 your comments. */
    public int pageState = 2;
    /** 1 while a page is loading. */
    public int loadState;
    /**
     * Sort key from the sort sheet: "new", "top", "top_day", "top_week" or "top_month". Any other
     * value, including the starting "hot", uses the default order in feedQuery.
     */
    public String sort = "hot";
    /**
     * posts is what the adapter shows; postKeys holds the document ids already added, so a post is
     * never listed twice.
     */
    public final ArrayList<Habit> posts = new ArrayList<>();
    public final ArrayList<String> postKeys = new ArrayList<>();
    /**
     * The same list is passed to every Habit that toPost builds.
     */
    public final ArrayList<String> keywords = new ArrayList<>();
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public ListAdapter adapter;
    /**
     * Last document of the most recent feed page, used as the startAfter cursor. A null value
     * means loading starts from the top.
     */
    public DocumentSnapshot lastLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posts, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.posts_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds a reference to posts, so changing that list and calling
        // notifyDataSetChanged is how the screen updates.
        adapter = new ListAdapter(posts, new ShowFullPostCallback3(this));
        adapter.buyPremiumListener = new BuyPremiumCallback(this);
        adapter.itemOpenListener = new OpenFullPostListener(this);
        adapter.selectionListener = new ForwardingCallback(this);
        adapter.postCallback = new PostsLauncherListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ScrollVisibilityListener(this));
        view.findViewById(R.id.posts_tab_feed).setOnClickListener(new PostsTabClickListener(this));
        view.findViewById(R.id.posts_tab_your_posts).setOnClickListener(v -> switchTab(2));
        view.findViewById(R.id.posts_tab_saved).setOnClickListener(v -> switchTab(3));
        view.findViewById(R.id.posts_tab_your_comments).setOnClickListener(v -> switchTab(4));
        view.findViewById(R.id.posts_sort_button).setOnClickListener(new PostDialogClickListener(this));
        view.findViewById(R.id.posts_refresh_button).setOnClickListener(new PostRefreshClickListener(this));
        view.findViewById(R.id.posts_load_more_button).setOnClickListener(new LoadMoreClickListener(this));
        view.findViewById(R.id.flaoting_button_to_write_a_post_in_posts).setOnClickListener(new WritePostClickListener(this));
        // The first page of the feed loads as soon as the view is built.
        loadPosts(15, false, true);
        return view;
    }

    private void switchTab(int tab) {
        // Repeat taps on the active tab are ignored. A real tab change reloads the page and hides
        // the write button; only updateScrollState shows it again.
        if (tabSelection != tab) {
            tabSelection = tab;
            selectTab(tab);
            View fab = getView().findViewById(R.id.flaoting_button_to_write_a_post_in_posts);
            fab.setVisibility(View.GONE);
        }
    }

    /** Shows tab 1 (feed), 2 (your posts), 3 (saved posts) or 4 (your comments), loaded afresh. */
    public void selectTab(int tab) {
        // pageState is the tab plus one. For example, tab 2 (your posts) gives 3, which loadPosts
        // reads as the "posted_posts" source.
        pageState = tab + 1;
        PAGE_STATE = pageState;
        adapter.showFullPostListener = tab == 1 ? new ShowFullPostCallback3(this)
                : tab == 2 ? new ShowFullPostCallback(this) : new ShowFullPostCallback2(this);
        View view = getView();
        view.findViewById(R.id.posts_sort_button).setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.posts_load_more_button).setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        RecyclerView list = view.findViewById(R.id.posts_recycler_view);
        // The comments tab replaces the adapter with a CommentReplyAdapter. The other tabs put the
        // shared posts adapter back before refreshing, since an earlier comments view may have
        // replaced it.
        if (tab == 4) {
            showYourComments(list);
        } else {
            list.setAdapter(adapter);
            refresh();
        }
    }

    /** Lists this user's comments and replies, newest first, from prefs "your_comments". */
    private void showYourComments(RecyclerView list) {
        ArrayList<CommentReplyItem> items = new ArrayList<>();
        // Records are joined with "big_divide". A missing preference gives "", which splits to a
        // single empty record, and the isEmpty check skips it.
        String[] records = getActivity().getSharedPreferences("your_comments", Context.MODE_PRIVATE).getString("your_comments", "").split("big_divide");
        // The loop runs backwards because new records are at the end of the string, so the newest
        // comment is shown first.
        for (int i = records.length - 1; i >= 0; i--) {
            if (!records[i].isEmpty()) {
                // The -1 limit keeps trailing empty fields, so every record splits into the same
                // number of fields even when its last fields are empty.
                items.add(new CommentReplyItem(records[i].split("small_split", -1)));
            }
        }
        CommentReplyAdapter comments = new CommentReplyAdapter(items);
        comments.replyCallback = new PostUploadListener(this);
        list.setAdapter(comments);
        getView().findViewById(R.id.posts_empty_text).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Empties the page and loads it again. */
    public void refresh() {
        // postKeys must be cleared along with posts, or the reload would treat every post as a
        // duplicate and skip it.
        posts.clear();
        postKeys.clear();
        lastLoaded = null;
        adapter.notifyDataSetChanged();
        reloadPosts();
    }

    public void reloadPosts() {
        loadPosts(15, false, true);
    }

    public void refreshPosts() {
        refreshList(this);
    }

    public static void refreshPosts(PostsFragment fragment) {
        fragment.refresh();
    }

    public void loadMorePosts() {
        loadPosts(15, true, false);
    }

    /**
     * Loads a page: on the feed the next {@code count} posts in the chosen order (after the last one
     * shown when {@code more}); on "your posts" and "saved posts" every post the prefs record.
     */
    public void loadPosts(int count, boolean more, boolean fromStart) {
        // A load from the start drops the cursor even when more is set.
        if (fromStart) {
            lastLoaded = null;
        }
        if (pageState == 3) {
            loadRecorded(getActivity().getSharedPreferences("posted_posts", Context.MODE_PRIVATE).getString("posts", ""), false);
            return;
        }
        if (pageState == 4) {
            loadRecorded(getActivity().getSharedPreferences("saved_posts", Context.MODE_PRIVATE).getString("saved_posts", ""), true);
            return;
        }
        Query query = feedQuery().limit(count);
        // The cursor is only used for "load more" and only after a page has loaded. Otherwise the
        // query starts from the first post in the sort order.
        if (more && lastLoaded != null) {
            query = query.startAfter(lastLoaded);
        }
        // Set to 1 before the request and back to 0 in the callback, whether the request succeeded
        // or failed.
        loadState = 1;
        query.get().addOnCompleteListener(task -> {
            loadState = 0;
            if (!task.isSuccessful()) {
                Toast.makeText(getActivity(), "Cant load data", Toast.LENGTH_LONG).show();
                return;
            }
            QuerySnapshot snapshot = task.getResult();
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                // Assigned for every document, so once the loop ends it holds the page's last
                // document, which the next "load more" starts after.
                lastLoaded = document;
                // Posts already listed are skipped. This covers overlaps between pages, but the
                // cursor still moves past them.
                if (!postKeys.contains(document.getId())) {
                    postKeys.add(document.getId());
                    posts.add(toPost(document, true));
                }
            }
            adapter.notifyDataSetChanged();
            refreshList(this);
        });
    }

    /** The feed in the sort order: newest, most liked, or most liked since a day, week, month. */
    private Query feedQuery() {
        Query posts = firestore.collection("posts");
        switch (sort) {
            case "new":
                return posts.orderBy("time", Query.Direction.DESCENDING);
            case "top":
                return posts.orderBy("likes", Query.Direction.DESCENDING);
            case "top_day":
                return since(posts, 1).orderBy("likes", Query.Direction.DESCENDING);
            case "top_week":
                return since(posts, 7).orderBy("likes", Query.Direction.DESCENDING);
            case "top_month":
                return since(posts, 30).orderBy("likes", Query.Direction.DESCENDING);
            default:
                // The default ("hot") takes posts from the last 3 days, sorted by likes and then
                // by newest first.
                return since(posts, 3).orderBy("likes", Query.Direction.DESCENDING).orderBy("time", Query.Direction.DESCENDING);
        }
    }

    private static Query since(Query posts, int days) {
        // The cutoff is now minus the given days. For example, 7 days is 604,800,000 ms, so only
        // posts whose "time" is at or after that instant match.
        return posts.whereGreaterThanOrEqualTo("time", new Timestamp(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))));
    }

    /** Loads each post a record names ("small_split" fields, "big_divide" ends), newest first. */
    private void loadRecorded(String records, boolean saved) {
        // Field 5 of each record is the post's document id. Each post is fetched on its own, and
        // its callback adds the post whenever that request finishes.
        String[] split = records.split("big_divide");
        for (int i = split.length - 1; i >= 0; i--) {
            if (split[i].isEmpty()) {
                continue;
            }
            String[] data = split[i].split("small_split", -1);
            firestore.collection("posts").document(data[5]).get()
                    .addOnCompleteListener(saved ? new PostLoadCallback2(this, true, data) : new PostLoadCallback(this, true, data));
        }
        // This runs right after the requests start, before any post has arrived, so the empty text
        // reflects the list as it is at that moment.
        refreshList(this);
    }

    public Habit toPost(DocumentSnapshot document, boolean fromFirebase) {
        // A post with no "time" field gets the current date in place of one.
        Timestamp time = document.getTimestamp("time");
        return new Habit(document.getString("title"), document.getString("body"), -1L,
                time == null ? new Date() : time.toDate(), document.getString("userid"), document.getString("span"),
                (ArrayList) document.get("comments"), (ArrayList) document.get("awards"), document.getId(),
                (ArrayList) document.get("up_vote_list"), (ArrayList) document.get("down_vote_list"), fromFirebase,
                firestore, (ArrayList) document.get("reports"), keywords, (Boolean) document.get("dev"), document.getString("name"));
    }

    /** Lays the post out in the hidden share view; once drawn, it is shared as an image. */
    public static void handleSelection(PostsFragment fragment, String title, String body) {
        // Fills and shows the hidden share view. The layout listener takes the picture after the
        // next layout pass, once the new text has been measured.
        ScrollView scrollView = fragment.getView().findViewById(R.id.share_scroll_view_in_posts);
        TextView titleView = fragment.getView().findViewById(R.id.share_title_in_posts);
        TextView footerView = fragment.getView().findViewById(R.id.share_footer_in_posts);
        titleView.setText(title);
        footerView.setText(body);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ShareScreenshotPngListener(fragment, scrollView, titleView, footerView));
    }

    public static boolean isPostSaved(PostsFragment fragment, String postId) {
        return ListAdapter.isSaved(fragment.getActivity(), postId);
    }

    /** Shows the empty text when the page has no posts. */
    public static void refreshList(PostsFragment fragment) {
        View view = fragment.getView();
        // getView() is null once the fragment's view is gone, for example when a late network
        // callback arrives; the check skips the update then.
        if (view != null) {
            view.findViewById(R.id.posts_empty_text).setVisibility(fragment.posts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** 1 near the top of the list: the bar under the tabs and, on the feed, the write button show. */
    public static void updateScrollState(PostsFragment fragment, int state) {
        View view = fragment.getView();
        if (view != null) {
            // The write button needs both conditions: near the top (state 1) and on the feed tab.
            // Any other state hides both views.
            view.findViewById(R.id.view_at_the_top_under_the_three_choices_post).setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.flaoting_button_to_write_a_post_in_posts)
                    .setVisibility(state == 1 && fragment.tabSelection == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1235 is the request code for the sort sheet's result. The label shows the key with
        // underscores turned to spaces, for example "top_week" becomes "Sort: top week", and the
        // page reloads in the new order.
        if (requestCode == 1235 && resultCode == Activity.RESULT_OK && data != null) {
            sort = data.getStringExtra("sort");
            ((Button) getView().findViewById(R.id.posts_sort_button)).setText("Sort: " + sort.replace('_', ' '));
            refresh();
        }
    }
}
