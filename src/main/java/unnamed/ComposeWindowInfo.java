/*
 * What a window tells the composition it shows: ServiceDefaults holds the keyboard modifiers that
 * are held down now.
 */
package unnamed;

public interface ComposeWindowInfo {
}
