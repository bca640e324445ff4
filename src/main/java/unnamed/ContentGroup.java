/*
 * Content laid out in a geometry (LambdaDispatcher kind 9 composes it again).
 */
package unnamed;

public interface ContentGroup {
    void content(Geometry geometry, Composer composer, int changed);
}
