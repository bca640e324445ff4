/*
 * A response as its body is copied (LambdaDispatcher kind 21): its length and its headers.
 */
package unnamed;

import java.util.Map;

public final class ResponseInfo {
    public final long contentLength;
    public final Map headers;

    public ResponseInfo(long contentLength, Map headers) {
        this.contentLength = contentLength;
        this.headers = headers;
    }
}
