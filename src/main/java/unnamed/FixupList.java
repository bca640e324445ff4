/*
 * Holds two fk1 lists; nj1 replays a and requires b to report R() true first.
 */
package unnamed;

public final class FixupList extends pj {
    public final fk1 a = new fk1();
    public final fk1 b = new fk1();
}
