/*
 * The outcomes of checking a download's size against the disk cache's limit: it fits, it is
 * unknown, or it is too large.
 */
package unnamed

object SizeOk

object SizeUnknown

class SizeTooLarge
