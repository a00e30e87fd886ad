package app.ui;

import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * One object serves three outcomes: query completion in c, write success in d and write failure in
 * h.
 */
public final class FeedbackSaveListener implements v3.e_2, v3.f_2, v3.d {
    public final ChatFragment screen;

    public FeedbackSaveListener(ChatFragment screen) {
        this.screen = screen;
    }

    @Override
    public void c(v3.i_2 task) {
        // A failed query only shows a toast and is not retried.
        if (task.r()) {
            boolean connected = false;
            n6.t_2 result = (n6.t_2) task.n();
            for (n6.s_2 document : result) {
                Map<String, Object> dataMap = document.d();
                f3.b_2.s(dataMap != null, "Data in a QueryDocumentSnapshot should be non-null");

                // Joins the first chat whose status is "O", setting it to "F" with this user as
                // user2_id; the loop ends after one join.
                if (dataMap.get("status").equals("O")) {
                    screen.chatId = document.e();
                    HashMap updates = new HashMap<>();
                    updates.put("user2_id", FirebaseAuth.getInstance().f.I());
                    updates.put("status", "F");
                    updates.put("time", n6.j_2.a);
                    com.google.firebase.firestore.a_2 chatDocument = screen.db.a("chat").j(screen.chatId);
                    n6.y_2 dataReader = chatDocument.b.g;
                    // Turn the update map into a field mask and parsed values
                    androidx.fragment.app.d0_2 accumulator = new androidx.fragment.app.d0_2(p6.l0_2.Update);
                    v3.s_2 parseContext = accumulator.m();
                    s6.p_2 values = new s6.p_2();
                    for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
                        s6.n_2 fieldPath = n6.i_2.a((String) entry.getKey()).a;
                        Object value = entry.getValue();
                        // Values of type n6.j_2.c_2 go into the field mask with no parsed value;
                        // other values count only if parsing returns non-null.
                        if (value instanceof n6.j_2.c_2) {
                            parseContext.a(fieldPath);
                            continue;
                        }
                        k7.x parsed = dataReader.b(value, parseContext.c(fieldPath));
                        if (parsed != null) {
                            parseContext.a(fieldPath);
                            values.i(fieldPath, parsed);
                        }
                    }
                    chatDocument.f(accumulator.n(values)).h(new ChatJoinedListener(screen, document)).f(new ChatJoinFailedListener());
                    connected = true;
                    break;
                }

            }
            // With no chat to join, this user takes role 1 and the search continues through
            // findChatPartner.
            if (!connected) {
                screen.userRole = 1;
                ChatFragment.findChatPartner(screen);
            }
        } else {
            Toast.makeText(screen.j(),
                    "A problem happened, please try again later. Contact support if it persists", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void d(Object result) {
        Toast.makeText(screen.m(), "Thanks, your input was received and greatly appreciated!!", Toast.LENGTH_LONG).show();
        // partnerLeft is set only after the write succeeds.
        screen.partnerLeft = true;
    }

    @Override
    public void h(Exception e) {
        Toast.makeText(screen.m(), "A problem occurred please try again later", Toast.LENGTH_SHORT).show();
    }
}
