/*
 * The names the Kotlin archive readers give the RAR 5 header reading types.
 */
package unnamed

typealias ByteCursor = VintReader

typealias BlockHeader = VintHeader

typealias ArchiveFormatException = ArchiveException
