/*
 * A waiter parked until something lets it go.
 */
package unnamed;

public interface WaiterHandle {
}
