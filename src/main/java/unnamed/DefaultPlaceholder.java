/*
 * Placeholder implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultPlaceholder implements Placeholder {}
