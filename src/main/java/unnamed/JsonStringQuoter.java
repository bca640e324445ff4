/*
 * JSON text helpers under the short name some files call: a appends a string as a quoted JSON
 * string literal.
 */
package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonStringQuoter {
    private JsonStringQuoter() {
    }

    public static void a(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
