package app.ui;

/** Ignores a successful chat message update. */
public final class SendSuccessListener implements v3.f_2<Void> {

    /**
     * No follow-up; the sender has already updated the local list.
     */
    @Override
    public final void d(Void aVoid) {

    }


  }
