package app.ui;

/** Clears the saving flag once the write has succeeded. */
public final class SaveCompleteListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {

    public final CommentData owner;
    @Override
    public final void onSuccess(Void aVoid) {

        // Cleared only in this success callback; failures are not handled here.
        owner.votePending=false;

    }
    public SaveCompleteListener(CommentData owner) {
        this.owner = owner;
    }


}
