/*
 * Singleton whose serializer() always returns StepSerializerImpl.INSTANCE.
 */
package unnamed;

public final class StepSerializer extends qt0 {
    public static final StepSerializer INSTANCE = new StepSerializer();

    public final StateProvider serializer() {
        return StepSerializerImpl.INSTANCE;
    }
}
