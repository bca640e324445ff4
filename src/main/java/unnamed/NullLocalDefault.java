/*
 * The default of InstanceRegistry's composition locals where nothing provides them: none.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullLocalDefault implements Function0<Object> {
    public static final NullLocalDefault l = new NullLocalDefault();

    @Override
    public Object invoke() {
        return null;
    }
}
