/*
 * Where input focus stands for a focus node: it has focus (Active), a node inside it has
 * (ActiveParent), it holds focus and won't give it up (Captured), or neither (Inactive).
 */
package unnamed;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
