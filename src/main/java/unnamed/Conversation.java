/*
 * What a ConversationViewer shows.
 */
package unnamed;

public final class Conversation {
}
