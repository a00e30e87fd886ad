package app.ui;

/** Clears the saving flag once the write has succeeded. */
public final class SaveCompleteListener implements v3.f_2<Void> {

    public final CommentData owner;
    @Override
    public final void d(Void aVoid) {

        // Cleared only in this success callback; failures are not handled here.
        owner.saving=false;

    }
    public SaveCompleteListener(CommentData owner) {
        this.owner = owner;
    }


}
