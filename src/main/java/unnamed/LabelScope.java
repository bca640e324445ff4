/*
 * The scope a button's label content is composed in (the row scope, Defaults2, is one).
 */
package unnamed;

public interface LabelScope {
}
