/*
 * Replaces one post model with a copy that carries a new list of ids. Every other field of the
 * entry at the given position is read from the host fragment's entries, and the new list takes the
 * tenth constructor slot. The result is stored at the same index of the host's models, and then
 * the host's adapter is called. Both entries and models are indexed by the same position.
 */
package app.ui;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class HabitUpdateListener implements BackupFragment.HabitUpdateCallback {
  public final PostsListener owner;

  public HabitUpdateListener(PostsListener owner) {
    this.owner = owner;
  }

  @Override
  public final void replaceHabit(int position, ArrayList<Long> updateCheckedId) {
    PostsFragment host = this.owner.host;
    ArrayList<PostModel> models = host.models;
    String handle = host.entries.get(position).handle;
    String text = host.entries.get(position).text;
    String realUserId = host.entries.get(position).realUserId;
    Date date = host.entries.get(position).date;
    Long likesCount = host.entries.get(position).getLikesCount();
    String location = host.entries.get(position).location;
    String commentsForMe = host.entries.get(position).commentsForMe;
    ArrayList<HashMap<String, Object>> allComments = host.entries.get(position).allComments;
    boolean someoneLike = host.entries.get(position).someoneLike;
    boolean someoneDislike = host.entries.get(position).someoneDislike;
    String userId = host.entries.get(position).userId;
    boolean isVerified = host.entries.get(position).isVerified;
    ArrayList<String> hashtags = host.entries.get(position).hashtags;
    ArrayList<String> mentions = host.entries.get(position).mentions;
    boolean linkPreview = host.entries.get(position).linkPreview;
    int pollOptions = host.entries.get(position).pollOptions;
    boolean isPinned = host.entries.get(position).isPinned;
    boolean isPromoted = host.entries.get(position).isPromoted;
    boolean edited = host.entries.get(position).edited;
    FirebaseFirestore firestore = host.entries.get(position).firestore;
    // Fields read before this call reflect the entry's state before refresh(), and those read
    // after it reflect its state afterwards, so moving a read across this line can change what is
    // copied.
    host.entries.get(position).refresh();
    boolean hasUrls = host.entries.get(position).hasUrls;
    ArrayList<String> relatedPosts = host.entries.get(position).relatedPosts;
    boolean scheduled = host.entries.get(position).scheduled;
    boolean aiGenerated = host.entries.get(position).aiGenerated;
    ArrayList<String> publishedIds = host.entries.get(position).publishedIds;
    boolean isLocked = host.entries.get(position).isLocked;
    String emojiReaction = host.entries.get(position).emojiReaction;
    // The seventh constructor argument is fixed to false. Arguments are positional, so their order
    // must match PostModel's constructor exactly.
    models.set(position, new PostModel(handle, text, realUserId, date, likesCount, location, false, commentsForMe, allComments, updateCheckedId, someoneLike, someoneDislike, userId, isVerified, hashtags, mentions, linkPreview, pollOptions, isPinned, isPromoted, edited, firestore, hasUrls, relatedPosts, scheduled, aiGenerated, publishedIds, isLocked, emojiReaction));
    // Called only after the set, so the adapter call runs once the new model is in place.
    host.adapter.d();
  }
}
