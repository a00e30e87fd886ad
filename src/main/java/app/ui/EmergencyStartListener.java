/*
 * Leaves the Journal_emergency activity and opens after_login with the Start_the_emergency_true
 * extra set to true.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.galtator.android.Journal_emergency;
import com.galtator.android.after_login;

public final class EmergencyStartListener implements View.OnClickListener {
    public final Journal_emergency journal;

    public EmergencyStartListener(Journal_emergency journal) {
        this.journal = journal;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(journal, after_login.class);
        i.putExtra("Start_the_emergency_true", true);
        // The journal is finished before the new activity starts, and overridePendingTransition(0,
        // 0) removes the switch animation.
        journal.finish();
        journal.startActivity(i);
        journal.overridePendingTransition(0, 0);
    }
}
