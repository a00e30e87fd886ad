/*
 * Dialog for choosing which apps the lock screen lets through. onCreateView finds both layouts and
 * lists, shows the saved whitelist through refreshList, and opens in Custom mode by calling that
 * button's listener directly; the New, Save, Clear and Close buttons and the search field drive
 * the rest. The app lists and the adapter field are filled outside this file. selectedPackages is
 * the one list handed to every adapter built here, so checks survive filtering. The saved string
 * lives in preferences white_list under key white_list, read by getSavedWhiteList and written by
 * saveSelectedApps.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The lock screen's app whitelist: "Custom" shows the saved list, "New" lists the launchable apps
 * (label_split_here_package entries) to check and save. The saved list joins the chosen entries,
 * each followed by _split_max_here_.
 */
public class WhiteListFragment extends DialogFragment {
    public View rootView;
    public Dialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList<String> appLabels;
    public ArrayList<Drawable> appIcons;
    public ArrayList<String> filteredLabels;
    public ArrayList<Drawable> filteredIcons;
    /**
     * Final and passed to each new CheckableListAdapter, so every filtered list works on the same
     * checked set.
     */
    public final ArrayList<String> selectedPackages = new ArrayList<>();
    public RecyclerView recyclerView;
    public CheckableListAdapter adapter;
    public boolean shouldLoad = true;
    public View searchLayout;
    public View listLayout;
    private RecyclerView savedList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.white_list_dialog, container, false);
        dialog = getDialog();
        searchLayout = rootView.findViewById(R.id.layout_holding_the_apps_to_white_list);
        listLayout = rootView.findViewById(R.id.layout_holding_the_saved_white_list);
        recyclerView = rootView.findViewById(R.id.recycler_view_for_the_apps_to_white_list);
        savedList = rootView.findViewById(R.id.recycler_view_for_the_saved_white_list);
        // The saved list needs its layout manager before refreshList gives it an adapter.
        savedList.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshList();
        WhiteListShowListener custom = new WhiteListShowListener(this);
        rootView.findViewById(R.id.custom_button_to_use_white_list).setOnClickListener(custom);
        rootView.findViewById(R.id.new_button_to_create_white_list).setOnClickListener(new WhiteListModeClickListener(this));
        rootView.findViewById(R.id.save_button_for_white_list_dialog).setOnClickListener(new SelectedAppsClickListener(this));
        rootView.findViewById(R.id.clear_button_for_white_list_dialog).setOnClickListener(new ClearListListener(this));
        rootView.findViewById(R.id.close_button_for_white_list_dialog).setOnClickListener(new DismissDialogClickListener2(this));
        ((EditText) rootView.findViewById(R.id.enter_name_to_search_app_white_list_edit_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Opens in Custom mode, the same action as tapping the Custom button.
        custom.onClick(rootView);
        return rootView;
    }

    /** Lists only the loaded apps whose label contains the text; the checked ones stay checked. */
    private void filter(String text) {
        // Returns until the app lists have been loaded and an adapter set, since before that there
        // is nothing to filter.
        if (adapter == null) {
            return;
        }
        filteredLabels.clear();
        filteredIcons.clear();
        // appLabels and appIcons are parallel lists, so index i picks the matching icon. Only the
        // label before _split_here_ is matched, ignoring case with Locale.ROOT, and empty text
        // matches every app.
        for (int i = 0; i < appLabels.size(); i++) {
            if (appLabels.get(i).split("_split_here_")[0].toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                filteredLabels.add(appLabels.get(i));
                filteredIcons.add(appIcons.get(i));
            }
        }
        // Builds a new adapter on each keystroke, always on the shared selectedPackages.
        recyclerView.setAdapter(new CheckableListAdapter(filteredLabels, filteredIcons, selectedPackages));
    }

    public String getSavedWhiteList() {
        return requireContext().getSharedPreferences("white_list", Context.MODE_PRIVATE).getString("white_list", "");
    }

    public static void saveSelectedApps(WhiteListFragment fragment, String list) {
        // apply() writes to disk later, but a following getSavedWhiteList already sees the new
        // string.
        fragment.requireContext().getSharedPreferences("white_list", Context.MODE_PRIVATE).edit().putString("white_list", list).apply();
    }

    /** Shows the saved list, each app with its icon (the default icon once it is uninstalled). */
    public void refreshList() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Drawable> icons = new ArrayList<>();
        PackageManager packageManager = requireContext().getPackageManager();
        // String.split drops the trailing empty piece left by the final separator. The empty check
        // skips the single empty entry that an unsaved list yields.
        for (String entry : getSavedWhiteList().split("_split_max_here_")) {
            if (!entry.equals("")) {
                // The package is the last _split_here_ part, so
                // "Notes_split_here_org.example.notes" looks up org.example.notes, while the row
                // title keeps the whole entry.
                String[] parts = entry.split("_split_here_");
                titles.add(entry);
                try {
                    icons.add(packageManager.getApplicationIcon(parts[parts.length - 1]));
                } catch (PackageManager.NameNotFoundException e) {
                    icons.add(packageManager.getDefaultActivityIcon());
                }
            }
        }
        savedList.setAdapter(new PreviousRowsAdapter(titles, icons));
    }
}
