package app.ui;

/**
 * Used for the status write in leaveChat. When that write fails, the delete is skipped too.
 */
public final class ChatFailureListener implements v3.e_2 {
    @Override
    public final void h(Exception e) {
        // failures are ignored
    }
}
