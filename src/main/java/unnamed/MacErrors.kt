/*
 * How a call to the paired Mac fails: the Mac no longer accepts this device's pairing (or none is
 * held), it has nothing under the name asked for, or it did not answer in time. Each is a
 * WrappedException, the base of the Mac API's failures; the files name them in several ways.
 */
package unnamed

class UnpairedException(cause: Throwable? = null) : WrappedException("not paired", cause)

class NotFoundException(cause: Throwable? = null) : WrappedException("not found", cause)

class ConnectTimeoutException(cause: Throwable? = null) : WrappedException("timeout", cause)

typealias NotPairedException = UnpairedException

typealias PairingException = UnpairedException

typealias ProtocolFailure = UnpairedException

typealias NotFoundFailure = NotFoundException

typealias TimeoutFailure = ConnectTimeoutException

typealias RemoteCallException = WrappedException

typealias LinkException = ConnectionException

/** The book opened from the Mac has no pages. */
class EmptyBookException : AbortException("ページがありません", emptyList<Any?>(), null)

/** The Mac could not be reached or the connection broke. */
class NetworkException(cause: Throwable? = null) : WrappedException("network", cause)

typealias ErrorWrapper = ApiException
