package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for a timed one-to-one chat with a random user. When a session ends, the chat listener,
 * the timer handler and the chat fields below have to be cleared together.
 */
public class ChatRoomFragment extends androidx.fragment.app.m {

    //the states of the chat tracking the view state
    public static final int STATE_NONE = 0;
    /**
     * The same constants mean different things to the two state methods. For applyViewState,
     * STATE_NONE is the searching layout, STATE_LEFT_FRAGMENT the start screen and
     * STATE_TIME_IS_FINISHED_ON_ITS_OWN the open chat. For updateChatState they mean leaving, a
     * partner or self leaving, and the timer running out.
     */
    private static final int STATE_LEFT_FRAGMENT = 1;
    private static final int STATE_TIME_IS_FINISHED_ON_ITS_OWN = 2;

    public Handler searchHandler = new Handler();
    public Handler timerHandler = new Handler();
    public FirebaseFirestore firestore = FirebaseFirestore.c();

    public ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>(); //list of message for adapter

    public RecyclerView chatRecyclerView; //the recycle view in xml
    public ChatMessageAdapter chatAdapter; //the adapter for the chat messages
    public LinearLayoutManager layoutManager; //the linear layout manager of the recycle view

    /**
     * 300000 ms = 5 × 60 × 1000, five minutes. resetChatUi restores this value and the matching
     * "05:00" label, so change both together.
     */
    public long sessionTimeMillis = 300000; //the time of the chat session - 5 min
    public boolean sessionStarted = false; //if there is chat session currently or not

    public String partnerId = null; //user id of the partner
    public boolean isSearching = false; //if currently searching or not
    public boolean partnerLeft = false; //if partner left or not
    public FirebaseFirestore chatFirestore = FirebaseFirestore.c(); //reference to the firestore
    public String chatId; //the id of the chat room
    public boolean selfLeft = false; //if self left chat or not

    public p6.y_2 chatListener; //listener for when i get into chat

    public String sessionKey; //session key, cleared when the chat ends

    /**
     * Holds the layout last applied by applyViewState, not the argument passed to updateChatState.
     */
    public int viewState = STATE_NONE;

    /**
     * Only 1 and 2 are used. Role 1 creates the chat document as user1, and role 2 queries for
     * one. It also forms the status written on leaving. Every reset puts it back to 2.
     */
    public int userRole = 2; //1 for chat starter, 2 for the joiner

    public ChatRoomFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public final View I(LayoutInflater inflater_chat, ViewGroup container_chat, Bundle savedInstanceState_chat) {
        return inflater_chat.inflate(R.layout.fragment_chat_fragment, container_chat, false);
    }

    @Override
    public final void E() {
        super.E();

        if(j() != null) {
            //setting the recycler view and its adapter
            chatRecyclerView = j().findViewById(R.id.recycle_view_for_chat_in_chat_fragment);
            chatRecyclerView.setHasFixedSize(false);
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            layoutManager = new LinearLayoutManager(1);
            layoutManager.j1(true);
            chatAdapter = new ChatMessageAdapter(messages);
            chatRecyclerView.setLayoutManager(layoutManager);
            chatRecyclerView.setAdapter(chatAdapter);
        }


        if(j() != null) {
            TextView saying_three_min = (TextView) j().findViewById(R.id.text_saying_start_session);
            //set text color for part of the start session text
            SpannableString span = new SpannableString("Get to chat with a random fellow user!!");
            int color5 = Color.parseColor("#607D8B");
            // The end index comes from the TextView's current text, not from this string, so that
            // text must be 21 to 41 characters long. With the 39-character string here the span
            // covers indices 19 to 37, "random fellow user", and leaves "!!" uncoloured.
            span.setSpan(new ForegroundColorSpan(color5), 19, saying_three_min.getText().toString().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            saying_three_min.setText(span);
        }

        //check if user has chatted within the day
        SharedPreferences shr = j().getSharedPreferences("last_time_i_chatted", Context.MODE_PRIVATE);
        long last_i_chatted = shr.getLong("last_chat",0);

        // 86400000 ms = 24 × 60 × 60 × 1000, one day. A stored 0 means no chat was ever recorded.
        if(last_i_chatted != 0 && last_i_chatted > System.currentTimeMillis() - 86400000) {
            // chatted within the last day; no restriction is applied
            System.currentTimeMillis();
        }

        //code for setting the buttons for the start of the fragment
        if (j() != null) {
            Button start_session = (Button) j().findViewById(R.id.button_to_start_seesion_in_chat);
            TextView seaching_for_user = (TextView) j().findViewById(R.id.searching_for_a_user_text_in_chat);

            start_session.setOnClickListener(new StartSessionClickListener(ChatRoomFragment.this, start_session));
        }

        // setting up the send button and editText
        if(j() != null) {
            Button send_button = j().findViewById(R.id.ripple_send_button_chat);
            EditText the_text_to_enter_chat = j().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            TextView saying_start_the_conversation = j().findViewById(R.id.text_view_saying_be_nice_to_the_start);

            send_button.setOnClickListener(new SendMessageClickListener(this, the_text_to_enter_chat, saying_start_the_conversation));
        }

        //send button apperance changing
        if(j() != null) {
            EditText the_text_to_enter_chat = j().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            Button send_button = j().findViewById(R.id.ripple_send_button_chat);
            the_text_to_enter_chat.addTextChangedListener(new SendButtonTextWatcher(send_button));
        }



        if(O != null) {
            //listening for key presses on the fragment view
            O.setFocusableInTouchMode(true);
            O.requestFocus();
            O.setOnKeyListener(new ChatBackKeyListener(ChatRoomFragment.this));
        }

        //listening for layout changes of the chat list
        if (j() != null) {
            RecyclerView rotate = j().findViewById(R.id.recycle_view_for_chat_in_chat_fragment);
            rotate.addOnLayoutChangeListener(new ChatLayoutChangeListener(this, rotate));
        }

        //on click listener for the three dots menu in the chat
        if(O != null) {
            Button three_dots_view = O.findViewById(R.id.three_dot_button_listen_in_chat_to_view_more_things);
            three_dots_view.setOnClickListener(new MoreOptionsClickListener(this, three_dots_view));
        }

        if(O != null) {
            Button gift_a_mood = O.findViewById(R.id.button_to_gift_in_chat_real_time);
            TextView say_be_nice = O.findViewById(R.id.text_view_saying_be_nice_to_the_start);
            gift_a_mood.setOnClickListener(new GiftClickListener());
        }

        //on click listener for the back button that appears after the chat
        if(j() != null) {
            Button back_button = j().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
            back_button.setOnClickListener(new BackClickListener(this));
        }
    }

    /**
     * Roles 1 and 2 get different menu resources, and any other role adds none. Nothing happens
     * while m() returns null.
     */
    public static void showChatOptionsMenu(ChatRoomFragment fragment, View anchor, int role) {
        if (fragment.m() != null) {
            //setting popup menu
            androidx.appcompat.widget.t0_2 popupMenu = new androidx.appcompat.widget.t0_2(fragment.m(), anchor); //the second parameter is the menu item that it will open from (the view parameter)
            popupMenu.d = new ChatOptionsMenuListener(fragment, role);
            if (role == 1) {
                popupMenu.a(R.menu.chat_options);
            } else if (role == 2) {
                popupMenu.a(R.menu.chat_options_second_version);
            }
            popupMenu.b();
        }
    }

    @Override
    public final void F( final int requestCode, int resultCode, Intent data) {
        super.F(requestCode, resultCode, data);

        if (requestCode == 254) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Falls back to "anonymous" when the extras have no "sign_in" entry.
                final String sign_up_with = bundle.getString("sign_in", "anonymous");

                // check if the user has signed in with google; the result is not used
                sign_up_with.equals("google");
            }
        }
    }

    //all of the methods to be used in the chat are below

    @Override
    public final void P() {
        // Pausing always ends the session. The chat is left, the start screen is shown, any
        // pending search callback is cancelled and the start button is relabelled.
        super.P();

        //setting the state to clean when pausing
        updateChatState(STATE_NONE);

        //removing the search timer
        searchHandler.removeCallbacksAndMessages(null);

        //reset the button view
        if (O != null) {
            Button button = (Button) O.findViewById(R.id.button_to_start_seesion_in_chat);
            button.setText("Start Session");
        }
    }

    /**
     * The argument chooses the action, while this.viewState is the layout currently shown. Only
     * the two ending branches append an end marker, disable the input and clear the chat fields.
     * STATE_NONE leaves partnerId, chatId and userRole untouched. Other values do nothing.
     */
    public final void updateChatState(int viewState) {
        if (viewState == STATE_NONE) {
            // stop the listener if needed
            if (chatListener != null) {
                chatListener.remove();
            }
            // update the status of the chat document
            leaveChat(true);
            // show the start screen
            applyViewState(STATE_LEFT_FRAGMENT);
            sessionKey = "";
        } else if (viewState == STATE_LEFT_FRAGMENT) {
            if (j() != null) {
                // stop the listener if needed
                if (chatListener != null) {
                    chatListener.remove();
                }
                //the views to update when the chat ends
                EditText send_button_for_chat = j().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
                TextView saying_say_something_nice_in_beggining = j().findViewById(R.id.text_view_saying_be_nice_to_the_start);
                Button back_button = j().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
                View white_back_view = j().findViewById(R.id.back_view_white_in_chat);

                saying_say_something_nice_in_beggining.setVisibility(View.INVISIBLE);

                // selfLeft picks the marker row and is reset to false further down, so it must be
                // read before that reset.
                if (selfLeft) {
                    messages.add(new ChatMessage("", "", "i_left"));
                } else {
                    messages.add(new ChatMessage("", "", "they_left"));
                }
                chatAdapter.d();
                //clear and disable the edit box
                send_button_for_chat.setText("");
                send_button_for_chat.setEnabled(false);

                timerHandler.removeCallbacksAndMessages(null);

                isSearching = false;

                // The back button only appears if the open-chat layout was showing when the
                // session ended.
                if (this.viewState == STATE_TIME_IS_FINISHED_ON_ITS_OWN) {
                    back_button.setVisibility(View.VISIBLE);
                }
                white_back_view.setVisibility(View.VISIBLE);

                sessionKey = "";

                // clearing chat fields
                partnerId = null;
                partnerLeft = false;
                selfLeft = false;
                chatId = "";
                userRole = 2;
            }
        } else if (viewState == STATE_TIME_IS_FINISHED_ON_ITS_OWN) {

            if (j() != null) {

                // stop the listener if needed
                if (chatListener != null) {
                    chatListener.remove();
                }
                // update the status of the chat document
                leaveChat(false);
                // leaveChat above checks and uses chatId and userRole when it is called. This
                // branch clears both at its end, so the call must stay before that reset.
                EditText send_button_for_chat = j().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
                TextView saying_say_something_nice_in_beggining = j().findViewById(R.id.text_view_saying_be_nice_to_the_start);
                Button back_button = j().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
                View white_back_view = j().findViewById(R.id.back_view_white_in_chat);

                saying_say_something_nice_in_beggining.setVisibility(View.INVISIBLE);
                messages.add(new ChatMessage("", "", "time_finish"));

                chatAdapter.d();
                //clear and disable the edit box
                send_button_for_chat.setText("");
                send_button_for_chat.setEnabled(false);

                timerHandler.removeCallbacksAndMessages(null);

                isSearching = false;

                if (this.viewState == STATE_TIME_IS_FINISHED_ON_ITS_OWN) {
                    back_button.setVisibility(View.VISIBLE);
                }
                white_back_view.setVisibility(View.VISIBLE);

                sessionKey = "";

                // clearing chat fields
                partnerId = null;
                partnerLeft = false;
                selfLeft = false;
                chatId = "";
                userRole = 2;
            }
        }
    }

    /**
     * Marks the chat as ended for this user and then deletes the document. The status is "D" plus
     * the role, so userRole 1 writes "D1". A null or empty chatId sends nothing.
     */
    public final void leaveChat(boolean sendStatus) {
        // If there was a chat, update its status
        if (chatId != null && !chatId.equals("")) {
            // The delete is only issued from the success callback, so a failed status write leaves
            // the document in place.
            firestore.a("chat")
                    .j(chatId)
                    .e("status", "D".concat(String.valueOf(userRole)))
                    .h(new v3.f_2() {
                        @Override
                        public final void d(Object result) {
                            // Inside this callback, this is the anonymous listener, not the
                            // fragment. chatId is read when the callback runs, not when leaveChat
                            // was called.
                            firestore.a("chat")
                                    .j(chatId)
                                    .b()
                                    .h(new ChatLeaveSuccessListener(this))
                                    .f(new ChatLeaveFailureListener(this));
                        }
                    })
                    .f(new ChatFailureListener());
        }
    }

    /**
     * Shows one of three fixed layouts and records it in this.viewState. An unknown value, or a
     * null j(), changes nothing. The back button and the white back view are hidden in all three,
     * so callers that need them make them visible afterwards.
     */
    public final void applyViewState(int viewState) {
        if(j() != null){
            TextView saying_start_session = j().findViewById(R.id.text_saying_start_session);
            View horizantal_line_at_the_top = j().findViewById(R.id.horizantal_straight_line_in_top);
            View chat_get_example = j().findViewById(R.id.chat_get_example_in_chat);
            TextView saying_start_example_hello = j().findViewById(R.id.text_saying_start_example_hello);
            View chat_send_example = j().findViewById(R.id.chat_send_example_in_chat);
            TextView saying_second_example_hey = j().findViewById(R.id.text_saying_secomd_example_hey);
            TextView searching_for_user = j().findViewById(R.id.searching_for_a_user_text_in_chat);
            View horizantal_line_at_the_bottom = j().findViewById(R.id.horizantal_straight_line_in_bottom);
            View glass_loading = j().findViewById(R.id.rotating_glass_in_chat_loading);
            Button start_session_button = j().findViewById(R.id.button_to_start_seesion_in_chat);
            TextView message_are_not_stored_saying = j().findViewById(R.id.text_view_saying_messages_are_not_stored_chat);
            View view_at_the_top = j().findViewById(R.id.view_at_the_top_in_chat_of_chat);
            View view_at_the_bottom = j().findViewById(R.id.view_at_the_bottom_in_chat_of_chat);
            View send_circle_white = j().findViewById(R.id.send_view_circle_white_chat);
            View bottom_of_circle_fav = j().findViewById(R.id.bottom_of_color_fav_above_white_chat);
            View back_of_the_text_for_edit_text = j().findViewById(R.id.text_box_for_edit_box);
            Button send_button = j().findViewById(R.id.ripple_send_button_chat);
            View send_button_white = j().findViewById(R.id.send_button_in_chat_white);
            EditText edit_box_button = j().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            RecyclerView chat = j().findViewById(R.id.recycle_view_for_chat_in_chat_fragment);
            TextView say_be_nice = j().findViewById(R.id.text_view_saying_be_nice_to_the_start);
            Button three_dots_view = j().findViewById(R.id.three_dot_button_listen_in_chat_to_view_more_things);
            View three_dots_id_view = j().findViewById(R.id.three_dot_id_in_chat_to_view_more_things);
            Button gift_a_mood = j().findViewById(R.id.button_to_gift_in_chat_real_time);
            Button back_button = j().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
            View white_back_view = j().findViewById(R.id.back_view_white_in_chat);

            // Searching layout: the start button stays visible next to the spinner and the
            // searching text.
            if (viewState == STATE_NONE) {
                //set themw to look like the searching fro user state
                view_at_the_top.setVisibility(View.INVISIBLE);
                view_at_the_bottom.setVisibility(View.INVISIBLE);
                send_circle_white.setVisibility(View.INVISIBLE);
                bottom_of_circle_fav.setVisibility(View.INVISIBLE);
                back_of_the_text_for_edit_text.setVisibility(View.INVISIBLE);
                send_button.setVisibility(View.INVISIBLE);
                send_button_white.setVisibility(View.INVISIBLE);
                edit_box_button.setVisibility(View.INVISIBLE);
                chat.setVisibility(View.INVISIBLE);

                saying_start_session.setVisibility(View.INVISIBLE);
                horizantal_line_at_the_top.setVisibility(View.INVISIBLE);
                chat_get_example.setVisibility(View.INVISIBLE);
                saying_start_example_hello.setVisibility(View.INVISIBLE);
                chat_send_example.setVisibility(View.INVISIBLE);
                saying_second_example_hey.setVisibility(View.INVISIBLE);
                horizantal_line_at_the_bottom.setVisibility(View.INVISIBLE);
                start_session_button.setVisibility(View.VISIBLE);
                message_are_not_stored_saying.setVisibility(View.INVISIBLE);
                searching_for_user.setVisibility(View.VISIBLE);
                glass_loading.setVisibility(View.VISIBLE);
                say_be_nice.setVisibility(View.INVISIBLE);
                three_dots_view.setVisibility(View.INVISIBLE);
                three_dots_id_view.setVisibility(View.INVISIBLE);
                gift_a_mood.setVisibility(View.INVISIBLE);
                back_button.setVisibility(View.INVISIBLE);
                white_back_view.setVisibility(View.INVISIBLE);
                this.viewState = STATE_NONE;
            } else if (viewState == STATE_LEFT_FRAGMENT) {
                view_at_the_top.setVisibility(View.INVISIBLE);
                view_at_the_bottom.setVisibility(View.INVISIBLE);
                send_circle_white.setVisibility(View.INVISIBLE);
                bottom_of_circle_fav.setVisibility(View.INVISIBLE);
                back_of_the_text_for_edit_text.setVisibility(View.INVISIBLE);
                send_button.setVisibility(View.INVISIBLE);
                send_button_white.setVisibility(View.INVISIBLE);
                edit_box_button.setVisibility(View.INVISIBLE);
                chat.setVisibility(View.INVISIBLE);

                saying_start_session.setVisibility(View.VISIBLE);
                horizantal_line_at_the_top.setVisibility(View.VISIBLE);
                chat_get_example.setVisibility(View.VISIBLE);
                saying_start_example_hello.setVisibility(View.VISIBLE);
                chat_send_example.setVisibility(View.VISIBLE);
                saying_second_example_hey.setVisibility(View.VISIBLE);
                horizantal_line_at_the_bottom.setVisibility(View.VISIBLE);
                start_session_button.setVisibility(View.VISIBLE);
                message_are_not_stored_saying.setVisibility(View.VISIBLE);
                searching_for_user.setVisibility(View.INVISIBLE);
                glass_loading.setVisibility(View.INVISIBLE);
                say_be_nice.setVisibility(View.INVISIBLE);
                three_dots_view.setVisibility(View.INVISIBLE);
                three_dots_id_view.setVisibility(View.INVISIBLE);
                gift_a_mood.setVisibility(View.INVISIBLE);
                back_button.setVisibility(View.INVISIBLE);
                white_back_view.setVisibility(View.INVISIBLE);
                this.viewState = STATE_LEFT_FRAGMENT;
            } else if (viewState == STATE_TIME_IS_FINISHED_ON_ITS_OWN) {
                view_at_the_top.setVisibility(View.VISIBLE);
                view_at_the_bottom.setVisibility(View.VISIBLE);
                send_circle_white.setVisibility(View.VISIBLE);
                bottom_of_circle_fav.setVisibility(View.VISIBLE);
                back_of_the_text_for_edit_text.setVisibility(View.VISIBLE);
                send_button.setVisibility(View.VISIBLE);
                send_button_white.setVisibility(View.VISIBLE);
                edit_box_button.setVisibility(View.VISIBLE);
                chat.setVisibility(View.VISIBLE);

                saying_start_session.setVisibility(View.INVISIBLE);
                horizantal_line_at_the_top.setVisibility(View.INVISIBLE);
                chat_get_example.setVisibility(View.INVISIBLE);
                saying_start_example_hello.setVisibility(View.INVISIBLE);
                chat_send_example.setVisibility(View.INVISIBLE);
                saying_second_example_hey.setVisibility(View.INVISIBLE);
                horizantal_line_at_the_bottom.setVisibility(View.INVISIBLE);
                start_session_button.setVisibility(View.INVISIBLE);
                message_are_not_stored_saying.setVisibility(View.INVISIBLE);
                searching_for_user.setVisibility(View.INVISIBLE);
                glass_loading.setVisibility(View.INVISIBLE);
                say_be_nice.setVisibility(View.VISIBLE);
                three_dots_view.setVisibility(View.VISIBLE);
                three_dots_id_view.setVisibility(View.VISIBLE);
                gift_a_mood.setVisibility(View.VISIBLE);
                back_button.setVisibility(View.INVISIBLE);
                white_back_view.setVisibility(View.INVISIBLE);
                this.viewState = STATE_TIME_IS_FINISHED_ON_ITS_OWN;
            }
        }
    }

    /**
     * Returns the screen to its pre-session state without touching viewState or sessionKey.
     * Messages are cleared here, whereas updateChatState only appends end markers.
     */
    public static void resetChatUi(ChatRoomFragment fragment) {
        if (fragment.j() != null) {
            //create the variables of relevance
            Button button_to_start_seesion = (Button) fragment.j().findViewById(R.id.button_to_start_seesion_in_chat);
            EditText text_to_write_chat_message = (EditText) fragment.j().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            Button button_to_send_message = (Button) fragment.j().findViewById(R.id.ripple_send_button_chat);
            TextView seconds_or_minutes_in_the_edit_box = (TextView) fragment.j().findViewById(R.id.text_showing_the_timer_beside_end_chat);

            //turning the button into start session button
            button_to_start_seesion.setText("Start Session");

            //make the text in the editText to be empty
            text_to_write_chat_message.setText("");

            //forcefully setting the send button to be grey
            button_to_send_message.setBackgroundResource(R.drawable.ripple_button_round_grey);

            //cleaning the messages and adapter to start from a clean slate
            fragment.messages.clear();
            fragment.chatAdapter.d();

            //clear the chat session listener
            if (fragment.chatListener != null) {
                fragment.chatListener.remove();
            }

            //remove any callbacks set to the timer from the handler
            fragment.timerHandler.removeCallbacksAndMessages(null);

            //reset the time
            fragment.sessionTimeMillis = 300000;

            //enable the edit box again
            text_to_write_chat_message.setEnabled(true);

            //reset any time
            seconds_or_minutes_in_the_edit_box.setText("05:00");

            //clear chat fields
            fragment.partnerId = null;
            fragment.isSearching = false;
            fragment.partnerLeft = false;
            fragment.selfLeft = false;
            fragment.chatId = "";
            fragment.userRole = 2;
            fragment.sessionStarted = false;
        }
    }

    /**
     * Role 1 creates a chat document with status "O" and its own id as user1_id. Any other role
     * queries the chat collection filtered on status and hands the result to ChatMatchListener.
     * Does nothing while j() is null.
     */
    public static void findChatPartner(ChatRoomFragment fragment) {
        if (fragment.j() != null) {
            //add self to the waiting room
            if (fragment.userRole == 1) {
                HashMap<String, Object> chatPartner = new HashMap<>();

                // UserID 1 is the one who starts the chat
                chatPartner.put("type", null);
                chatPartner.put("user1_id", FirebaseAuth.getInstance().f.I());
                chatPartner.put("text", "");
                chatPartner.put("status", "O");

                n6.b_2 chats = fragment.firestore.a("chat");

                // random 20 character id for the new chat document
                StringBuilder randomId = new StringBuilder();
                // 20 characters, each drawn from the 62-character alphabet (26 upper case, 26
                // lower case, 10 digits). The nextInt bound must equal the alphabet length: a
                // smaller bound never picks the last characters, and a larger one makes charAt
                // throw.
                for (int i = 0; i < 20; i++) {
                    randomId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(w6.q_2.a.nextInt(62)));
                }

                fragment.chatId = chats.j(randomId.toString()).a.o();
                fragment.firestore.a("chat")
                        .j(fragment.chatId)
                        .d(chatPartner)
                        .h(new ChatCreateSuccessListener(fragment))
                        .f(new ChatCreateFailureListener(fragment));
            } else {
                com.google.firebase.firestore.f_2 chat_q = fragment.firestore.a("chat");
                p6.n_2 statusFilter = chat_q.e(new com.google.firebase.firestore.b_2.a_2(n6.i_2.a("status")));
                p6.m statusFieldFilter = (p6.m) statusFilter;

                // validate the filter against the filters already on the query before adding it
                List<p6.m> newFilters = Collections.singletonList(statusFieldFilter);
                // Always true for a singleton list.
                if (!newFilters.isEmpty()) {
                    p6.d0_2 coreQuery = chat_q.a;
                    for (p6.m newFilter : newFilters) {
                        p6.m.a_2 operator = newFilter.a;
                        if (newFilter.g()) {
                            s6.n_2 inequalityField = coreQuery.i();
                            s6.n_2 filterField = newFilter.c;
                            // Inequality filters may sit on only one field. A second field throws
                            // before the query is built.
                            if (inequalityField != null && !inequalityField.equals(filterField)) {
                                throw new IllegalArgumentException(String.format("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                                        inequalityField.l(), filterField.l()));
                            }
                            s6.n_2 firstOrderField = coreQuery.d();
                            if (firstOrderField != null) {
                                chat_q.i(firstOrderField, filterField);
                            }
                        }

                        // operators that may not be combined with the new one
                        List<p6.m.a_2> conflictingOperators;
                        // Conflicts are chosen by enum ordinal, so these numbers depend on the
                        // declaration order of the operator enum. Operators without a case
                        // conflict with nothing.
                        int ordinal = operator.ordinal();
                        if (ordinal == 3) {
                            conflictingOperators = Arrays.asList(p6.m.a_2.NOT_EQUAL, p6.m.a_2.NOT_IN);
                        } else if (ordinal == 6) {
                            conflictingOperators = Arrays.asList(p6.m.a_2.ARRAY_CONTAINS, p6.m.a_2.ARRAY_CONTAINS_ANY, p6.m.a_2.NOT_IN);
                        } else if (ordinal == 7) {
                            conflictingOperators = Arrays.asList(p6.m.a_2.ARRAY_CONTAINS, p6.m.a_2.ARRAY_CONTAINS_ANY, p6.m.a_2.IN, p6.m.a_2.NOT_IN);
                        } else if (ordinal == 8) {
                            conflictingOperators = Arrays.asList(p6.m.a_2.ARRAY_CONTAINS_ANY, p6.m.a_2.IN, p6.m.a_2.NOT_IN);
                        } else if (ordinal == 9) {
                            conflictingOperators = Arrays.asList(p6.m.a_2.ARRAY_CONTAINS, p6.m.a_2.ARRAY_CONTAINS_ANY, p6.m.a_2.IN, p6.m.a_2.NOT_IN, p6.m.a_2.NOT_EQUAL);
                        } else {
                            conflictingOperators = new ArrayList<>();
                        }

                        p6.m.a_2 conflictingOperator = null;
                        // Stops at the first existing filter whose operator is in the conflict
                        // list.
                        for (p6.n_2 existingFilter : coreQuery.d) {
                            for (p6.m existingFieldFilter : existingFilter.d()) {
                                if (conflictingOperators.contains(existingFieldFilter.a)) {
                                    conflictingOperator = existingFieldFilter.a;
                                    break;
                                }
                            }
                            if (conflictingOperator != null) {
                                break;
                            }
                        }

                        if (conflictingOperator != null) {
                            // A repeated operator gets the "more than one" message, and any other
                            // clash gets the pair message.
                            if (conflictingOperator == operator) {
                                throw new IllegalArgumentException(a8.a_2.t(a8.a_2.u("Invalid Query. You cannot use more than one '"),
                                        operator.k, "' filter."));
                            }
                            throw new IllegalArgumentException(a8.a_2.t(a8.a_2.u("Invalid Query. You cannot use '")
                                    .append(operator.k).append("' filters with '"), conflictingOperator.k, "' filters."));
                        }
                        // Adding each checked filter lets later filters in the list be checked
                        // against earlier ones.
                        coreQuery = coreQuery.c(newFilter);
                    }
                    // The query is rebuilt from the original chat_q.a plus statusFilter, not from
                    // coreQuery.
                    chat_q = new com.google.firebase.firestore.f_2(chat_q.a.c(statusFilter), chat_q.b);
                }

                chat_q
                        .b(5L)
                        .a()
                        .d(new ChatMatchListener(fragment));
            }
        }
    }

    public static void listenForChat(ChatRoomFragment fragment, String chatId) {
        // Does nothing while fragment.O is null.
        if(fragment.O != null) {
            TextView saying_be_nice = fragment.O.findViewById(R.id.text_view_saying_be_nice_to_the_start);
            com.google.firebase.firestore.a_2 chat = fragment.firestore.a("chat").j(chatId);
            ChatQueryListener listener = new ChatQueryListener(fragment, saying_be_nice);

            v3.u_2 executor = w6.g_2.a;
            h5.a_2.s(executor, "Provided executor must not be null.");
            p6.l_2.a_2 options = new p6.l_2.a_2();
            options.a = false;
            options.b = false;
            options.c = false;

            // Stored so every ending path can call remove() on it. A handle already stored here is
            // overwritten without being removed.
            fragment.chatListener = (p6.y_2) chat.a(executor, options, listener);
        }
    }

    public static void loadPartnerId(ChatRoomFragment fragment, n6.f_2 snapshot) {
        // The partner sits in the other slot: role 1 reads "user2_id", and any other role reads
        // "user1_id".
        String userNumber = String.valueOf(fragment.userRole == 1 ? 2 : 1);
        fragment.partnerId = (String) snapshot.c("user".concat(userNumber).concat("_id"));
    }
}
