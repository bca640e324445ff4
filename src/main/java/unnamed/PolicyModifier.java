/*
 * The modifier SourceFactory2.createSource builds: a policy together with what it applies to.
 * Equal when both are the same.
 */
package unnamed;

import java.util.Objects;

public final class PolicyModifier implements ComposeModifier {
    public final SourceConfig config;
    public final SourcePolicy policy;

    public PolicyModifier(SourceConfig config, SourcePolicy policy) {
        this.config = config;
        this.policy = policy;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PolicyModifier && Objects.equals(((PolicyModifier) obj).config, this.config)
                && Objects.equals(((PolicyModifier) obj).policy, this.policy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.config, this.policy);
    }
}
