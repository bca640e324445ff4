/*
 * Holds two ChangeOperationList lists; InsertSlotsWithFixups replays a and requires b to report R() true first.
 */
package unnamed;

public final class FixupList extends ChannelEmitHelpers {
    public final ChangeOperationList a = new ChangeOperationList();
    public final ChangeOperationList b = new ChangeOperationList();
}
