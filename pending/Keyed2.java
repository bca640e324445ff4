/*
 * Contract for a named, keyed item with a label, a timestamp and a suspending resolve step.
 */
package unnamed;

public interface Keyed2 {
    String getLabel();

    String getKey();

    String getName();

    Object resolve(Continuation2 continuation);

    Long getTimestamp();
}
