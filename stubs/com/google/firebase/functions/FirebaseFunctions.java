// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions is not served
// here, nor is the app's server). Callable functions run in process: "publish_post" stores the post
// in the Firestore stand-in; "invite_code" accepts a friend's code once per user (granting nothing);
// the purchase-validation and coin-crediting functions answer "error", since nothing here is paid;
// any other name fails the task.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    Task<HttpsCallableResult> call(String name, Object data) {
        if (name.equals("publish_post")) {
            // The task is already complete, unlike the real client, which calls the function over
            // HTTPS.
            return Tasks.forResult(new HttpsCallableResult(publishPost(data)));
        }
        if (name.equals("invite_code")) {
            return Tasks.forResult(new HttpsCallableResult(inviteCode((Map<String, Object>) data)));
        }
        if (name.equals("monthly_sub_i_buy") || name.equals("yearly_sub_i_buy")
                || name.startsWith("purchaseValidationAndroid") || name.matches("buy[0-9]+coins")) {
            return Tasks.forResult(new HttpsCallableResult("error"));
        }
        // The real client fails with a FirebaseFunctionsException carrying code NOT_FOUND, whereas
        // this one fails with an IllegalArgumentException.
        return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no callable function named " + name));
    }

    /**
     * Accepts a friend's invite code: "success" when {@code code} is the uid of another user that
     * Auth knows and {@code userId} has entered no code before (invite_codes/{userId} records it),
     * else "error". It grants nothing.
     */
    private static String inviteCode(Map<String, Object> data) {
        Object code = data.get("code");
        Object userId = data.get("userId");
        if (!(code instanceof String) || !(userId instanceof String) || code.equals(userId)
                || FirebaseAuth.getInstance().getUser((String) code) == null) {
            return "error";
        }
        DocumentReference entered = FirebaseFirestore.getInstance().collection("invite_codes").document((String) userId);
        if (entered.get().getResult().exists()) {
            return "error";
        }
        Map<String, Object> record = new HashMap<>();
        record.put("code", code);
        entered.set(record);
        return "success";
    }

    /**
     * Stores a post from its "title" and "body" (both needed, besides any other fields given) as a
     * new posts/{id} document with the fields the feed reads, up-voted once by its signed-in author.
     */
    private static String publishPost(Object data) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (!(data instanceof Map) || user == null) {
            return "error";
        }
        Map<String, Object> post = new HashMap<>((Map<String, Object>) data);
        if (!(post.get("title") instanceof String) || ((String) post.get("title")).trim().isEmpty()
                || !(post.get("body") instanceof String)) {
            return "error";
        }
        post.put("userid", user.getUid());
        post.putIfAbsent("name", "");
        post.putIfAbsent("span", "");
        post.put("dev", false);
        post.put("likes", 1L);
        post.put("up_vote_list", new ArrayList<>(Arrays.asList(user.getUid())));
        post.put("down_vote_list", new ArrayList<>());
        post.put("comments", new ArrayList<>());
        post.put("reports", new ArrayList<>());
        post.put("number_of_reports", 0L);
        post.put("awards", new ArrayList<>(Arrays.asList(0L, 0L, 0L)));
        post.put("map_with_time", new HashMap<>());
        post.put("time", FieldValue.serverTimestamp());
        DocumentReference ref = FirebaseFirestore.getInstance().collection("posts").document();
        ref.set(post);
        return "success id: " + ref.getId();
    }
}
