/*
 * A file of the app's own storage could not be read or written. Callers that can do without the
 * file catch it and carry on; others let it pass unchanged.
 */
package unnamed

import java.io.IOException

class StorageException(message: String, cause: Throwable? = null) : IOException(message, cause)
