/*
 * Outcome of taking a persistable read grant on a document: Granted, or Refused with the reason.
 */
package unnamed;

public interface PersistableGrantOutcome {
}
