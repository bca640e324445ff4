/*
 * The token a movable content insertion is made with; it tells one insertion from another.
 */
package unnamed;

public final class MovableContentInsertToken {
}
