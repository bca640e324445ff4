/*
 * The adapter between the platform's text input service and the text fields: inputNode is the
 * input node (TextInputNode) of the field that holds the input session now, or null; snapshot state,
 * so readers follow it.
 */
package unnamed;

public final class AdapterHost {
    public final LazyState inputNode = ComposeUiUtilKt.mutableStateOf(null);
}
