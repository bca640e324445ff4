/*
 * Something that runs on a thread of its own; Q gives that thread.
 */
package unnamed;

public abstract class DedicatedThreadOwner {
    public abstract Thread Q();
}
