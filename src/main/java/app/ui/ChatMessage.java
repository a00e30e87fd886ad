/*
 * Holds one row's three strings unchanged. ChatMessageAdapter picks the layout from type and from
 * whether sent is empty.
 */
package app.ui;

/**
 * One row of the chat: a received text, a sent text, or (with empty texts) an end marker. The type
 * is "normal" for a message, or "i_left", "they_left" or "time_finish".
 */
public class ChatMessage {
    public final String received;
    public final String sent;
    public final String type;

    public ChatMessage(String received, String sent, String type) {
        this.received = received;
        this.sent = sent;
        this.type = type;
    }
}
