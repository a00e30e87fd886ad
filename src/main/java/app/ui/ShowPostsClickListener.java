package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtator.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ShowPostsClickListener implements View.OnClickListener
{
    public final ShowImageFragment owner;

    public ShowPostsClickListener(ShowImageFragment ctx)
    {
        this.owner = ctx;
    }

    @Override
    public final void onClick(View v)
    {
        // Brings the bottom navigation back before leaving the image view.
        BottomNavigationView navigation = (BottomNavigationView) owner.getActivity().findViewById(R.id.nav_view);
        navigation.setVisibility(View.VISIBLE);

        // Resetting the status bar back to the regular color
        Window status_bar = owner.getActivity().getWindow();
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        status_bar.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        status_bar.setStatusBarColor(ContextCompat.getColor(owner.getActivity(), R.color.colorPrimaryDark));

        // The posts fragment is found by the tag "posts" and is passed to show() in the same
        // transaction.
        PostsFragment posts = (PostsFragment) owner.getActivity().getSupportFragmentManager().findFragmentByTag("posts");
        FragmentManager fm = owner.getActivity().getSupportFragmentManager();
        // Both operations are in one transaction and applied by one commit() call.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(owner);
        transaction.show(posts);
        transaction.commit();
    }
}
