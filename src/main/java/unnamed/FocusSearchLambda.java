/*
 * One step of a focus search beyond a list's visible items: each time the list has composed one
 * more item, the search among the focus node's children runs again. It ends (giving a result)
 * when a target was found or the list has no more items, and gives up at once when focus moved
 * elsewhere meanwhile.
 */
package unnamed;

public final class FocusSearchLambda implements ValueCallback {
    public final FocusNode activeNode;
    public final FocusNode focusNode;
    public final FloatRect focusRect;
    public final int direction;
    public final ValueCallback onFound;

    public FocusSearchLambda(FocusNode activeNode, FocusNode focusNode, FloatRect focusRect, int direction, ValueCallback onFound) {
        this.activeNode = activeNode;
        this.focusNode = focusNode;
        this.focusRect = focusRect;
        this.direction = direction;
        this.onFound = onFound;
    }

    @Override
    public Object invoke(Object scope) {
        if (this.activeNode != JsonStrings.requireOwner(this.focusNode).getFocusOwner().activeFocusTarget()) {
            return Boolean.TRUE;
        }
        boolean found = ComposeUtils.blockElement(this.direction, this.onFound, this.focusNode, this.focusRect);
        if (found || !((BeyondLambda) scope).getHasMoreContent()) {
            return found;
        }
        return null;
    }
}
