/*
 * Singleton serializer that exposes, through a, a descriptor named "kotlin.time.Duration" of kind
 * ft1.j.
 */
package unnamed;

public final class DurationSerializer implements cu0 {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final ht1 descriptor = new ht1("kotlin.time.Duration", ft1.j);

    @Override
    public final he2 a() {
        return descriptor;
    }
}
