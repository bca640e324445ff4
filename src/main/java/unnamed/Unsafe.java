/*
 * The few field operations of sun.misc.Unsafe that the app uses, done with VarHandles: a field's
 * offset is its index in this table, and compare-and-swap and volatile reads go through the
 * field's handle.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.ArrayList;

public final class Unsafe {
    private final ArrayList<VarHandle> handles = new ArrayList<>();

    public synchronized long objectFieldOffset(Field field) throws IllegalAccessException {
        Class<?> owner = field.getDeclaringClass();
        VarHandle handle = MethodHandles.privateLookupIn(owner, MethodHandles.lookup())
                .unreflectVarHandle(field);
        handles.add(handle);
        return handles.size() - 1;
    }

    private synchronized VarHandle handle(long offset) {
        return handles.get((int) offset);
    }

    public boolean compareAndSwapObject(Object target, long offset, Object expected, Object update) {
        return handle(offset).compareAndSet(target, expected, update);
    }

    public Object getObjectVolatile(Object target, long offset) {
        return handle(offset).getVolatile(target);
    }
}
