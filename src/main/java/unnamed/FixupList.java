/*
 * Holds two ChangeOperationList lists; nj1 replays a and requires b to report R() true first.
 */
package unnamed;

public final class FixupList extends pj {
    public final ChangeOperationList a = new ChangeOperationList();
    public final ChangeOperationList b = new ChangeOperationList();
}
