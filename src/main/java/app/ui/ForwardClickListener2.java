/*
 * Click handler that forwards every click on its view to the owner's onButtonClicked.
 */
package app.ui;

import android.view.View;

import com.galtator.android.FragmentHost;

public final class ForwardClickListener2 implements View.OnClickListener {
    public final FragmentHost owner;
    public ForwardClickListener2(FragmentHost owner) { this.owner = owner; }
    @Override public void onClick(View v) { owner.onButtonClicked(); }
}
