/*
 * The default of InstanceRegistry's composition locals where nothing provides them: none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class d4 implements Function0<Object> {
    public static final d4 l = new d4();

    @Override
    public Object invoke() {
        return null;
    }
}
