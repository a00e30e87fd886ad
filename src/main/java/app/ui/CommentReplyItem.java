/*
 * Parses one split "your_comments" record into display fields, deciding comment or reply by its
 * length alone. The numeric fields are parsed at construction, so a malformed record throws there.
 * For a comment the reply fields keep their defaults of null and 0.
 */
package app.ui;

/**
 * One of this user's comments or replies, read from a "your_comments" record: a comment record has
 * 10 fields (post id, title, body, author, author id, post time, comment, comment index, name,
 * time), a reply record 14 (the same, then reply, reply index, reply name, reply time).
 */
public class CommentReplyItem {
    public final String type;
    public final String postId;
    public final String title;
    public final String postBody;
    public final String postAuthor;
    public final long postTime;
    public final String commentText;
    public final int commentIndex;
    public final String commentAuthor;
    public final long commentTime;
    public String replyText;
    public String replyAuthor;
    public long replyTime;

    public CommentReplyItem(String[] record) {
        // Any record with 14 or more fields counts as a reply. A record shorter than 10 fields
        // throws ArrayIndexOutOfBoundsException below.
        type = record.length >= 14 ? "reply" : "comment";
        postId = record[0];
        title = record[1];
        postBody = record[2];
        postAuthor = record[3];
        // Index 4, the author id, is not kept. Non-numeric times or indexes throw
        // NumberFormatException.
        postTime = Long.parseLong(record[5]);
        commentText = record[6];
        commentIndex = Integer.parseInt(record[7]);
        commentAuthor = record[8];
        commentTime = Long.parseLong(record[9]);
        if (type.equals("reply")) {
            replyText = record[10];
            // Index 11, the reply index, is not kept.
            replyAuthor = record[12];
            replyTime = Long.parseLong(record[13]);
        }
    }
}
