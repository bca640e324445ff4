/*
 * The springs of an animated vector when no spring is given: every dimension gets the same one,
 * with a damping ratio of 1 and a stiffness of 1500.
 */
package unnamed;

public final class DefaultSpring implements SlotProvider {
    public static final DefaultSpring INSTANCE = new DefaultSpring();
    private static final FloatSpringSpec SPRING = new FloatSpringSpec(1.0f, 1500.0f);

    private DefaultSpring() {
    }

    @Override
    public SlotRecord get(int index) {
        return SPRING;
    }
}
