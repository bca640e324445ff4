/*
 * Something that produces its current value when asked (d).
 */
package unnamed;

public interface CurrentValueProducer {
    Object d();
}
