package app.ui;

import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.w_2;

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
        // The click is ignored unless both fragments exist and hostFragment.j() is non-null.
        if (replaceFragment != null && hostFragment.j() != null && addFragment != null) {

            w_2 fm = hostFragment.j().B();
            a_2 transaction = new a_2(fm);
            // addFragment goes to e() and replaceFragment to n(), both queued before c() runs.
            transaction.e(addFragment);
            transaction.n(replaceFragment);
            transaction.c();
        }
    }
}
