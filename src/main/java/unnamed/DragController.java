/*
 * What a press-and-tap gesture drives: onPress gets the position where the pointer went down,
 * onTap the position where it lifted (both packed offsets).
 */
package unnamed;

public interface DragController {
    void onPress(long position);

    void onTap(long position);
}
