/*
 * The licence server as the app asks it about a key: the payload of the access-key helper
 * (CoreHelper kind 16). current is the server a request goes to, null when none is set up, in which
 * case nothing is asked. verify sends the key there through a CoroutineInvoker of the given case and
 * gives the server's answer, Failed when none came. The server lives outside the app: current is
 * its stand-in in stubs/ (jp.watrix.raikiri.license.LicenseServer), which refuses every key.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LicenseApi(@JvmField val current: LicenseTarget?) {
    suspend fun verify(key: String, case: Byte): LicenseResponse {
        val input = InputSource(key)
        // The request runs as a child job, so the answer is in once the scope has finished.
        coroutineScope {
            launch(block = CoroutineInvoker(this@LicenseApi, input, null, case) as suspend CoroutineScope.() -> Unit)
        }
        return input.answer ?: LicenseResponse.Failed
    }
}

/**
 * Where a request to the licence server goes. run hands the request over, as a suspend call made
 * with an explicit continuation: it returns once done, or COROUTINE_SUSPENDED and resumes later.
 * The server answers into the request's InputSource.
 */
interface LicenseTarget {
    fun run(request: Any?, continuation: Continuation<Any?>): Any?
}

/** A key asked about, and the server's answer to it once there is one. */
class InputSource(@JvmField val key: String) {
    @JvmField
    @Volatile
    var answer: LicenseResponse? = null
}

/** A request as cases 0 and 1 of CoroutineInvoker send it. */
class ResumeArg(@JvmField val input: InputSource)

/** A request as the cases of CoroutineInvoker past 2 send it. */
class ResumeArgVariant(@JvmField val input: InputSource)
