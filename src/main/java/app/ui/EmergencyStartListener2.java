/*
 * On click, opens the after_login activity with the boolean extra "Start_the_emergency_true" set
 * to true and no transition animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.after_login;

public final class EmergencyStartListener2 implements View.OnClickListener {

    public final ToggleFragment host;
    public EmergencyStartListener2(ToggleFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {

        // When the fragment is detached either value is null and the click does nothing.
        if(host.getContext() != null && host.getActivity() != null){

        Intent nowDialog = new Intent(host.getContext(), after_login.class);
        nowDialog.putExtra("Start_the_emergency_true",true);
        host.getContext().startActivity(nowDialog);
        // Zero for both animations switches screens instantly.
        host.getActivity().overridePendingTransition(0,0);




        }
    }
}
