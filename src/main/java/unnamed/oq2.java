/*
 * Something that computes a value on request (z0).
 */
package unnamed;

public interface oq2 {
    Object z0();
}
