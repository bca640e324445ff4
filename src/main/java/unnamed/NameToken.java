/*
 * One run of a name split for natural ordering: a text run (FoldedText, with its folded compare
 * form) or a run of digits read as a number. Callers tell the kinds apart by type.
 */
package unnamed;

public interface NameToken {
}
