/*
 * Resolves a shape role of component defaults to a shape: the full-corner role is the circle, the
 * none role the rectangle, the others corners rounded by the role's radius in dp.
 */
package unnamed;

public final class ShapeTokens {

    public static Shape resolve(ShapeSize role, Composer composer) {
        if (role == ShapeSize.CornerFull) {
            return ShapeDefaults.circle;
        }
        if (role == ShapeSize.CornerNone) {
            return RectShape.INSTANCE;
        }
        CornerSize corner = CornerSize.dp(role.radius);
        return new RoundedShape(corner, corner, corner, corner);
    }

    private ShapeTokens() {
    }
}
