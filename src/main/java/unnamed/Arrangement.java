/*
 * How a row or column spreads its children along its main axis: arrange fills outPositions with
 * the offset of each child, given the space available and the children's sizes (a column passes
 * Ltr as the direction), and spacing is the gap it puts between children in dp. START packs the
 * children from the start edge (mirrored in a right-to-left row) with no gap.
 */
package unnamed;

public interface Arrangement {

    Arrangement START = new ArrangementVariant((byte) 0);

    float spacing();

    void arrange(FactoryBase density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
