/*
 * The options a Mac's endpoint is used with, kept beside its address in a ValuePair.
 */
package unnamed;

public interface SourceOptions {
}
