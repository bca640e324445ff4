/*
 * The colour spaces of packed colours whose platform form needs care: unsupportedSpace has none on
 * any API level, the two api34 spaces exist from API 34 and api36Space from API 36. id is the space's
 * id in the low six bits of a packed colour.
 */
package unnamed;

public enum ColorSpaceIds {
    unsupportedSpace(17),
    api34SpaceA(18),
    api34SpaceB(19),
    api36Space(16);

    public final int id;

    ColorSpaceIds(int id) {
        this.id = id;
    }
}
