/*
 * A model that is made with the Application: ApplicationViewModelFactory builds its subclasses
 * through their constructor that takes one.
 */
package unnamed;

public abstract class ApplicationModel extends CloseableRegistry {
}
