/*
 * The paired Mac could not be reached; cause is the failure, when one was caught.
 */
package unnamed

class MacUnreachable(val cause: Throwable?) : ShelvesResult
