/*
 * Changes text before it is shown in a field (a password's dots, for example); one that changes
 * nothing shows the text as it is.
 */
package unnamed;

public interface TextTransformer {
}
