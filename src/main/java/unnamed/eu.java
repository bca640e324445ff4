/*
 * A pending action that l runs.
 */
package unnamed;

public interface eu {
    void l();
}
