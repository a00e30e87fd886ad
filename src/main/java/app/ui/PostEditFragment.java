/*
 * Post editor screen. The title and the body are EditTexts, and the style buttons each get a
 * listener that shares this fragment and the title field. Those listeners use isTextSelected,
 * hasStyleSpan and getSpannableText to read and restyle the body's selection. Colour and size
 * choices come back through onActivityResult and are applied to the selection. Publishing first
 * makes sure a posting name is stored, showing the username dialog if needed. It then sends the
 * title, the plain body, the body converted to HTML and the name to the "publish_post" callable
 * while a loading dialog is shown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtator.android.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The post editor (tag "write a post"): a title and a body whose selection can be styled, a
 * discard button and a publish button that sends the post to the publish function.
 */
public class PostEditFragment extends Fragment {
    /**
     * Set in onCreateView. The helper methods look up their views through it, so they need to run
     * after the view exists.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_write_post, container, false);
        EditText title = rootView.findViewById(R.id.title_of_the_post_to_write);
        title.addTextChangedListener(new TitleLengthWatcher(this, title));
        rootView.findViewById(R.id.bold_button_in_write_post).setOnClickListener(new BoldStyleClickListener(this, title));
        rootView.findViewById(R.id.italic_button_in_write_post).setOnClickListener(new ItalicToggleListener(this, title));
        rootView.findViewById(R.id.underline_button_in_write_post).setOnClickListener(new UnderlineToggleListener(this, title));
        rootView.findViewById(R.id.strike_button_in_write_post).setOnClickListener(new StrikethroughClickListener(this, title));
        rootView.findViewById(R.id.highlight_button_in_write_post).setOnClickListener(new HighlightToggleClickListener(this, title));
        rootView.findViewById(R.id.color_button_in_write_post).setOnClickListener(new TextColorListener(this, title));
        rootView.findViewById(R.id.size_button_in_write_post).setOnClickListener(new TextSizeClickListener(this, title));
        rootView.findViewById(R.id.discard_button_in_write_post).setOnClickListener(new DiscardPostClickListener(this));
        rootView.findViewById(R.id.publish_button_in_write_post).setOnClickListener(v -> publish());
        return rootView;
    }

    public String getUserKey() {
        // Requires a signed-in Firebase user; getCurrentUser() returns null otherwise.
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    public boolean hasUnsavedChanges() {
        // Any text in the title or the body counts as unsaved; the check does not compare against
        // a saved draft.
        return text(R.id.title_of_the_post_to_write).length() > 0 || text(R.id.text_view_viewing_the_whole_post).length() > 0;
    }

    private String text(int id) {
        return ((EditText) rootView.findViewById(id)).getText().toString();
    }

    /** The body with its styles, as a SpannableString that a style can be set on. */
    public SpannableString getSpannableText() {
        // Copies the body's current text and spans into a new SpannableString. Spans set on the
        // copy do not reach the EditText until the copy is passed to setText.
        return new SpannableString(((EditText) rootView.findViewById(R.id.text_view_viewing_the_whole_post)).getText());
    }

    public static boolean isTextSelected(PostEditFragment fragment) {
        EditText body = fragment.rootView.findViewById(R.id.text_view_viewing_the_whole_post);
        // When the selection is only a cursor, start equals end, so nothing counts as selected.
        return body.getSelectionStart() != body.getSelectionEnd();
    }

    /** Whether the selection already has the style: 1 bold, 2 italic, 3 underline, 4 highlight, 5 strike. */
    public static boolean hasStyleSpan(PostEditFragment fragment, int style) {
        EditText body = fragment.rootView.findViewById(R.id.text_view_viewing_the_whole_post);
        Editable text = body.getText();
        int start = body.getSelectionStart();
        int end = body.getSelectionEnd();
        // Codes 1 and 2 match Typeface.BOLD and Typeface.ITALIC, which StyleSpan.getStyle returns.
        // This lets them be compared to the span directly. A BOLD_ITALIC span (3) matches neither.
        if (style == 1 || style == 2) {
            for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
                if (span.getStyle() == style) {
                    return true;
                }
            }
            return false;
        }
        // Any code other than 1 to 4 falls through to the strikethrough check. getSpans returns
        // spans that overlap the selection, so a span covering only part of the selection still
        // counts.
        Class type = style == 3 ? UnderlineSpan.class : style == 4 ? BackgroundColorSpan.class : StrikethroughSpan.class;
        return text.getSpans(start, end, type).length > 0;
    }

    /** A colour from the colour sheet (100) or a size from the size dialog (1000) for the selection. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Object span;
        if (requestCode == 100) {
            // names and colors are parallel arrays. For example, "red" is at index 1 in names, so
            // it picks "#FF0000" at index 1 in colors.
            String[] names = {"teal", "red", "green", "blue", "orange", "navy", "black"};
            String[] colors = {"#008080", "#FF0000", "#008000", "#0000FF", "#FFA500", "#000080", "#000000"};
            span = new ForegroundColorSpan(Color.parseColor(colors[Arrays.asList(names).indexOf(data.getStringExtra("text color"))]));
        } else if (requestCode == 1000) {
            // The true flag makes the size density-independent (dp). If the result has no "text
            // size" extra, 16 dp is used.
            span = new AbsoluteSizeSpan(data.getIntExtra("text size", 16), true);
        } else {
            return;
        }
        EditText body = rootView.findViewById(R.id.text_view_viewing_the_whole_post);
        int start = body.getSelectionStart();
        int end = body.getSelectionEnd();
        // The span is set on a copy that holds the existing spans, and the copy replaces the body
        // text. setText moves the cursor, so the selection is put back afterwards so the user can
        // keep styling the same range.
        SpannableString text = getSpannableText();
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        body.setText(text);
        body.setSelection(start, end);
    }

    /** Once a posting name is set, the draft is published with it. */
    public static void reloadPost(PostEditFragment fragment) {
        // Runs publish() again once a name has been stored. A second pass then goes past the name
        // check and sends the post.
        fragment.publish();
    }

    /** Asks for a posting name first, then sends title, plain body, the body's styles (HTML) and the posting name to "publish_post". */
    public void publish() {
        String title = text(R.id.title_of_the_post_to_write);
        String body = text(R.id.text_view_viewing_the_whole_post);
        // Default "" makes a missing name take the same branch as an empty one.
        String name = getActivity().getSharedPreferences("name_online_for_post", Context.MODE_PRIVATE).getString("name", "");
        if (name.isEmpty()) {
            UsernameDialogFragment dialog = new UsernameDialogFragment();
            // The RefreshCallback lets the dialog's OK call back into this fragment after the name
            // is saved, so publishing can resume without a second tap.
            dialog.callback = new RefreshCallback(this);
            dialog.show(getActivity().getSupportFragmentManager(), "name");
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        // Html.toHtml keeps the body's spans as HTML markup, while "body" carries the same text
        // with no styling.
        data.put("span", Html.toHtml(getSpannableText()));
        data.put("name", name);
        LoadingDialogFragment dialog = new LoadingDialogFragment("Publishing...");
        dialog.show(getActivity().getSupportFragmentManager(), "loading");
        // PostPublishCallback gets the loading dialog and the sent values so it can handle the
        // result. PublishFailureListener is attached to the task that continueWith returns.
        FirebaseFunctions.getInstance().getHttpsCallable("publish_post").call(data)
                .continueWith(new PostPublishCallback(this, dialog, body, title, name))
                .addOnFailureListener(new PublishFailureListener(this));
    }
}
