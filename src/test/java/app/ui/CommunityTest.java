/*
 * Robolectric tests for the community area of after_login: the feed (PostsFragment), the post
 * editor, the full post (HabitFragment), the comment writer (MainScreen), the sort sheet and the
 * gift dialog (BackupFragment). Before each test the user signs in anonymously and the posts tab
 * is opened. Tests publish through the editor, read the stored Firestore documents back with
 * post(id), and check the feed models, the bound cards, toasts and SharedPreferences records. Many
 * tests sign out and then in anonymously again, so votes, reports and gifts come from a different
 * uid than the post's author. Screens are looked up by fragment tag, and the sort sheet, the
 * colour sheet and the text-size dialog all use the tag "post".
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private after_login shell;

    @Before
    public void openPostsTab() {
        // The sign-in comes before the activity is built, so the feed and the editor start with a
        // signed-in user whose uid the tests later compare against stored lists.
        FirebaseAuth.getInstance().signInAnonymously();
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_posts);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findFragmentByTag returns null when no fragment has the tag. The assertNull checks rely on
     * this to confirm that a screen was removed, not just hidden.
     */
    private Fragment tagged(String tag) {
        return shell.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    /** Opens the editor and types a title and body. */
    private Fragment writePost(String title) {
        // The floating button opens the editor under the "write a post" tag. The title may be
        // empty, which is how publishWithoutTitleIsAnErrorAndStaysInTheEditor triggers its error.
        click(tagged("posts"), R.id.flaoting_button_to_write_a_post_in_posts);
        Fragment editor = tagged("write a post");
        ((EditText) editor.getView().findViewById(R.id.title_of_the_post_to_write)).setText(title);
        ((EditText) editor.getView().findViewById(R.id.text_view_viewing_the_whole_post)).setText("body of " + title);
        return editor;
    }

    private String lastPostedId() {
        // The "posted_posts" record holds posts separated by "big_divide", with fields separated
        // by "small_split". Field 5 of the last record is the id that post(id) reads. Only call
        // this after a successful publish: with the empty default, the split yields a single field
        // and index 5 throws.
        String[] records = shell.getSharedPreferences("posted_posts", 0).getString("posts", "").split("big_divide");
        return records[records.length - 1].split("small_split")[5];
    }

    /** Writes and publishes a post as "Sam"; returns its id. */
    private String publish(String title) {
        // With a stored name of "Sam", publishing goes ahead without the username dialog that
        // publishedPostShowsFirstInTheFeed has to fill in.
        shell.getSharedPreferences("name_online_for_post", 0).edit().putString("name", "Sam").commit();
        click(writePost(title), R.id.publish_button_in_write_post);
        return lastPostedId();
    }

    /** Sorts the feed through the sort sheet's button with the given id. */
    private PostsFragment sortBy(int button) {
        PostsFragment posts = (PostsFragment) tagged("posts");
        // The sort button opens the SortingMethodSheet under the "post" tag. Clicking one of its
        // buttons reloads the feed in that order. The same PostsFragment is returned, so tests
        // read its posts list directly.
        click(posts, R.id.posts_sort_button);
        ((SortingMethodSheet) tagged("post")).getView().findViewById(button).performClick();
        idle();
        return posts;
    }

    private static DocumentSnapshot post(String id) {
        // Reads the stored post by calling getResult right after get, with no listener or wait,
        // and returns its current snapshot.
        return FirebaseFirestore.getInstance().collection("posts").document(id).get().getResult();
    }

    @Test
    public void publishedPostShowsFirstInTheFeed() {
        // Sorting by new first puts the post published next at position 0. With no name stored,
        // publishing opens the "name" dialog, and confirming "Ann" finishes the publish under that
        // name.
        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        click(writePost("Day one"), R.id.publish_button_in_write_post);
        UsernameDialogFragment nameDialog = (UsernameDialogFragment) tagged("name");
        ((EditText) nameDialog.getView().findViewById(R.id.edit_text_to_enter_your_username)).setText("Ann");
        click(nameDialog, R.id.ok_to_set_name);
        String id = lastPostedId();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertNull(tagged("write a post"));
        assertFalse(tagged("posts").isHidden());
        assertEquals("Day one", post(id).getString("title"));
        assertEquals("Ann", post(id).getString("name"));

        // Both the feed's model list and the bound first card must show the new post, so the
        // adapter has been refreshed as well as the list.
        assertEquals(id, posts.posts.get(0).habitId);
        RecyclerView list = posts.getView().findViewById(R.id.posts_recycler_view);
        assertEquals("Day one", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.title_of_post_in_post_card)).getText().toString());
    }

    @Test
    public void publishWithoutTitleIsAnErrorAndStaysInTheEditor() {
        // A name is preset so that the empty title is the only thing that stops publishing. No
        // loading dialog may appear, and "posted_posts" stays at its empty default.
        shell.getSharedPreferences("name_online_for_post", 0).edit().putString("name", "Sam").commit();
        click(writePost(""), R.id.publish_button_in_write_post);
        assertEquals("Error can't publish post", ShadowToast.getTextOfLatestToast());
        assertNotNull(tagged("write a post"));
        assertNull(tagged("loading"));
        assertEquals("", shell.getSharedPreferences("posted_posts", 0).getString("posts", ""));
    }

    /** The publishing dialog is recreated with its message when the screen is, as on rotation. */
    @Test
    public void loadingDialogKeepsItsMessageWhenRecreated() {
        ActivityController<after_login> controller = Robolectric.buildActivity(after_login.class).setup();
        // The dialog is shown with its message as a constructor argument. recreate destroys and
        // rebuilds the activity, and the fragment manager restores the dialog under "loading"; the
        // assert checks that the restored instance still shows the message.
        new LoadingDialogFragment("Publishing...").show(controller.get().getSupportFragmentManager(), "loading");
        idle();
        controller.recreate();
        idle();
        View dialog = controller.get().getSupportFragmentManager().findFragmentByTag("loading").getView();
        assertEquals("Publishing...", ((TextView) dialog.findViewById(R.id.title_of_dialog_custom)).getText().toString());
    }

    /** The card at a position of a fragment's list. */
    private static View card(Fragment fragment, int list, int position) {
        RecyclerView recyclerView = fragment.getView().findViewById(list);
        // Off screen, a RecyclerView binds no holders until it has been measured and laid out. A
        // fixed 1000 × 4000 layout gets the first cards bound, so findViewHolderForAdapterPosition
        // can return them.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void write(String text) {
        Fragment writer = tagged("write a comment");
        EditText editText = writer.getView().findViewById(R.id.edit_text_to_enter_comment_in_full_view);
        // append keeps whatever the comment field already holds rather than replacing it, and send
        // then closes the "write a comment" screen.
        editText.append(text);
        click(writer, R.id.send_button_in_write_comment);
    }

    @Test
    public void commentAndRepliesAreReadWhenThePostIsReopened() {
        // A single user (Sam) writes the post, the comment and both replies. Replying to a reply
        // sets the writer's mentionName to that reply's author, and the sent body is stored as
        // "@Sam Thanks".
        String id = publish("Talk to me");
        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        assertTrue(posts.isHidden());
        assertEquals(View.VISIBLE, full.getView().findViewById(R.id.text_saying_the_the_comments_are_empty).getVisibility());

        click(full, R.id.write_a_comment_in_full_post);
        write("First!");
        assertNull(tagged("write a comment"));
        assertEquals("1", text(full.getView(), R.id.text_telling_the_number_of_comments_in_card_in_post));
        card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.reply_button_of_the_comment_in_card).performClick();
        idle();
        write("Welcome");
        RecyclerView replies = card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.recycle_view_of_the_replies_in_card);
        replies.measure(0, 0);
        replies.layout(0, 0, 1000, 1000);
        replies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_button_of_the_reply_in_card).performClick();
        idle();
        MainScreen writer = (MainScreen) tagged("write a comment");
        assertEquals("Sam", writer.mentionName);
        write("Thanks");

        // Going back removes the full post, so reopening builds a new HabitFragment. Its comment
        // and two replies must then come from the stored post, not from the old screen.
        click(full, R.id.back_button_in_full_post);
        assertNull(tagged("show full post"));
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        full = (HabitFragment) tagged("show full post");
        View comment = card(full, R.id.recycle_view_to_show_the_comments, 0);
        assertEquals("First!", text(comment, R.id.text_of_the_comment_in_card));
        replies = comment.findViewById(R.id.recycle_view_of_the_replies_in_card);
        assertEquals(2, replies.getAdapter().getItemCount());
        // The stored post keeps "comments" as a list of maps, and each comment keeps its "replies"
        // as a nested list of maps with a "body" entry.
        List<java.util.HashMap<String, Object>> stored = (List) ((java.util.HashMap) ((List) post(id).get("comments")).get(0)).get("replies");
        assertEquals("Welcome", stored.get(0).get("body"));
        assertEquals("@Sam Thanks", stored.get(1).get("body"));
        assertTrue(shell.getSharedPreferences("your_comments", 0).getString("your_comments", "").contains("Welcome"));
    }

    /** Publishes a post as another user, then shows the feed newest first to a fresh user. */
    private PostsFragment someoneElsesPost(String title) {
        // The current user publishes, then a new anonymous uid replaces them. Every later vote,
        // report or gift therefore comes from someone other than the author, and the feed is
        // reloaded newest first.
        publish(title);
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        return sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
    }

    @Test
    public void quickSecondVoteIsRefusedAndSwitchingMovesTheVote() {
        PostsFragment posts = someoneElsesPost("Vote on me");
        String id = posts.posts.get(0).habitId;
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        View card = card(posts, R.id.posts_recycler_view, 0);
        // The second click comes before the looper runs, so it is refused as too quick and the
        // score stays at the "2" the first up vote gave.
        card.findViewById(R.id.up_vote_button_in_post_card).performClick();
        card.findViewById(R.id.up_vote_button_in_post_card).performClick();
        assertEquals("You are up voting and down voting too quickly!!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(card, R.id.score_of_post_in_post_card));
        idle();
        // After idle, the stored likes are 2 and the voter's uid is in up_vote_list.
        assertEquals(2L, (long) post(id).getLong("likes"));
        assertTrue(((List) post(id).get("up_vote_list")).contains(me));

        // Switching from up to down moves the uid from up_vote_list to down_vote_list. The stored
        // likes drop by 2, from 2 to 0, while the card shows "1", since down votes are recorded
        // but not shown publicly.
        card.findViewById(R.id.down_vote_button_in_post_card).performClick();
        assertEquals("Recorded but not shown publicly", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(card, R.id.score_of_post_in_post_card));
        idle();
        assertEquals(0L, (long) post(id).getLong("likes"));
        assertFalse(((List) post(id).get("up_vote_list")).contains(me));
        assertTrue(((List) post(id).get("down_vote_list")).contains(me));
    }

    @Test
    public void theFullPostVotesAndReportsLikeTheCard() {
        PostsFragment posts = someoneElsesPost("Open and vote");
        String id = posts.posts.get(0).habitId;
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        // The full post starts with a down vote; up then moves the vote, and the quick repeat is
        // refused. That leaves the stored likes at 2 and down_vote_list empty.
        click(full, R.id.down_vote_button_in_full_post);
        assertEquals("Recorded but not shown publicly", ShadowToast.getTextOfLatestToast());
        full.getView().findViewById(R.id.up_vote_button_in_full_post).performClick();
        full.getView().findViewById(R.id.up_vote_button_in_full_post).performClick();
        assertEquals("You are up voting and down voting too quickly!!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(full.getView(), R.id.score_of_the_full_post));
        idle();
        assertEquals(2L, (long) post(id).getLong("likes"));
        assertTrue(((List) post(id).get("down_vote_list")).isEmpty());

        // The first report is confirmed through the alert's positive button. The second one only
        // toasts "Already reported", and number_of_reports stays at 1.
        click(full, R.id.report_button_in_full_post);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(full, R.id.report_button_in_full_post);
        assertEquals("Already reported", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, (long) post(id).getLong("number_of_reports"));
    }

    @Test
    public void aPostIsReportedOnce() {
        PostsFragment posts = someoneElsesPost("Report me");
        String id = posts.posts.get(0).habitId;
        View flag = card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.report_button_in_post_card);
        flag.performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Thanks, your input was received and greatly appreciated!!", ShadowToast.getTextOfLatestToast());
        flag.performClick();
        assertEquals("Already reported", ShadowToast.getTextOfLatestToast());
        assertEquals(1L, (long) post(id).getLong("number_of_reports"));
        // The stored reports list holds exactly the reporter's uid, once.
        assertEquals(java.util.Arrays.asList(FirebaseAuth.getInstance().getCurrentUser().getUid()), post(id).get("reports"));
    }

    private void setPremium(boolean premium) {
        // The pro flag lives in "is_user_gifted" under the key spelled "premuim", which the save
        // buttons check.
        shell.getSharedPreferences("is_user_gifted", 0).edit().putBoolean("premuim", premium).commit();
    }

    @Test
    public void savingIsPremiumAndUnsavingIsNot() {
        PostsFragment posts = someoneElsesPost("Keep me");
        String id = posts.posts.get(0).habitId;
        // For a free user, saving opens "buy premium" and hides the feed, and closing that screen
        // shows the feed again.
        card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.save_button_in_post_card).performClick();
        idle();
        assertNotNull(tagged("buy premium"));
        assertTrue(posts.isHidden());
        click(tagged("buy premium"), R.id.close_buy_premium_button);
        assertFalse(posts.isHidden());

        setPremium(true);
        card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.save_button_in_post_card).performClick();
        // The saved tab lists the post just saved, with its saved flag set.
        click(posts, R.id.posts_tab_saved);
        assertEquals(id, posts.posts.get(0).habitId);
        assertTrue(posts.posts.get(0).saved);
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        click(full, R.id.write_a_comment_in_full_post);
        write("Saved thought");
        card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.save_button_of_the_comment_in_card).performClick();
        assertTrue(shell.getSharedPreferences("saved_comments", 0).getString("saved_comments", "").contains("Saved thought"));

        // Unsaving is allowed without pro. The comment's record disappears from "saved_comments",
        // the post is no longer saved, and "buy premium" does not open.
        setPremium(false);
        card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.save_button_of_the_comment_in_card).performClick();
        assertEquals("", shell.getSharedPreferences("saved_comments", 0).getString("saved_comments", ""));
        click(full, R.id.back_button_in_full_post);
        card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.save_button_in_post_card).performClick();
        assertFalse(ListAdapter.isSaved(shell, id));
        assertNull(tagged("buy premium"));
    }

    @Test
    public void yourPostsAndCommentsComeBackFromTheRecordsAndGoneOnesAreArchived() {
        String kept = publish("Still here");
        // Sorted by new, the card at position 0 is "Deleted later", so the comment "Mine" goes on
        // the post that is deleted afterwards straight from the store.
        String gone = publish("Deleted later");
        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        click(tagged("show full post"), R.id.write_a_comment_in_full_post);
        write("Mine");
        click(tagged("show full post"), R.id.back_button_in_full_post);
        FirebaseFirestore.getInstance().collection("posts").document(gone).delete();

        // The your-posts tab rebuilds from the local records. The deleted post comes first, marked
        // archived, and the kept one second. Voting on the archived post is refused.
        click(posts, R.id.posts_tab_your_posts);
        assertEquals(gone, posts.posts.get(0).habitId);
        assertTrue(posts.posts.get(0).archived);
        assertEquals(kept, posts.posts.get(1).habitId);
        card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.up_vote_button_in_post_card).performClick();
        assertEquals("Can't up vote archived post", ShadowToast.getTextOfLatestToast());

        // The your-comments tab shows "Mine". Opening it shows the deleted post with its title and
        // comment taken from the records, and replying is refused because the post is archived.
        click(posts, R.id.posts_tab_your_comments);
        View mine = card(posts, R.id.posts_recycler_view, 0);
        assertEquals("Mine", text(mine, R.id.text_for_post_reply_or_comment_card_item));
        mine.findViewById(R.id.card_showing_the_non_loading_comment_reply).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        assertEquals("Deleted later", full.postTitle);
        View comment = card(full, R.id.recycle_view_to_show_the_comments, 0);
        assertEquals("Mine", text(comment, R.id.text_of_the_comment_in_card));
        comment.findViewById(R.id.reply_button_of_the_comment_in_card).performClick();
        assertEquals("Can't reply to archived post", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostIsSharedAsAnImageFromTheFeedAndTheFullPost() {
        publish("Look at this");
        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.share_button_in_post_card).performClick();
        idle();
        // The card share draws the card to images/image.png in the cache and starts a chooser that
        // wraps ACTION_SEND with that file's FileProvider content uri. The capture scroll view is
        // hidden again afterwards.
        android.content.Intent chooser = shadowOf(shell).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        assertEquals("content://com.galtator.android.fileprovider/images/image.png",
                send.getParcelableExtra(android.content.Intent.EXTRA_STREAM).toString());
        assertTrue(new java.io.File(shell.getCacheDir(), "images/image.png").length() > 0);
        assertEquals(View.GONE, posts.getView().findViewById(R.id.share_scroll_view_in_posts).getVisibility());

        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        click(tagged("show full post"), R.id.share_button_in_full_post);
        assertEquals(android.content.Intent.ACTION_SEND, ((android.content.Intent) shadowOf(shell).getNextStartedActivity()
                .getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void giftOpensTheGiftDialogForTheAuthorAndItsResultUpdatesTheCard() {
        // The author's uid is taken before someoneElsesPost switches users, because the gift
        // dialog must target the author, not the current user.
        String author = FirebaseAuth.getInstance().getCurrentUser().getUid();
        PostsFragment posts = someoneElsesPost("Gift me");
        card(posts, R.id.posts_recycler_view, 0).findViewById(R.id.gift_button_in_post_card).performClick();
        idle();
        // The gift dialog is added under an empty tag. It carries the post id and the author's uid
        // in backupData.
        BackupFragment gift = (BackupFragment) tagged("");
        assertEquals(posts.posts.get(0).habitId, gift.postId);
        assertEquals(author, gift.backupData);
        assertTrue(gift.getDialog().isShowing());

        // The test calls the dialog's callback directly with the awards [1, 0, 0], as the dialog
        // would. The first feed model gets these awards and keeps its title.
        gift.updateCallback.onHabitUpdated(0, new java.util.ArrayList<>(java.util.Arrays.asList(1L, 0L, 0L)));
        assertEquals(java.util.Arrays.asList(1L, 0L, 0L), posts.posts.get(0).awards);
        assertEquals("Gift me", posts.posts.get(0).title);
        gift.dismiss();
        idle();

        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        click(full, R.id.write_a_comment_in_full_post);
        write("Thank you");
        card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.gift_button_of_the_comment_in_card).performClick();
        idle();
        // A gift on a comment opens the same dialog with sourceScreen "show". backupData is now
        // the comment's author, the second user who wrote "Thank you".
        gift = (BackupFragment) tagged("");
        assertEquals("show", gift.sourceScreen);
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), gift.backupData);
    }

    @Test
    public void feedLoadsFifteenAtATimeInTheChosenOrder() {
        for (int i = 0; i < 16; i++) {
            java.util.HashMap<String, Object> post = new java.util.HashMap<>();
            post.put("title", "p" + i);
            post.put("body", "");
            // Likes rise with i, so top order runs p15 down to p0. The first page holds 15 posts,
            // load more brings p0 in at index 15, and refresh reloads the first page only.
            post.put("likes", 1000L + i);
            post.put("time", com.google.firebase.Timestamp.now());
            post.put("userid", "someone");
            for (String list : new String[] {"up_vote_list", "down_vote_list", "comments", "reports", "awards"}) {
                post.put(list, new java.util.ArrayList<>());
            }
            post.put("dev", false);
            FirebaseFirestore.getInstance().collection("posts").document().set(post);
        }
        PostsFragment posts = sortBy(R.id.saying_sort_by_top_in_bottom_sheet);
        assertEquals(15, posts.posts.size());
        assertEquals("p15", posts.posts.get(0).title);
        click(posts, R.id.posts_load_more_button);
        assertTrue(posts.posts.size() > 15);
        assertEquals("p0", posts.posts.get(15).title);
        click(posts, R.id.posts_refresh_button);
        assertEquals(15, posts.posts.size());
    }

    @Test
    public void stylesApplyToTheSelectedBodyTextOnly() {
        Fragment editor = writePost("Styled");
        EditText title = editor.getView().findViewById(R.id.title_of_the_post_to_write);
        EditText body = editor.getView().findViewById(R.id.text_view_viewing_the_whole_post);
        // "plain bold" with the selection 6 to 10 covers the word "bold". Bold with no selection
        // only gives a toast.
        body.setText("plain bold");
        body.requestFocus();
        click(editor, R.id.bold_button_in_write_post);
        assertEquals("Please select text to make it bold", ShadowToast.getTextOfLatestToast());
        body.setSelection(6, 10);
        click(editor, R.id.bold_button_in_write_post);
        click(editor, R.id.strike_button_in_write_post);
        android.text.style.StyleSpan[] bold = body.getText().getSpans(0, 10, android.text.style.StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(6, body.getText().getSpanStart(bold[0]));
        assertEquals(1, body.getText().getSpans(0, 10, android.text.style.StrikethroughSpan.class).length);
        // Bold works as a toggle: a second press on the same selection removes the StyleSpan,
        // while the strikethrough stays.
        click(editor, R.id.bold_button_in_write_post);
        assertEquals(0, body.getText().getSpans(0, 10, android.text.style.StyleSpan.class).length);
        click(editor, R.id.color_button_in_write_post);
        // The colour sheet also uses the "post" tag, and its red circle adds a red
        // ForegroundColorSpan to the selection.
        click(tagged("post"), R.id.red_color_circle_under_bottom);
        android.text.style.ForegroundColorSpan[] red = body.getText().getSpans(6, 10, android.text.style.ForegroundColorSpan.class);
        assertEquals(android.graphics.Color.RED, red[0].getForegroundColor());
        click(editor, R.id.size_button_in_write_post);
        TextSizeDialogFragment size = (TextSizeDialogFragment) tagged("post");
        // Spinner position 3 must give a 24 AbsoluteSizeSpan once the dialog's positive button is
        // pressed.
        size.sizeSpinner.setSelection(3);
        ((android.app.AlertDialog) size.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(24, body.getText().getSpans(6, 10, android.text.style.AbsoluteSizeSpan.class)[0].getSize());
        title.requestFocus();
        // new char[300] is 300 '\0' characters, and replace turns them into 300 'a's. Reaching 300
        // characters gives the length toast, and the title stays at 300.
        title.setText(new String(new char[300]).replace('\0', 'a'));
        assertEquals("Title can't be longer than 300 characters", ShadowToast.getTextOfLatestToast());
        assertEquals(300, title.length());
        // With the title focused, every style button is refused with a toast.
        click(editor, R.id.italic_button_in_write_post);
        assertEquals("Can't apply styles to title", ShadowToast.getTextOfLatestToast());

        // Discarding asks first; confirming removes the editor and shows the feed again.
        click(editor, R.id.discard_button_in_write_post);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(tagged("write a post"));
        assertFalse(tagged("posts").isHidden());
    }

    /**
     * Depth-first search down the view tree that returns the first ListView found, in child order.
     */
    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.widget.ListView found = listIn(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reports through a card's three-dot menu, confirming when asked. */
    private void report(View threeDots) {
        threeDots.performClick();
        idle();
        // The popup window's content holds the menu items as a ListView. Item 0 is clicked as the
        // report entry.
        android.widget.ListView items = listIn(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(null, 0, items.getAdapter().getItemId(0));
        idle();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert may be an earlier one that is already dismissed, or none at all. It is
        // confirmed only while it is showing, so the second report, which only toasts, passes
        // through.
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    @Test
    public void commentsAndRepliesAreReportedOnce() {
        // Sam writes the comment and its reply before the user is switched, so the new uid is
        // reporting someone else's content.
        String id = publish("Discuss");
        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        click(full, R.id.write_a_comment_in_full_post);
        write("Rude");
        card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.reply_button_of_the_comment_in_card).performClick();
        idle();
        write("Ruder");
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        click(full, R.id.back_button_in_full_post);
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        full = (HabitFragment) tagged("show full post");

        View comment = card(full, R.id.recycle_view_to_show_the_comments, 0);
        report(comment.findViewById(R.id.three_dots_button_of_the_comment_in_card));
        assertEquals("Thanks, your input was received and greatly appreciated!!", ShadowToast.getTextOfLatestToast());
        report(comment.findViewById(R.id.three_dots_button_of_the_comment_in_card));
        assertEquals("Already reported", ShadowToast.getTextOfLatestToast());

        RecyclerView replies = comment.findViewById(R.id.recycle_view_of_the_replies_in_card);
        replies.measure(0, 0);
        replies.layout(0, 0, 1000, 1000);
        View reply = replies.findViewHolderForAdapterPosition(0).itemView;
        // The first report on the reply is confirmed without its toast being checked. The second
        // one must give "Already reported".
        report(reply.findViewById(R.id.three_dots_button_of_the_reply_in_card));
        report(reply.findViewById(R.id.three_dots_button_of_the_reply_in_card));
        assertEquals("Already reported", ShadowToast.getTextOfLatestToast());

        // The stored comment and its first reply each keep a "reports" list holding only the new
        // uid.
        java.util.Map stored = (java.util.Map) ((List) post(id).get("comments")).get(0);
        assertEquals(java.util.Arrays.asList(me), stored.get("reports"));
        assertEquals(java.util.Arrays.asList(me), ((java.util.Map) ((List) stored.get("replies")).get(0)).get("reports"));
    }

    @Test
    public void commentAndReplyVotesAreStoredAndSwitched() {
        String id = publish("Vote below");
        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        HabitFragment full = (HabitFragment) tagged("show full post");
        click(full, R.id.write_a_comment_in_full_post);
        write("A comment");
        card(full, R.id.recycle_view_to_show_the_comments, 0).findViewById(R.id.reply_button_of_the_comment_in_card).performClick();
        idle();
        write("A reply");
        click(full, R.id.back_button_in_full_post);
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        card(posts, R.id.posts_recycler_view, 0).performClick();
        idle();
        full = (HabitFragment) tagged("show full post");

        View comment = card(full, R.id.recycle_view_to_show_the_comments, 0);
        // The quick second up vote is refused, and the comment's score shows "2" after one up
        // vote.
        comment.findViewById(R.id.up_vote_button_of_the_comment_in_card).performClick();
        comment.findViewById(R.id.up_vote_button_of_the_comment_in_card).performClick();
        assertEquals("You are up voting and down voting too quickly!!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(comment, R.id.score_of_the_comment_in_card));
        idle();

        RecyclerView replies = comment.findViewById(R.id.recycle_view_of_the_replies_in_card);
        replies.measure(0, 0);
        replies.layout(0, 0, 1000, 1000);
        View reply = replies.findViewHolderForAdapterPosition(0).itemView;
        // A down vote on the reply is stored in its down_vote_list but is not shown publicly. The
        // up vote that follows moves the uid to up_vote_list and the score shows "2".
        reply.findViewById(R.id.down_vote_button_of_the_reply_in_card).performClick();
        assertEquals("Recorded but not shown publicly", ShadowToast.getTextOfLatestToast());
        idle();
        java.util.Map storedReply = (java.util.Map) ((List) ((java.util.Map) ((List) post(id).get("comments")).get(0)).get("replies")).get(0);
        assertEquals(java.util.Arrays.asList(me), storedReply.get("down_vote_list"));
        reply.findViewById(R.id.up_vote_button_of_the_reply_in_card).performClick();
        assertEquals("2", text(reply, R.id.score_of_the_reply_in_card));
        idle();

        java.util.Map stored = (java.util.Map) ((List) post(id).get("comments")).get(0);
        assertTrue(((List) stored.get("up_vote_list")).contains(me));
        storedReply = (java.util.Map) ((List) stored.get("replies")).get(0);
        assertTrue(((List) storedReply.get("down_vote_list")).isEmpty());
        assertTrue(((List) storedReply.get("up_vote_list")).contains(me));
    }
}
