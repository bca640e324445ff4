/*
 * The kind of a modifier node that observes state it reads outside composition (kind bit 2097152):
 * notifyObservers tells it what it read has changed.
 */
package unnamed;

public interface ObserverModifier {
    void notifyObservers();
}
