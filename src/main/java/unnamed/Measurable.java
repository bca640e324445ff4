/*
 * The name some layout code gives a measure policy; it adds nothing to MeasurePolicy, and the
 * policies the layouts build (BoxPolicy, RowPolicy, ColumnPolicy) have this type too.
 */
package unnamed;

public interface Measurable extends MeasurePolicy {
}
