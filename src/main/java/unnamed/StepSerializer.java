/*
 * Singleton whose serializer() always returns StepSerializerImpl.INSTANCE.
 */
package unnamed;

public final class StepSerializer {
    public static final StepSerializer INSTANCE = new StepSerializer();

    public final StateProvider serializer() {
        return StepSerializerImpl.INSTANCE;
    }
}
