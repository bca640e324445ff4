/*
 * The short name some code gives SemanticsFunctions; its setters (b, e, i) are inherited.
 */
package unnamed;

public final class SemanticsShortSetters extends SemanticsFunctions {
}
