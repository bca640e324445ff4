/*
 * The name some code gives SemanticsFunctions; its setters (setText, ...) are inherited.
 */
package unnamed;

public final class PropertyWriters extends SemanticsFunctions {
}
