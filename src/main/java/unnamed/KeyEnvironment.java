/*
 * Which signing key a licence key may be signed with: the shipped key (Live) or, in debuggable
 * builds only, the test key (Test).
 */
package unnamed;

public enum KeyEnvironment {
    Live,
    Test
}
