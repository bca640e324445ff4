/*
 * The style of a span of text (colour, font, decoration and so on), as the text savers restore it.
 */
package unnamed;

public interface SpanStyleData {
}
