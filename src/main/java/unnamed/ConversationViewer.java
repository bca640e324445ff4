/*
 * Shows a conversation (LambdaDispatcher kind 7 composes it again).
 */
package unnamed;

public interface ConversationViewer {
    void content(Conversation conversation, Composer composer, int changed);
}
