/*
 * A resource held open until close releases it; close reports no checked exception.
 */
package unnamed;

public interface ResourceHandle extends AutoCloseable {
    @Override
    void close();
}
