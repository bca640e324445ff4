/*
 * The pieces of natural ordering that SearchTextUtils splits names into: a number token keeps its
 * digits as written and their unsigned value; a text token is a FoldedText, read by text (its raw
 * form); TokenMode tells whether the run being read is digits.
 */
package unnamed

data class NumberToken(@JvmField val text: String, @JvmField val number: Long) : NameToken

typealias TextToken = FoldedText

val FoldedText.text: String get() = raw

class TokenMode {
    @JvmField var digits = false
}
