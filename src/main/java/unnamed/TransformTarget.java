/*
 * What a pinch gesture drives: onTransform gets the packed centroid of the pointers, the packed
 * pan since the last event and the zoom factor since the last event.
 */
package unnamed;

public interface TransformTarget {
    void onTransform(long centroid, long pan, float zoom);
}
