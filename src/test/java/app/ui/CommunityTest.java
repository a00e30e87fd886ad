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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private after_login shell;

    @Before
    public void openPostsTab() {
        FirebaseAuth.getInstance().signInAnonymously();
        shell = Robolectric.buildActivity(after_login.class).setup().get();
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_posts);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment tagged(String tag) {
        return shell.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    /** Writes and publishes a post through the write button; returns its id. */
    private String publish(String title) {
        click(tagged("posts"), R.id.flaoting_button_to_write_a_post_in_posts);
        Fragment editor = tagged("write a post");
        ((EditText) editor.getView().findViewById(R.id.title_of_the_post_to_write)).setText(title);
        ((EditText) editor.getView().findViewById(R.id.text_view_viewing_the_whole_post)).setText("body of " + title);
        click(editor, R.id.publish_button_in_write_post);
        String[] records = shell.getSharedPreferences("posted_posts", 0).getString("posts", "").split("big_divide");
        return records[records.length - 1].split("small_split")[5];
    }

    /** Sorts the feed through the sort sheet's button with the given id. */
    private PostsFragment sortBy(int button) {
        PostsFragment posts = (PostsFragment) tagged("posts");
        click(posts, R.id.posts_sort_button);
        ((SortingMethodSheet) tagged("post")).getView().findViewById(button).performClick();
        idle();
        return posts;
    }

    private static DocumentSnapshot post(String id) {
        return FirebaseFirestore.getInstance().collection("posts").document(id).get().getResult();
    }

    @Test
    public void publishedPostShowsFirstUnderNew() {
        String id = publish("Day one");
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertNull(tagged("write a post"));
        assertFalse(tagged("posts").isHidden());
        assertEquals("Day one", post(id).getString("title"));

        PostsFragment posts = sortBy(R.id.saying_sort_by_new_in_bottom_sheet);
        assertEquals("new", posts.sort);
        assertEquals(id, posts.posts.get(0).habitId);
        RecyclerView list = posts.getView().findViewById(R.id.posts_recycler_view);
        assertEquals("Day one", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.title_of_post_in_post_card)).getText().toString());
    }

    @Test
    public void publishWithoutTitleIsAnErrorAndStaysInTheEditor() {
        click(tagged("posts"), R.id.flaoting_button_to_write_a_post_in_posts);
        click(tagged("write a post"), R.id.publish_button_in_write_post);
        assertEquals("Error can't publish post", ShadowToast.getTextOfLatestToast());
        assertNotNull(tagged("write a post"));
        assertNull(tagged("loading"));
        assertEquals("", shell.getSharedPreferences("posted_posts", 0).getString("posts", ""));
    }
}
