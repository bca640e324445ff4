/*
 * What a ContentHost shows content for: the content gets it with its scope.
 */
package unnamed;

public interface ContentSink {
}
