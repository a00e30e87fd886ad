package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/*切换片段的 OnClickListener */
public final class FragmentSwapClickListener2 implements View.OnClickListener {
    public final DateOwnerFragment hostFragment;
    public final DateOwnerFragment replaceFragment;
    public final CalendarFragment addFragment;

    public FragmentSwapClickListener2(DateOwnerFragment hostFragment, DateOwnerFragment replaceFragment, CalendarFragment addFragment) {
        this.hostFragment = hostFragment;
        this.replaceFragment = replaceFragment;
        this.addFragment = addFragment;
    }

    @Override
    public void onClick(View v) {
        // The click is ignored unless both fragments exist and hostFragment.getActivity() is non-null.
        if (replaceFragment != null && hostFragment.getActivity() != null && addFragment != null) {

            FragmentManager fm = hostFragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // addFragment goes to show() and replaceFragment to remove(), both queued before commit() runs.
            transaction.show(addFragment);
            transaction.remove(replaceFragment);
            transaction.commit();
        }
    }
}
