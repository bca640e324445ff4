/*
 * Where a transfer job stands: still transferring (TransferringState), or committing its staged
 * file under a target name (StagedCommit).
 */
package unnamed;

public interface CommitSpec {
}
