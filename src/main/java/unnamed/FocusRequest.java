/*
 * A request about focus made for one focus node: target is that node.
 */
package unnamed;

public final class FocusRequest {
    public final FocusNode target;

    public FocusRequest(FocusNode target) {
        this.target = target;
    }
}
