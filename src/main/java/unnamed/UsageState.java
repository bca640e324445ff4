/*
 * Where a parent measured or placed a child: in its measure block, in its layout block, or not at
 * all.
 */
package unnamed;

public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
