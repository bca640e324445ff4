/*
 * What a Mac answers when a pairing completes: the token that signs this device's requests and the
 * addresses the Mac can be reached at.
 */
package unnamed;

import java.util.List;

public final class TokenResponse {
    public final String token;
    public final List addresses;

    public TokenResponse(String token, List addresses) {
        this.token = token;
        this.addresses = addresses;
    }
}
