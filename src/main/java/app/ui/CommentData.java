package app.ui;

import java.util.ArrayList;

/**
 * A reply to a comment: its map in posts/{id}.comments[commentIndex].replies[replyIndex].
 */
public class CommentData {
    public String postId;
    public int commentIndex;
    public int replyIndex;
    public String text;
    public String replyName;
    public String userId;
    public ArrayList<String> upVotes;
    public ArrayList<String> downVotes;
    public ArrayList<String> reporters;
    public boolean archived;

    public CommentData(String postId, int commentIndex, int replyIndex, String text, String replyName, String userId,
                       ArrayList<String> upVotes, ArrayList<String> downVotes, ArrayList<String> reporters) {
        this.postId = postId;
        this.commentIndex = commentIndex;
        this.replyIndex = replyIndex;
        this.text = text;
        this.replyName = replyName;
        this.userId = userId;
        this.upVotes = upVotes;
        this.downVotes = downVotes;
        this.reporters = reporters;
    }
}
