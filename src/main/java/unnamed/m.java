/*
 * What a text field's input connection (mh1) reports its closing to.
 */
package unnamed;

public interface m {
}
