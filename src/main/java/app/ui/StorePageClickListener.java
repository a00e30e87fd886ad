package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the app's store page, falling back to the web page when no store app handles it
public final class StorePageClickListener implements View.OnClickListener {
    public final BillingFragment settings;

    public StorePageClickListener(BillingFragment settingsFragment) {
        this.settings = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        if (settings.getActivity() != null) {
            try {
                settings.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + settings.getActivity().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // An exception from this second startActivity is not caught here.
                settings.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=")
                        .append(settings.getActivity().getPackageName()).toString())));
            }
        }
    }
}
