/*
 * A list being built, then handed out (kotlin's buildList).
 */
package unnamed;

import java.util.ArrayList;

public final class BuilderList extends ArrayList {
}
