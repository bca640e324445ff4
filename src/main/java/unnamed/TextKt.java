/*
 * The short name some code gives TextHelper; its Text composable b is inherited.
 */
package unnamed;

public final class TextKt extends TextHelper {
}
