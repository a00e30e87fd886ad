/*
 * Robolectric tests for anonymous chat matching, messaging, leaving, timing and reporting over one
 * shared Firestore instance. Each user is a separate `after_login` activity on the chat tab.
 * `search` gives the next press a new anonymous uid by signing out and back in. The current auth
 * user therefore changes with each search, and reports use whoever is signed in at that moment.
 * Chat documents carry a status of "O" while one user waits and "F" once a second user joins. The
 * tests read task results right after each call and idle the main looper to deliver listener
 * callbacks.
 */
package com.galtator.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.ChatMessage;
import app.ui.ChatRoomFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Two (or three) users, each in their own main shell on the chat tab, over one Firestore store. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * One Firestore instance shared by all tests. It outlives a single test, which is why it is
     * emptied before each one.
     */
    private final FirebaseFirestore store = FirebaseFirestore.getInstance();

    @Before
    public void emptyTheStore() {
        // Deletes every document in both collections the chat code writes, so leftovers from an
        // earlier test cannot be joined or counted.
        for (String collection : new String[] {"chat", "report_chat"}) {
            for (DocumentSnapshot doc : store.collection(collection).get().getResult().getDocuments()) {
                doc.getReference().delete();
            }
        }
    }

    @Test
    public void aSecondSearchJoinsTheOpenChatAndBothStartTheTimer() {
        ChatRoomFragment a = openChat(), b = openChat();
        String uidA = search(a);
        // After the first search there is one chat: open, with the searcher as user1.
        DocumentSnapshot waiting = onlyChat();
        assertEquals("O", waiting.getString("status"));
        assertEquals(uidA, waiting.getString("user1_id"));

        // The second searcher joins that chat as user2, marks it "F", and each side learns the
        // other's uid as `partnerId`.
        String uidB = search(b);
        DocumentSnapshot chat = onlyChat();
        assertEquals("F", chat.getString("status"));
        assertEquals(uidB, chat.getString("user2_id"));
        assertEquals(uidB, a.partnerId);
        assertEquals(uidA, b.partnerId);
        for (ChatRoomFragment f : Arrays.asList(a, b)) {
            assertEquals(View.VISIBLE, f.getView().findViewById(R.id.edit_text_to_enter_chat_t_send_messages).getVisibility());
        }
        // One second after the match, both timers show 04:59, counting down from five minutes.
        idleFor(1000);
        assertEquals("04:59", text(a, R.id.text_showing_the_timer_beside_end_chat));
        assertEquals("04:59", text(b, R.id.text_showing_the_timer_beside_end_chat));
    }

    @Test
    public void aSearchWhileAChatIsOpenStartsANewChatInsteadOfJoiningIt() {
        ChatRoomFragment a = openChat(), b = openChat(), c = openChat();
        search(a);
        search(b);
        String openChatId = a.chatId;
        // Another search while a chat is full creates a new open chat with the searcher as user1
        // (`userRole` 1). The full chat is left untouched.
        String uidC = search(c);

        assertEquals(1, c.userRole);
        assertNotEquals(openChatId, c.chatId);
        assertEquals("F", store.collection("chat").document(openChatId).get().getResult().getString("status"));
        DocumentSnapshot newChat = store.collection("chat").document(c.chatId).get().getResult();
        assertEquals("O", newChat.getString("status"));
        assertEquals(uidC, newChat.getString("user1_id"));
    }

    @Test
    public void twoSearchesAtOnceJoinTheOpenChatOnlyOnce() {
        ChatRoomFragment a = openChat(), b = openChat(), c = openChat();
        search(a);
        // Both searches are pressed before the looper runs, so they race for the one open chat.
        b.getView().findViewById(R.id.button_to_start_seesion_in_chat).performClick();
        c.getView().findViewById(R.id.button_to_start_seesion_in_chat).performClick();
        idle();

        // Only one of them (b) joins a's chat; c starts its own open chat.
        assertEquals(a.chatId, b.chatId);
        assertEquals(1, c.userRole);
        assertNotEquals(a.chatId, c.chatId);
        assertEquals("O", store.collection("chat").document(c.chatId).get().getResult().getString("status"));
    }

    @Test
    public void messagesGoBothWaysAndTheSenderIgnoresItsOwnEcho() {
        ChatRoomFragment a = openChat(), b = openChat();
        search(a);
        search(b);

        send(a, "hi there");
        // The chat document holds the latest message in its "text" field.
        assertEquals("hi there", onlyChat().getString("text"));
        assertMessages(a, "sent:hi there");
        assertMessages(b, "received:hi there");

        send(b, "hello");
        assertMessages(a, "sent:hi there", "received:hello");
        assertMessages(b, "received:hi there", "sent:hello");

        // Sends the same text b just sent. b must still receive it, so the sender's own echo is
        // not told apart by comparing text.
        send(a, "hello");
        assertMessages(a, "sent:hi there", "received:hello", "sent:hello");
        assertMessages(b, "received:hi there", "sent:hello", "received:hello");
    }

    @Test
    public void leavingByTheMenuTellsThePartnerAndDeletesTheChat() {
        ChatRoomFragment a = openChat(), b = openChat();
        search(a);
        search(b);
        // Item 0 of the More menu is leave; it asks for confirmation first.
        chooseFromMoreMenu(a, 0);
        confirm();

        assertMessages(a, "i_left");
        assertMessages(b, "they_left");
        // Leaving deletes the chat document; the partner gets a "they_left" row and can no longer
        // type.
        assertTrue(store.collection("chat").get().getResult().isEmpty());
        assertFalse(((EditText) b.getView().findViewById(R.id.edit_text_to_enter_chat_t_send_messages)).isEnabled());
    }

    @Test
    public void leavingByTheBackKeyTellsThePartnerAndClosesTheApp() {
        ChatRoomFragment a = openChat(), b = openChat();
        search(a);
        search(b);
        // A back key-up on the fragment view asks whether to leave; cancelling the dialog keeps
        // the chat.
        b.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle();
        // A cancelled question is asked again on the next back key.
        b.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The activity is not finishing until the question is confirmed; confirming then closes
        // it.
        assertFalse(b.getActivity().isFinishing());
        confirm();

        assertMessages(a, "they_left");
        assertTrue(store.collection("chat").get().getResult().isEmpty());
        assertTrue(b.getActivity().isFinishing());
    }

    @Test
    public void pausingLeavesTheChatAndShowsTheStartScreen() {
        ActivityController<after_login> shellA = shell();
        ChatRoomFragment a = chatOf(shellA), b = openChat();
        search(a);
        search(b);
        // Pausing a's activity leaves the chat as an explicit leave would. It also clears a's
        // messages and shows "Start Session" again.
        shellA.pause();
        idle();

        assertMessages(b, "they_left");
        assertTrue(store.collection("chat").get().getResult().isEmpty());
        assertTrue(a.messages.isEmpty());
        assertEquals(View.VISIBLE, a.getView().findViewById(R.id.button_to_start_seesion_in_chat).getVisibility());
        assertEquals("Start Session", text(a, R.id.button_to_start_seesion_in_chat));
    }

    @Test
    public void aFirstReportCreatesThePartnersReportDocument() {
        ChatRoomFragment a = openChat(), b = openChat();
        String uidA = search(a);
        String uidB = search(b);
        // Switches to a fresh anonymous user, so the recorded reporter is a uid other than either
        // chat member's.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        String reporter = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Item 1 is report; b reports its partner a.
        chooseFromMoreMenu(b, 1);
        confirm();

        DocumentSnapshot report = store.collection("report_chat").document(uidA).get().getResult();
        // The first report creates the document keyed by the reported uid, with a reporter list of
        // one and a count of 1. The reporter's own document is not created.
        assertEquals(Arrays.asList(reporter), report.get("reports"));
        assertEquals(1L, (long) report.getLong("number_of_reports"));
        assertFalse(store.collection("report_chat").document(uidB).get().getResult().exists());
        assertEquals("Thanks, your input was received and greatly appreciated!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterReportIsAddedInATransactionAndOnlyOnce() {
        ChatRoomFragment a = openChat(), b = openChat();
        search(a);
        String uidB = search(b);
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("reports", new ArrayList<>(Arrays.asList("someone")));
        // Seeds an earlier report with count 1, so the new report must extend the list to two and
        // raise the count to 2.
        earlier.put("number_of_reports", 1);
        store.collection("report_chat").document(uidB).set(earlier);
        // The reporter is whoever is signed in now, which after `search(b)` is b's uid.
        String reporter = FirebaseAuth.getInstance().getCurrentUser().getUid();

        chooseFromMoreMenu(a, 1);
        confirm();
        DocumentSnapshot report = store.collection("report_chat").document(uidB).get().getResult();
        assertEquals(Arrays.asList("someone", reporter), report.get("reports"));
        assertEquals(2L, (long) report.getLong("number_of_reports"));

        // Clears recorded dialogs so the check below sees only what the second report attempt
        // shows.
        ShadowAlertDialog.reset();
        chooseFromMoreMenu(a, 1);
        // A repeat report shows no confirmation, only the "Already reported" toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Already reported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoppingASearchWithdrawsTheWaitingChat() {
        ChatRoomFragment a = openChat(), b = openChat();
        search(a);
        // Pressing the button again while waiting withdraws the search and deletes the open chat.
        a.getView().findViewById(R.id.button_to_start_seesion_in_chat).performClick();
        idle();
        assertEquals("Start Session", text(a, R.id.button_to_start_seesion_in_chat));
        assertTrue(store.collection("chat").get().getResult().isEmpty());

        search(b);
        // With nothing left to join, b becomes user1 of a new open chat.
        assertEquals(1, b.userRole);
        assertEquals("O", onlyChat().getString("status"));
    }

    @Test
    public void theChatClosesWhenTheFiveMinutesAreUp() {
        ChatRoomFragment a = openChat(), b = openChat();
        search(a);
        search(b);
        // Advancing the clock by the full five minutes ends the chat on both sides with a
        // "time_finish" row, deletes the document and shows the back button.
        idleFor(TimeUnit.MINUTES.toMillis(5));

        assertEquals("00:00", text(a, R.id.text_showing_the_timer_beside_end_chat));
        assertEquals("time_finish", a.messages.get(a.messages.size() - 1).type);
        assertEquals("time_finish", b.messages.get(b.messages.size() - 1).type);
        assertTrue(store.collection("chat").get().getResult().isEmpty());
        assertEquals(View.VISIBLE, a.getView().findViewById(R.id.button_to_back_in_chat_visible_after_chat).getVisibility());
    }

    private static ActivityController<after_login> shell() {
        ActivityController<after_login> controller = Robolectric.buildActivity(after_login.class).setup();
        // Opens the chat tab through the activity's menu item; idling runs the fragment change so
        // `chatOf` can find the "chat" fragment.
        shadowOf(controller.get()).clickMenuItem(R.id.open_chat);
        idle();
        return controller;
    }

    private static ChatRoomFragment chatOf(ActivityController<after_login> shell) {
        return (ChatRoomFragment) shell.get().getSupportFragmentManager().findFragmentByTag("chat");
    }

    private static ChatRoomFragment openChat() {
        return chatOf(shell());
    }

    /** Signs in a new user, who presses "Start Session"; returns that user's uid. */
    private static String search(ChatRoomFragment fragment) {
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        // The press runs against the newly signed-in user, and its uid is read afterwards.
        fragment.getView().findViewById(R.id.button_to_start_seesion_in_chat).performClick();
        idle();
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    private static void send(ChatRoomFragment fragment, String message) {
        ((EditText) fragment.getView().findViewById(R.id.edit_text_to_enter_chat_t_send_messages)).setText(message);
        fragment.getView().findViewById(R.id.ripple_send_button_chat).performClick();
        idle();
    }

    /** Opens the chat's "More" menu and taps the item at the given position. */
    private static void chooseFromMoreMenu(ChatRoomFragment fragment, int position) {
        fragment.getView().findViewById(R.id.three_dot_button_listen_in_chat_to_view_more_things).performClick();
        idle();
        // The popup's list may sit inside wrapper views, so `listIn` searches for it.
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        items.performItemClick(null, position, items.getAdapter().getItemId(position));
        idle();
    }

    private static ListView listIn(View view) {
        // Depth-first search that returns the first ListView at or below this view. A view that is
        // neither a ListView nor a ViewGroup fails the cast.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView found = listIn(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // No ListView anywhere in this subtree.
        return null;
    }

    /**
     * Presses the positive button of the latest dialog and lets its callbacks run.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private DocumentSnapshot onlyChat() {
        List<DocumentSnapshot> chats = store.collection("chat").get().getResult().getDocuments();
        // Fails unless exactly one chat document exists.
        assertEquals(1, chats.size());
        return chats.get(0);
    }

    private static void assertMessages(ChatRoomFragment fragment, String... expected) {
        List<String> rows = new ArrayList<>();
        // Non-normal rows are shown by their type. A normal row with an empty `sent` is a received
        // message; for example, a received "hello" reads "received:hello".
        for (ChatMessage message : fragment.messages) {
            rows.add(!message.type.equals("normal") ? message.type
                    : message.sent.isEmpty() ? "received:" + message.received : "sent:" + message.sent);
        }
        assertEquals(Arrays.asList(expected), rows);
    }

    private static String text(ChatRoomFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs each task that falls due,
        // which drives the countdown timer.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
