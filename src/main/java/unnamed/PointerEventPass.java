/*
 * The three passes a pointer event makes through the nodes under the pointer: Initial from the
 * outermost node in, Main from the innermost out, Final from the outermost in again.
 */
package unnamed;

public enum PointerEventPass {
    Initial,
    Main,
    Final
}
