/*
 * Something that runs on a thread of its own; Q gives that thread.
 */
package unnamed;

public abstract class qd0 {
    public abstract Thread Q();
}
