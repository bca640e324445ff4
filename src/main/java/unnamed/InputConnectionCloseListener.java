/*
 * What a text field's input connection (NullableInputConnectionWrapper) reports its closing to.
 */
package unnamed;

public interface InputConnectionCloseListener {
}
