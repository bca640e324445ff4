/*
 * A setter composition applies to a layout node it emits, under the name some emitting code types
 * its setters by; NodeUpdater's setters are these.
 */
package unnamed;

public interface NodeSetter extends qj0 {
}
