/*
 * A serial descriptor whose contents come from a descriptor made on first use (deferred), so
 * descriptors that refer to each other can be built.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DeferredSerialDescriptor implements SerialDescriptor {
    /**
     * The function passed in is not run here. It runs once, on the first call of any member below.
     * This lets it refer to descriptors that are still being built when this one is made.
     */
    public final Lazy<SerialDescriptor> original;

    /**
     * The cast to a SerialDescriptor producer is unchecked, so a function returning another type
     * fails only at the first read.
     */
    public DeferredSerialDescriptor(Function0 deferred) {
        this.original = LazyKt.lazy((Function0<SerialDescriptor>) deferred);
    }

    /**
     * Every override goes through here and returns the wrapped descriptor's answer unchanged.
     */
    private SerialDescriptor original() {
        return this.original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        // Out-of-range indexes and unknown names are handled as the wrapped descriptor handles
        // them.
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
