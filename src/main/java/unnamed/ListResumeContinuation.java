/*
 * Holds the locals that collectAddresses needs across a suspension, such as two addresses, a list
 * and a key, so that it can resume.
 */
package unnamed;

import java.util.List;

public final class ListResumeContinuation extends ContinuationBase {
    public EndpointAddress first;
    public EndpointAddress second;
    public List items;
    public String key;
    public Object value;
    public int state;
    public final MacAddressResolver owner;

    public ListResumeContinuation(MacAddressResolver dataHub, ContinuationBase continuation) {
        super(continuation);
        this.owner = dataHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectAddresses(null, this);
    }
}
