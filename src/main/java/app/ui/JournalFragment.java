/*
 * Builds the set of chosen tool names from preferences, shows only the buttons whose labels are in
 * that set, and routes each button's listener to openSection, which maps a tool name to its
 * activity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.galtator.android.Cold_shower_activity;
import com.galtator.android.Counter_activity;
import com.galtator.android.Journal_emergency;
import com.galtator.android.Locking_the_screen;
import com.galtator.android.Motivational_quotes;
import com.galtator.android.Pushups_emergency;
import com.galtator.android.R;
import com.galtator.android.phone_usage_emergency;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The emergency tool chooser that after_login shows for "Start_the_emergency_true": one button for
 * each tool saved in emergency_options/emergency, each opening that tool's screen.
 */
public class JournalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_emergency_chooser, container, false);
        // The saved string holds one group per habit, each a list of tool names.
        String saved = requireContext().getSharedPreferences("emergency_options", Context.MODE_PRIVATE).getString("emergency", "");
        Set<String> tools = new HashSet<>();
        // Merging into a set drops repeats:
        // "Journal__small_split__Counter##splitting_for_bad_habits##Journal" gives {Journal,
        // Counter}.
        for (String habitTools : saved.split("##splitting_for_bad_habits##")) {
            tools.addAll(Arrays.asList(habitTools.split("__small_split__")));
        }
        bind(root, R.id.journal_emergency_option, tools, new JournalOpenListener(this));
        bind(root, R.id.lock_phone_emergency_option, tools, new LockPhoneClickListener(this));
        bind(root, R.id.cold_shower_emergency_option, tools, new ColdShowerClickListener(this));
        bind(root, R.id.push_ups_emergency_option, tools, new PushUpsClickListener(this));
        bind(root, R.id.quotes_emergency_option, tools, new QuotesClickListener(this));
        bind(root, R.id.phone_usage_emergency_option, tools, new PhoneUsageClickListener(this));
        bind(root, R.id.counter_emergency_option, tools, new CounterClickListener(this));
        return root;
    }

    /**
     * A button is visible only when its own label text equals a saved tool name exactly, so a
     * label and its saved name must match letter for letter; the listener is set even on hidden
     * buttons.
     */
    private static void bind(View root, int id, Set<String> tools, View.OnClickListener listener) {
        Button button = root.findViewById(id);
        button.setVisibility(tools.contains(button.getText().toString()) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(listener);
    }

    /** Opens the tool's own screen, without a transition. */
    public static void openSection(JournalFragment fragment, String tool) {
        Class<?> screen;
        // Names are compared case-sensitively, so "push ups" opens nothing while "Push ups" opens
        // the push-ups screen.
        if (tool.equals("Journal")) {
            screen = Journal_emergency.class;
        } else if (tool.equals("Lock Phone")) {
            screen = Locking_the_screen.class;
        } else if (tool.equals("Cold Shower")) {
            screen = Cold_shower_activity.class;
        } else if (tool.equals("Push ups")) {
            screen = Pushups_emergency.class;
        } else if (tool.equals("Quotes")) {
            screen = Motivational_quotes.class;
        } else if (tool.equals("Phone Usage")) {
            screen = phone_usage_emergency.class;
        } else if (tool.equals("Counter")) {
            screen = Counter_activity.class;
        } else {
            // An unknown name returns before touching the activity.
            return;
        }
        // A fragment that is no longer attached has no activity, so nothing is started then.
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), screen));
            // Called right after startActivity so that the switch to the new screen has no
            // animation.
            fragment.getActivity().overridePendingTransition(0, 0);
        }
    }
}
