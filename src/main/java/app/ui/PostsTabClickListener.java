/*
 * Switches the PostsFragment to tab 1 on a click. It then shows or hides the write-post floating
 * button to match the view under the three top choices.
 */
package app.ui;

import android.view.View;

import com.galtator.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PostsTabClickListener implements View.OnClickListener
{
    public final PostsFragment owner;
    public PostsTabClickListener(PostsFragment ctx)
    {
        this.owner = ctx;
    }

    @Override
    public final void onClick(View v)
    {
        // Clicking while tabSelection is already 1 does nothing, so selectTab is not re-run for
        // the current tab.
        if(owner.tabSelection != 1)
        {
            owner.tabSelection = 1;
            owner.selectTab(1);
            View rootView = owner.getView();
            // A fragment with no view yet gets only the tab change, not the button update.
            if(rootView != null)
            {
                FloatingActionButton flaoting_button_to_write_a_post_in_posts = (FloatingActionButton) rootView.findViewById(R.id.flaoting_button_to_write_a_post_in_posts);
                View view_at_the_top_under_the_three_choices_post = owner.getView().findViewById(R.id.view_at_the_top_under_the_three_choices_post);
                // The floating button is VISIBLE only when the view under the choices is visible,
                // and GONE when that view is invisible or gone.
                if(view_at_the_top_under_the_three_choices_post.getVisibility() == View.VISIBLE)
                    flaoting_button_to_write_a_post_in_posts.setVisibility(View.VISIBLE);
                else
                    flaoting_button_to_write_a_post_in_posts.setVisibility(View.GONE);
            }
        }
    }
}
