/*
 * Whether a popup's window may be captured on screen: as its parent's, always secure, or never.
 */
package unnamed;

public enum SwitchAlignment {
    Inherit,
    SecureOn,
    SecureOff
}
