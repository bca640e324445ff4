/*
 * Points given by radius and angle, around the centre (12, 12) of a 24-unit icon: 0 degrees
 * points right and angles turn clockwise (y grows downwards).
 */
package unnamed;

import kotlin.Pair;

public final class PolarMath {
    private PolarMath() {
    }

    public static Pair polarPoint(float radius, float degrees) {
        double radians = Math.toRadians(degrees);
        return new Pair((float) (12.0 + radius * Math.cos(radians)), (float) (12.0 + radius * Math.sin(radians)));
    }
}
