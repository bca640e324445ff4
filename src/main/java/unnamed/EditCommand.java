/*
 * One edit of a text field's content: a applies it to the editing buffer.
 */
package unnamed;

public interface EditCommand {
    void a(EditingBuffer buffer);
}
