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
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Screen for a timed one-to-one chat with a random user. When a session ends, the chat listener,
 * the timer handler and the chat fields below have to be cleared together.
 */
public class ChatRoomFragment extends androidx.fragment.app.Fragment {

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
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public FirebaseFirestore db = firestore; //the same store, as the join listener names it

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
    public FirebaseFirestore chatFirestore = FirebaseFirestore.getInstance(); //reference to the firestore
    public String chatId; //the id of the chat room
    public boolean selfLeft = false; //if self left chat or not

    public ListenerRegistration chatListener; //listener for when i get into chat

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
    public final View onCreateView(LayoutInflater inflater_chat, ViewGroup container_chat, Bundle savedInstanceState_chat) {
        return inflater_chat.inflate(R.layout.fragment_chat_fragment, container_chat, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(getActivity() != null) {
            //setting the recycler view and its adapter
            chatRecyclerView = getActivity().findViewById(R.id.recycle_view_for_chat_in_chat_fragment);
            chatRecyclerView.setHasFixedSize(false);
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            layoutManager = new LinearLayoutManager(getActivity(), 1, false);
            layoutManager.setStackFromEnd(true);
            chatAdapter = new ChatMessageAdapter(messages);
            chatRecyclerView.setLayoutManager(layoutManager);
            chatRecyclerView.setAdapter(chatAdapter);
        }


        if(getActivity() != null) {
            TextView saying_three_min = (TextView) getActivity().findViewById(R.id.text_saying_start_session);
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
        SharedPreferences shr = getActivity().getSharedPreferences("last_time_i_chatted", Context.MODE_PRIVATE);
        long last_i_chatted = shr.getLong("last_chat",0);

        // 86400000 ms = 24 × 60 × 60 × 1000, one day. A stored 0 means no chat was ever recorded.
        if(last_i_chatted != 0 && last_i_chatted > System.currentTimeMillis() - 86400000) {
            // chatted within the last day; no restriction is applied
            System.currentTimeMillis();
        }

        //code for setting the buttons for the start of the fragment
        if (getActivity() != null) {
            Button start_session = (Button) getActivity().findViewById(R.id.button_to_start_seesion_in_chat);
            TextView seaching_for_user = (TextView) getActivity().findViewById(R.id.searching_for_a_user_text_in_chat);

            start_session.setOnClickListener(new SessionToggleClickListener(ChatRoomFragment.this, start_session));
        }

        // setting up the send button and editText
        if(getActivity() != null) {
            Button send_button = getActivity().findViewById(R.id.ripple_send_button_chat);
            EditText the_text_to_enter_chat = getActivity().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            TextView saying_start_the_conversation = getActivity().findViewById(R.id.text_view_saying_be_nice_to_the_start);

            send_button.setOnClickListener(new ChatSendListener(this, the_text_to_enter_chat, saying_start_the_conversation));
        }

        //send button apperance changing
        if(getActivity() != null) {
            EditText the_text_to_enter_chat = getActivity().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            Button send_button = getActivity().findViewById(R.id.ripple_send_button_chat);
            the_text_to_enter_chat.addTextChangedListener(new ButtonStateTextWatcher(send_button));
        }



        if(getView() != null) {
            //listening for key presses on the fragment view
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(new LeaveChatKeyListener(ChatRoomFragment.this));
        }

        //listening for layout changes of the chat list
        if (getActivity() != null) {
            RecyclerView rotate = getActivity().findViewById(R.id.recycle_view_for_chat_in_chat_fragment);
            rotate.addOnLayoutChangeListener(new ChatLayoutChangeListener(this, rotate));
        }

        //on click listener for the three dots menu in the chat
        if(getView() != null) {
            Button three_dots_view = getView().findViewById(R.id.three_dot_button_listen_in_chat_to_view_more_things);
            three_dots_view.setOnClickListener(new ToggleLabelClickListener(this, three_dots_view));
        }

        if(getView() != null) {
            Button gift_a_mood = getView().findViewById(R.id.button_to_gift_in_chat_real_time);
            TextView say_be_nice = getView().findViewById(R.id.text_view_saying_be_nice_to_the_start);
            gift_a_mood.setOnClickListener(new GiftClickListener());
        }

        //on click listener for the back button that appears after the chat
        if(getActivity() != null) {
            Button back_button = getActivity().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
            back_button.setOnClickListener(new TabOneClickListener(this));
        }
    }

    /**
     * Roles 1 and 2 get different menu resources, and any other role adds none. Nothing happens
     * while getContext() returns null.
     */
    public static void showChatOptionsMenu(ChatRoomFragment fragment, View anchor, int role) {
        if (fragment.getContext() != null) {
            //setting popup menu
            androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(fragment.getContext(), anchor); //the second parameter is the menu item that it will open from (the view parameter)
            popupMenu.setOnMenuItemClickListener(new ChatMenuItemClickListener(fragment, role));
            if (role == 1) {
                popupMenu.inflate(R.menu.chat_options);
            } else if (role == 2) {
                popupMenu.inflate(R.menu.chat_options_second_version);
            }
            popupMenu.show();
        }
    }

    @Override
    public final void onActivityResult( final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 254 && data != null) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Falls back to "anonymous" when the extras have no "sign_in" entry.
                final String sign_up_with = bundle.getString("sign_in", "anonymous");
            }
        }
    }

    //all of the methods to be used in the chat are below

    @Override
    public final void onPause() {
        // Pausing always ends the session. The chat is left, the start screen is shown, any
        // pending search callback is cancelled and the start button is relabelled.
        super.onPause();

        //setting the state to clean when pausing
        updateChatState(STATE_NONE);

        //removing the search timer
        searchHandler.removeCallbacksAndMessages(null);

        //reset the button view
        if (getView() != null) {
            Button button = (Button) getView().findViewById(R.id.button_to_start_seesion_in_chat);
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
            if (getActivity() != null) {
                // stop the listener if needed
                if (chatListener != null) {
                    chatListener.remove();
                }
                //the views to update when the chat ends
                EditText send_button_for_chat = getActivity().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
                TextView saying_say_something_nice_in_beggining = getActivity().findViewById(R.id.text_view_saying_be_nice_to_the_start);
                Button back_button = getActivity().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
                View white_back_view = getActivity().findViewById(R.id.back_view_white_in_chat);

                saying_say_something_nice_in_beggining.setVisibility(View.INVISIBLE);

                // selfLeft picks the marker row and is reset to false further down, so it must be
                // read before that reset.
                if (selfLeft) {
                    messages.add(new ChatMessage("", "", "i_left"));
                } else {
                    messages.add(new ChatMessage("", "", "they_left"));
                }
                chatAdapter.notifyDataSetChanged();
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

            if (getActivity() != null) {

                // stop the listener if needed
                if (chatListener != null) {
                    chatListener.remove();
                }
                // update the status of the chat document
                leaveChat(false);
                // leaveChat above checks and uses chatId and userRole when it is called. This
                // branch clears both at its end, so the call must stay before that reset.
                EditText send_button_for_chat = getActivity().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
                TextView saying_say_something_nice_in_beggining = getActivity().findViewById(R.id.text_view_saying_be_nice_to_the_start);
                Button back_button = getActivity().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
                View white_back_view = getActivity().findViewById(R.id.back_view_white_in_chat);

                saying_say_something_nice_in_beggining.setVisibility(View.INVISIBLE);
                messages.add(new ChatMessage("", "", "time_finish"));

                chatAdapter.notifyDataSetChanged();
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
            // the document in place. The id is kept here: the timer's ending clears chatId before
            // that callback runs.
            final String leftChatId = chatId;
            firestore.collection("chat")
                    .document(chatId)
                    .update("status", "D".concat(String.valueOf(userRole)))
                    .addOnSuccessListener(new TaskCallback(this, sendStatus) {
                        @Override
                        public final void onSuccess(Object result) {
                            // Inside this callback, this is the anonymous listener, not the
                            // fragment.
                            firestore.collection("chat")
                                    .document(leftChatId)
                                    .delete()
                                    .addOnSuccessListener(new ChatLeaveSuccessListener(this))
                                    .addOnFailureListener(new FailureCallbackHandler(this));
                        }
                    })
                    .addOnFailureListener(new ChatFailureListener());
        }
    }

    /**
     * Shows one of three fixed layouts and records it in this.viewState. An unknown value, or a
     * null getActivity(), changes nothing. The back button and the white back view are hidden in all three,
     * so callers that need them make them visible afterwards.
     */
    public final void applyViewState(int viewState) {
        if(getActivity() != null){
            TextView saying_start_session = getActivity().findViewById(R.id.text_saying_start_session);
            View horizantal_line_at_the_top = getActivity().findViewById(R.id.horizantal_straight_line_in_top);
            View chat_get_example = getActivity().findViewById(R.id.chat_get_example_in_chat);
            TextView saying_start_example_hello = getActivity().findViewById(R.id.text_saying_start_example_hello);
            View chat_send_example = getActivity().findViewById(R.id.chat_send_example_in_chat);
            TextView saying_second_example_hey = getActivity().findViewById(R.id.text_saying_secomd_example_hey);
            TextView searching_for_user = getActivity().findViewById(R.id.searching_for_a_user_text_in_chat);
            View horizantal_line_at_the_bottom = getActivity().findViewById(R.id.horizantal_straight_line_in_bottom);
            View glass_loading = getActivity().findViewById(R.id.rotating_glass_in_chat_loading);
            Button start_session_button = getActivity().findViewById(R.id.button_to_start_seesion_in_chat);
            TextView message_are_not_stored_saying = getActivity().findViewById(R.id.text_view_saying_messages_are_not_stored_chat);
            View view_at_the_top = getActivity().findViewById(R.id.view_at_the_top_in_chat_of_chat);
            View view_at_the_bottom = getActivity().findViewById(R.id.view_at_the_bottom_in_chat_of_chat);
            View send_circle_white = getActivity().findViewById(R.id.send_view_circle_white_chat);
            View bottom_of_circle_fav = getActivity().findViewById(R.id.bottom_of_color_fav_above_white_chat);
            View back_of_the_text_for_edit_text = getActivity().findViewById(R.id.text_box_for_edit_box);
            Button send_button = getActivity().findViewById(R.id.ripple_send_button_chat);
            View send_button_white = getActivity().findViewById(R.id.send_button_in_chat_white);
            EditText edit_box_button = getActivity().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            RecyclerView chat = getActivity().findViewById(R.id.recycle_view_for_chat_in_chat_fragment);
            TextView say_be_nice = getActivity().findViewById(R.id.text_view_saying_be_nice_to_the_start);
            Button three_dots_view = getActivity().findViewById(R.id.three_dot_button_listen_in_chat_to_view_more_things);
            View three_dots_id_view = getActivity().findViewById(R.id.three_dot_id_in_chat_to_view_more_things);
            Button gift_a_mood = getActivity().findViewById(R.id.button_to_gift_in_chat_real_time);
            Button back_button = getActivity().findViewById(R.id.button_to_back_in_chat_visible_after_chat);
            View white_back_view = getActivity().findViewById(R.id.back_view_white_in_chat);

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
        if (fragment.getActivity() != null) {
            //create the variables of relevance
            Button button_to_start_seesion = (Button) fragment.getActivity().findViewById(R.id.button_to_start_seesion_in_chat);
            EditText text_to_write_chat_message = (EditText) fragment.getActivity().findViewById(R.id.edit_text_to_enter_chat_t_send_messages);
            Button button_to_send_message = (Button) fragment.getActivity().findViewById(R.id.ripple_send_button_chat);
            TextView seconds_or_minutes_in_the_edit_box = (TextView) fragment.getActivity().findViewById(R.id.text_showing_the_timer_beside_end_chat);

            //turning the button into start session button
            button_to_start_seesion.setText("Start Session");

            //make the text in the editText to be empty
            text_to_write_chat_message.setText("");

            //forcefully setting the send button to be grey
            button_to_send_message.setBackgroundResource(R.drawable.ripple_button_round_grey);

            //cleaning the messages and adapter to start from a clean slate
            fragment.messages.clear();
            fragment.chatAdapter.notifyDataSetChanged();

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
     * queries the chat collection filtered on status and hands the result to FeedbackSaveListener.
     * Does nothing while getActivity() is null.
     */
    public static void findChatPartner(ChatRoomFragment fragment) {
        if (fragment.getActivity() != null) {
            //add self to the waiting room
            if (fragment.userRole == 1) {
                HashMap<String, Object> chatPartner = new HashMap<>();

                // UserID 1 is the one who starts the chat
                chatPartner.put("type", null);
                chatPartner.put("user1_id", FirebaseAuth.getInstance().getCurrentUser().getUid());
                chatPartner.put("text", "");
                chatPartner.put("status", "O");

                CollectionReference chats = fragment.firestore.collection("chat");

                // random 20 character id for the new chat document
                StringBuilder randomId = new StringBuilder();
                // 20 characters, each drawn from the 62-character alphabet (26 upper case, 26
                // lower case, 10 digits). The nextInt bound must equal the alphabet length: a
                // smaller bound never picks the last characters, and a larger one makes charAt
                // throw.
                for (int i = 0; i < 20; i++) {
                    randomId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(ThreadLocalRandom.current().nextInt(62)));
                }

                fragment.chatId = chats.document(randomId.toString()).getId();
                fragment.firestore.collection("chat")
                        .document(fragment.chatId)
                        .set(chatPartner)
                        .addOnSuccessListener(new ChatCreateSuccessListener(fragment))
                        .addOnFailureListener(new ChatCreateFailureListener(fragment));
            } else {
                com.google.firebase.firestore.Query chat_q = fragment.firestore.collection("chat").whereEqualTo("status", "O");

                chat_q
                        .limit(5L)
                        .get()
                        .addOnCompleteListener(new FeedbackSaveListener(fragment));
            }
        }
    }

    public static void listenForChat(ChatRoomFragment fragment, String chatId) {
        // Does nothing while fragment.getView() is null.
        if(fragment.getView() != null) {
            TextView saying_be_nice = fragment.getView().findViewById(R.id.text_view_saying_be_nice_to_the_start);
            DocumentReference chat = fragment.firestore.collection("chat").document(chatId);
            ChatSnapshotListener listener = new ChatSnapshotListener(fragment, saying_be_nice);

            // Stored so every ending path can call remove() on it. A handle already stored here is
            // overwritten without being removed.
            fragment.chatListener = chat.addSnapshotListener(listener);
        }
    }

    public static void loadPartnerId(ChatRoomFragment fragment, com.google.firebase.firestore.DocumentSnapshot snapshot) {
        // The partner sits in the other slot: role 1 reads "user2_id", and any other role reads
        // "user1_id".
        String userNumber = String.valueOf(fragment.userRole == 1 ? 2 : 1);
        fragment.partnerId = (String) snapshot.get("user".concat(userNumber).concat("_id"));
    }

    public androidx.fragment.app.FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The success listener of leaveChat's status write. It carries the fragment and whether the
     * chat UI is reset once the document is deleted.
     */
    public abstract static class TaskCallback implements OnSuccessListener<Object> {
        public final ChatRoomFragment chatFragment;
        public final boolean shouldLeave;

        public TaskCallback(ChatRoomFragment chatFragment, boolean shouldLeave) {
            this.chatFragment = chatFragment;
            this.shouldLeave = shouldLeave;
        }
    }
}
