package app.ui;

/** Ignores a successful chat message update. */
public final class SendSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {

    /**
     * No follow-up; the sender has already updated the local list.
     */
    @Override
    public final void onSuccess(Void aVoid) {

    }


  }
