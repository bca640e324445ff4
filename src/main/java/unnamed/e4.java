/*
 * The default of one of InstanceRegistry's composition locals where nothing provides it: none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class e4 implements Function0<Object> {
    public static final e4 l = new e4();

    @Override
    public Object invoke() {
        return null;
    }
}
