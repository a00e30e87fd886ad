/*
 * Fills the white-list fragment's app list by waiting on a progress-bar flag, then querying the
 * package manager for launchable apps, building parallel label and icon lists, and attaching a
 * checkable adapter to the fragment's recycler view. All state is shared through the fragment's
 * public fields: rootView, handler and recyclerView are read, and appLabels, appIcons,
 * filteredLabels, filteredIcons and adapter are replaced. The runnable re-posts itself on the
 * fragment's handler each second until the bar is no longer invisible, so the caller starts
 * loading by making the bar visible.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtator.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

    public final class AppListLoader implements Runnable {
        public final WhiteListFragment owner;

        public AppListLoader(WhiteListFragment whiteListFragment) {
            this.owner = whiteListFragment;
        }

        @Override
        public final void run() {
            View view = this.owner.rootView;
            // If rootView is null on entry, the runnable ends without re-posting itself.
            if (view != null) {
                if (((ProgressBar) view.findViewById(R.id.progressBar_cyclic_for_the_white_list_dialog)).getVisibility() == View.INVISIBLE) {
                    // Posting this same instance makes a one-second polling loop that keeps
                    // running until the progress bar's visibility changes.
                    this.owner.handler.postDelayed(this, 1000L);
                    return;
                }
                WhiteListFragment whiteListFragment = this.owner;
                // Stops without doing anything if getActivity() is null or rootView has been cleared.
                if (whiteListFragment.getActivity() == null || whiteListFragment.rootView == null) {
                    return;
                }
                PackageManager packageManager = whiteListFragment.getActivity().getPackageManager();
                // GET_META_DATA asks the package manager to include each app's meta-data bundle in
                // the returned ApplicationInfo.
                List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
                whiteListFragment.appLabels = new ArrayList<>();
                whiteListFragment.appIcons = new ArrayList<>();
                ProgressBar progressBar = (ProgressBar) whiteListFragment.rootView.findViewById(R.id.progressBar_cyclic_for_the_white_list_dialog);
                progressBar.setVisibility(View.VISIBLE);
                for (ApplicationInfo applicationInfo : installedApplications) {
                    try {
                        ApplicationInfo applicationInfo2 = packageManager.getApplicationInfo(applicationInfo.packageName, PackageManager.GET_META_DATA);
                        // Only packages with a launch intent are kept, so services and libraries
                        // without a launcher entry are left out.
                        if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null) {
                            // Each entry is the visible label, the literal marker _split_here_,
                            // then the package, so a later split at index 1 gives the package name
                            // back.
                            whiteListFragment.appLabels.add(packageManager.getApplicationLabel(applicationInfo2).toString() + "_split_here_" + applicationInfo.packageName);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // The label comes first in each string, so this sort orders the list by label, and
                // apps sharing a label are then ordered by package name.
                Collections.sort(whiteListFragment.appLabels);
                for (int i = 0; i < whiteListFragment.appLabels.size(); i++) {
                    String[] split = whiteListFragment.appLabels.get(i).split("_split_here_");
                    try {
                        // Icons are added in the sorted label order, so index i of appIcons
                        // matches index i of appLabels whenever every lookup succeeds.
                        whiteListFragment.appIcons.add(packageManager.getApplicationIcon(split[1]));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                whiteListFragment.filteredIcons = new ArrayList<>();
                // The filtered lists begin as full copies, so a search that has not run yet shows
                // every app.
                whiteListFragment.filteredIcons.addAll(whiteListFragment.appIcons);
                whiteListFragment.filteredLabels = new ArrayList<>();
                whiteListFragment.filteredLabels.addAll(whiteListFragment.appLabels);
                progressBar.setVisibility(View.INVISIBLE);
                ((EditText) whiteListFragment.rootView.findViewById(R.id.enter_name_to_search_app_white_list_edit_text)).setFocusableInTouchMode(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(whiteListFragment.getContext(), LinearLayoutManager.VERTICAL, false);
                whiteListFragment.recyclerView.setLayoutManager(linearLayoutManager);
                // The adapter receives the full lists and selectedPackages, not the filtered copies.
                whiteListFragment.adapter = new CheckableListAdapter(whiteListFragment.appLabels, whiteListFragment.appIcons, whiteListFragment.selectedPackages);
                whiteListFragment.recyclerView.setAdapter(whiteListFragment.adapter);
            }
        }
    }
