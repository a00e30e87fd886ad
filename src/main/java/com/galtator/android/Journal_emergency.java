/*
 * Keeps every entry as a string in memory and in one shared-preferences value, and shows one entry
 * at a time in a title field and a body field. openEntry parses an entry and turns its HTML back
 * into spans, with sizeTags and a tag handler restoring text sizes. save serialises the fields
 * into the current entry and store joins and writes all entries. Loading and saving both clear
 * hasChanges, so save does nothing until the flag is set again. The style helpers put a span over
 * the body selection on a copy of the text and put that copy back.
 */
package com.galtator.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.EmergencyStartListener;
import app.ui.HighlightClickListener;
import app.ui.ItalicToggleClickListener;
import app.ui.JournalBoldToggleListener;
import app.ui.JournalColorClickListener;
import app.ui.JournalDeleteClickListener;
import app.ui.JournalFontSizeListener;
import app.ui.JournalHighlightLongClickListener;
import app.ui.JournalTextSizeLongClickListener;
import app.ui.JournalTextWatcher;
import app.ui.UnderlineClickListener;

/**
 * Rich-text journal. Entries live in prefs _all_the_journal/journal joined by
 * ##&&&&max_divide&&&&##; each is title, last edit time and the body as HTML, joined by
 * ##&&&&small_divide&&&&##.
 */
public class Journal_emergency extends AppCompatActivity {
    public static final String ENTRY_END = "##&&&&max_divide&&&&##";
    public static final String PART_END = "##&&&&small_divide&&&&##";
    public boolean hasChanges;
    public boolean premiumFragmentClosed;
    public long lastEdit;
    /**
     * -1 means a blank page that is not in entries until save appends it.
     */
    public int currentEntry;
    public ArrayList<String> entries = new ArrayList<>();
    private EditText title;
    private EditText body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal);
        title = findViewById(R.id.edit_text_for_journal_title);
        body = findViewById(R.id.text_view_viewing_the_whole_journal);
        findViewById(R.id.bold_button_in_journal).setOnClickListener(new JournalBoldToggleListener(this, title));
        findViewById(R.id.italic_button_in_journal).setOnClickListener(new ItalicToggleClickListener(this, title));
        findViewById(R.id.underline_button_in_journal).setOnClickListener(new UnderlineClickListener(this, title));
        findViewById(R.id.highlight_button_in_journal).setOnClickListener(new HighlightClickListener(this, title));
        findViewById(R.id.highlight_button_in_journal).setOnLongClickListener(new JournalHighlightLongClickListener(this));
        findViewById(R.id.color_button_in_journal).setOnClickListener(new JournalColorClickListener(this, title));
        findViewById(R.id.size_button_in_journal).setOnClickListener(new JournalFontSizeListener(this, title));
        findViewById(R.id.size_button_in_journal).setOnLongClickListener(new JournalTextSizeLongClickListener(this));
        findViewById(R.id.three_dots_in_journal).setOnClickListener(new JournalDeleteClickListener(this));
        findViewById(R.id.button_for_back_to_emergency).setOnClickListener(new EmergencyStartListener(this));
        String stored = getSharedPreferences("_all_the_journal", Context.MODE_PRIVATE).getString("journal", "");
        // An empty value is skipped because splitting "" gives one empty entry, and openEntry
        // could not find a time part in it.
        if (!stored.isEmpty()) {
            entries.addAll(Arrays.asList(stored.split(ENTRY_END)));
        }
        // Opens the newest entry, or a blank page (-1) when the list is empty.
        openEntry(entries.size() - 1);
        // The watchers are attached after the first openEntry. Later openEntry calls do fire them,
        // but they end by clearing hasChanges.
        title.addTextChangedListener(new JournalTextWatcher(this));
        body.addTextChangedListener(new JournalTextWatcher(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        save();
    }

    /** Shows entry index, or a blank page when there is none. */
    public void openEntry(int index) {
        currentEntry = index;
        // A blank page uses "0" as its time so parseLong succeeds. Limit -1 keeps trailing empty
        // parts, so an entry with an empty body still splits into three parts.
        String[] parts = index < 0 ? new String[]{"", "0", ""} : entries.get(index).split(PART_END, -1);
        title.setText(parts[0]);
        lastEdit = Long.parseLong(parts[1]);
        ArrayDeque<Integer> sizeStarts = new ArrayDeque<>();
        // sizeStarts works as a stack so nested size tags close onto their own start. substring(8)
        // drops "textsize" and keeps the number, so "textsize20" becomes a size-20 span from the
        // matching opening to the current end.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(sizeTags(parts[2]), Html.FROM_HTML_MODE_LEGACY, null, (opening, tag, output, reader) -> {
            if (!tag.startsWith("textsize")) {
                return;
            }
            if (opening) {
                sizeStarts.push(output.length());
            } else {
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(tag.substring(8)), true), sizeStarts.pop(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }));
        // Removes the trailing newlines that the parsed HTML leaves, so the body ends at its last
        // visible character.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        body.setText(text);
        hasChanges = false;
    }

    /**
     * Html.fromHtml drops the font-size that Html.toHtml writes: each size span becomes a
     * textsizeN tag, which openEntry's tag handler turns back into an AbsoluteSizeSpan.
     */
    private static String sizeTags(String html) {
        // The first alternative captures a font-size span's number, the second matches any other
        // span, and the third matches a closing tag. The stack records which closing tag each
        // opening needs. For example, <span style="font-size:20px"> x </span> becomes <textsize20>
        // x </textsize20>, while a plain span's closing tag stays </span>.
        Matcher tags = Pattern.compile("<span style=\"font-size:(\\d+)px\";?>|<span[^>]*>|</span>").matcher(html);
        ArrayDeque<String> open = new ArrayDeque<>();
        StringBuffer out = new StringBuffer();
        while (tags.find()) {
            String tag = tags.group();
            if (tag.equals("</span>")) {
                // A closing tag with nothing open on the stack is left as it is.
                tag = open.isEmpty() ? tag : open.pop();
            } else if (tags.group(1) != null) {
                tag = "<textsize" + tags.group(1) + ">";
                open.push("</textsize" + tags.group(1) + ">");
            } else {
                open.push("</span>");
            }
            // quoteReplacement stops a $ or backslash in the tag from being read as a group
            // reference.
            tags.appendReplacement(out, Matcher.quoteReplacement(tag));
        }
        return tags.appendTail(out).toString();
    }

    /** Writes the page on screen into its entry, a new one if it has none yet. */
    public void save() {
        if (!hasChanges) {
            return;
        }
        // The parts are in the order openEntry expects: title, time, then HTML body.
        String entry = title.getText() + PART_END + lastEdit + PART_END + Html.toHtml(body.getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        // A blank page is appended and becomes current, so the next save replaces it rather than
        // adding another.
        if (currentEntry < 0) {
            entries.add(entry);
            currentEntry = entries.size() - 1;
        } else {
            entries.set(currentEntry, entry);
        }
        store();
        hasChanges = false;
    }

    public void store() {
        StringBuilder stored = new StringBuilder();
        for (String entry : entries) {
            // The separator goes only between entries, so one entry is stored bare. commit()
            // writes synchronously before returning.
            stored.append(stored.length() == 0 ? "" : ENTRY_END).append(entry);
        }
        getSharedPreferences("_all_the_journal", Context.MODE_PRIVATE).edit().putString("journal", stored.toString()).commit();
    }

    public void updateTime(long time) {
        lastEdit = time;
    }

    /** The body text with its spans, as a new SpannableString. */
    public Spannable getBodySpannable() {
        // setSpan on this copy leaves the EditText untouched until styleSelection puts the text
        // back with setText.
        return new SpannableString(body.getText());
    }

    public static boolean hasSelectedText(Journal_emergency journal) {
        return journal.body.getSelectionStart() != journal.body.getSelectionEnd();
    }

    /** Whether a span of style 1 bold, 2 italic, 3 underline or 4 highlight meets the selection. */
    public static boolean selectionHasStyle(Journal_emergency journal, int style) {
        Spanned text = journal.body.getText();
        int start = journal.body.getSelectionStart();
        int end = journal.body.getSelectionEnd();
        // Styles 1 and 2 are compared against StyleSpan.getStyle, which uses the Typeface.BOLD and
        // Typeface.ITALIC values. With no selection, start equals end and the check looks at spans
        // touching the cursor.
        if (style == 3) {
            return text.getSpans(start, end, UnderlineSpan.class).length > 0;
        }
        if (style == 4) {
            return text.getSpans(start, end, BackgroundColorSpan.class).length > 0;
        }
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() == style) {
                return true;
            }
        }
        return false;
    }

    public static void hideKeyboard(Journal_emergency journal) {
        if (journal.getCurrentFocus() != null) {
            ((InputMethodManager) journal.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(journal.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** Puts span on the selected body text, keeping the selection. */
    private void styleSelection(Object span) {
        int start = body.getSelectionStart();
        int end = body.getSelectionEnd();
        Spannable text = getBodySpannable();
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces the text and drops the selection, which is why the selection is set
        // again afterwards.
        body.setText(text);
        body.setSelection(start, end);
    }

    /** The "text color" chosen in the colour sheet. */
    public void applyTextColor(String name) {
        String[] names = {"teal", "red", "green", "blue", "orange", "navy", "black"};
        String[] colors = {"#008080", "#F44336", "#4CAF50", "#2196F3", "#FF9800", "#000080", "#000000"};
        // name must be one of the seven; any other name gives index -1 and an
        // ArrayIndexOutOfBoundsException. For example, "blue" is index 3, which maps to #2196F3.
        styleSelection(new ForegroundColorSpan(Color.parseColor(colors[Arrays.asList(names).indexOf(name)])));
    }

    /** The "text size" chosen in the size dialog, in sp. */
    public void applyTextSize(int size) {
        styleSelection(new AbsoluteSizeSpan(size, true));
    }
}
