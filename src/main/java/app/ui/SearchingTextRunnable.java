/*
 * Animates the "Searching for a user" status text by cycling zero to three trailing dots. Each run
 * advances the text one step and reposts itself on the fragment's searchHandler after 500 ms. The
 * loop runs until its callbacks are removed from that handler.
 */
package app.ui;

import android.widget.TextView;

import com.galtator.android.R;

import util.ViewUtils;

public final class SearchingTextRunnable implements Runnable {
    private final ChatRoomFragment chatFragment;

    public SearchingTextRunnable(ChatRoomFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        if (chatFragment.getActivity() != null) {

            TextView text_letting_the_user_know_that_the_app_is_searching_for_new_user =
                    chatFragment.getActivity().findViewById(R.id.searching_for_a_user_text_in_chat);

            // Text matching none of the four expected strings is left unchanged, and the loop
            // keeps running.
            if (ViewUtils.textEquals(text_letting_the_user_know_that_the_app_is_searching_for_new_user,
                    "Searching for a user")) {

                text_letting_the_user_know_that_the_app_is_searching_for_new_user.setText("Searching for a user.");

            } else if (ViewUtils.textEquals(text_letting_the_user_know_that_the_app_is_searching_for_new_user,
                    "Searching for a user.")) {

                text_letting_the_user_know_that_the_app_is_searching_for_new_user.setText("Searching for a user..");

            } else if (ViewUtils.textEquals(text_letting_the_user_know_that_the_app_is_searching_for_new_user,
                    "Searching for a user..")) {

                text_letting_the_user_know_that_the_app_is_searching_for_new_user.setText("Searching for a user...");

            } else if (ViewUtils.textEquals(text_letting_the_user_know_that_the_app_is_searching_for_new_user,
                    "Searching for a user...")) {

                // After three dots the text wraps back to no dots, so one full cycle takes four
                // runs, about two seconds.
                text_letting_the_user_know_that_the_app_is_searching_for_new_user.setText("Searching for a user");
            }
        }

        // The repost happens even when the activity is null, so a detached fragment keeps the loop
        // alive.
        chatFragment.searchHandler.postDelayed(this, 500);
    }
}
