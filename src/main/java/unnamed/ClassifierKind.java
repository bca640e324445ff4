/*
 * The kind of text widget a text classification session is created for.
 */
package unnamed;

public enum ClassifierKind {
    editText,
    textView
}
