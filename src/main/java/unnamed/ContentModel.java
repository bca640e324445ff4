/*
 * A model that composes its own content in a scope, given a value of the place it is shown in (a
 * layout's insets, a list's item), as ContentLayouts.Content asks it to.
 */
package unnamed;

public interface ContentModel {
    void content(Object scope, Object insets, Composer composer, int changed);
}
