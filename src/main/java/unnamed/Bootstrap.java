/*
 * Set-up the lazy layout's measure scope asks for before it creates its placeable map. The
 * collection library on the class path initialises its shared empty tables itself, so nothing is
 * left to do here.
 */
package unnamed;

public final class Bootstrap {
    private Bootstrap() {
    }

    public static void init() {
    }
}
