/*
 * The values of the trial and the access key: the stored trial record, a licence key that passed
 * its signature check with the policy it carries, what the licence server answered, what a check
 * or an activation gave, and the state the access screen shows. Times in a policy are epoch
 * seconds; every other time is epoch milliseconds.
 */
package unnamed

/** What license.json keeps: when the trial started, when the key was last confirmed, the key. */
data class TrialRecord(val startedAt: Long?, val lastRefreshAt: Long?, val key: String?)

/** The trial record together with the licence its key verified to, if any. */
class LicenseSnapshot(@JvmField val trial: TrialRecord, @JvmField val license: SignedLicense?)

/** What a signed key grants: its id, when it was issued and the span it is valid in. */
class LicensePolicy(
    @JvmField val licenseId: String,
    @JvmField val issuedAt: Long,
    @JvmField val validFrom: Long,
    @JvmField val validUntil: Long,
    @JvmField val autoRenew: Boolean,
) {
    fun isExpired(now: Long): Boolean = now >= validUntil * 1000L
}

/** A key text whose signature verified, with the policy read from it. */
class SignedLicense(@JvmField val key: String, @JvmField val policy: LicensePolicy)

/** Why a key text was not accepted. */
enum class LicenseError { Malformed, Signature }

sealed class VerifyResult {
    class Ok(@JvmField val license: SignedLicense) : VerifyResult()
    class Error(@JvmField val error: LicenseError) : VerifyResult()
}

/** The licence server's answer: a renewed key, a refusal, or no answer at all. */
sealed class LicenseResponse {
    class Valid(@JvmField val token: String) : LicenseResponse()
    object Rejected : LicenseResponse()
    object Failed : LicenseResponse()
}

sealed class TrialState {
    class Licensed(@JvmField val validFrom: Long, @JvmField val validUntil: Long, @JvmField val autoRenew: Boolean) : TrialState()
    class Active(@JvmField val daysLeft: Int) : TrialState()
    class Expired(@JvmField val licenseEnded: Long?) : TrialState()
}

sealed class TrialRemaining {
    class Days(@JvmField val count: Int) : TrialRemaining()
    object Ended : TrialRemaining()
}

class TrialStatus(
    @JvmField val hasEntered: Boolean,
    @JvmField val state: TrialState?,
    @JvmField val licensePurchased: Boolean,
    @JvmField val licenseExpired: Boolean,
)

sealed class ActivationResult {
    class Activated(@JvmField val state: TrialState) : ActivationResult()
    class Invalid(@JvmField val error: LicenseError) : ActivationResult()
    object Expired : ActivationResult()
}

/** A key as typed or pasted may carry spaces and line breaks; they are not part of it. */
object LicenseKeys {
    @JvmStatic
    fun normalize(key: String): String = key.filterNot { it.isWhitespace() }
}
