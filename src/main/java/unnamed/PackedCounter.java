/*
 * An atomic counter whose bits 27 to 30 name the slot it counts for and whose low bits hold the
 * count, so one compare-and-set changes both together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PackedCounter extends AtomicInteger {
}
