/*
 * Keeps the trial and license state in memory, loads it once from a stored JSON record, and writes
 * it back when it changes. A one-time background load, started by refreshIfStale or
 * refreshLicense, fills cachedSnapshot and then completes refreshSignal, which both methods wait
 * on before reading. recordValidation and activateTrial change the snapshot under refreshMutex,
 * save it unless storage failed, and bump usageCounter. Server checks run under trialMutex.
 * getStatus builds the shown state from the snapshot and the clock: either a current license or a
 * one-month trial counted from its start.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TrialLicenseManager(
    val fileStore: ProgressFileStorage,
    val verifier: LicenseVerifier,
    val scope: CoroutineScope,
    val clock: () -> Long,
    val apiClient: CoreHelper,
    val calendar: TrialCalendar,
    val dispatcher: CoroutineContext,
) {
    /**
     * Guards every read-modify-write of cachedSnapshot together with the file write that follows
     * it, so loads, validations and activations never interleave.
     */
    val refreshMutex = Mutex()
    /**
     * Serializes server checks: refreshIfStale only tries it and gives up when busy, while
     * refreshLicense waits for it.
     */
    val trialMutex = Mutex()
    /**
     * Set by whichever of refreshIfStale or refreshLicense first starts the background load, so
     * the stored record is read only once.
     */
    val refreshStarted = AtomicBoolean(false)
    /**
     * Completed once, in the finally of that load, so waiters resume even if loading threw;
     * cachedSnapshot may then still be null.
     */
    val refreshSignal = CompletableDeferred<Unit>()
    val countRecorded = AtomicBoolean(false)

    @Volatile
    var cachedSnapshot: LicenseSnapshot? = null

    /**
     * Set when the store cannot be read; from then on saveTrialRecord writes nothing and the state
     * lives only in memory.
     */
    @Volatile
    var fallbackActive: Boolean = false

    /**
     * Clock time of the last server request, which refreshIfStale uses to limit how often it
     * checks.
     */
    @Volatile
    var lastCheckedAt: Long? = null
    /**
     * Counts the snapshot updates made by validations and activations; observers read it through
     * usageCounterFlow.
     */
    val usageCounter = MutableStateFlow(0L)
    val usageCounterFlow: StateFlow<Long> = usageCounter.asStateFlow()

    suspend fun recordValidation(
        license: SignedLicense,
        response: LicenseResponse,
    ) {
        // A failed request changes nothing, not even lastRefreshAt.
        if (response == LicenseResponse.Failed) return
        val updated = refreshMutex.withLock {
            val current = cachedSnapshot ?: return@withLock false
            // Ignores the response when the cached license key no longer matches, for example
            // after activateTrial replaced the license while the request was running.
            if (current.license?.key != license.key) return@withLock false
            val now = clock()
            // Only a Valid response whose token verifies to the same licenseId replaces the
            // license. Any other response that did not fail keeps the current license but still
            // stamps lastRefreshAt, so refreshIfStale counts it as recently checked.
            val refreshed = (response as? LicenseResponse.Valid)?.let { matchLicense(it, license) }
            val trial = current.trial
            val record = trial.copy(
                key = if (refreshed != null) refreshed.key else trial.key,
                lastRefreshAt = now
            )
            cachedSnapshot = LicenseSnapshot(record, refreshed ?: current.license)

            saveTrialRecord(record)
            true
        }
        // Incremented outside the lock, and only when the snapshot was changed.
        if (updated) {
            usageCounter.update { it + 1 }
        }
    }

    /**
     * Turns any API error other than cancellation into Failed, so callers never see network
     * exceptions.
     */
    suspend fun requestLicenseData(key: String): LicenseResponse =
        try {
            apiClient.fetchRecord(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LicenseResponse.Failed
        }

    suspend fun loadTrialRecord() {
        refreshMutex.withLock {
            // A read error switches to fallback mode; a null result means no record exists yet.
            val data = try {
                fileStore.readBytes("license.json")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Storage is unusable: keep a fresh record in memory only.
                fallbackActive = true
                cachedSnapshot = LicenseSnapshot(
                    TrialRecord(startedAt = clock(), lastRefreshAt = null, key = null),
                    null
                )
                return@withLock
            }
            val stored = if (data != null) {
                val element = try {
                    JsonParser.parse(ByteCodec.decodeToString(data))
                } catch (e: Exception) {
                    null
                }
                val record = JsonFields.asObject(element)?.let { obj ->
                    TrialRecord(
                        startedAt = JsonFields.toLong(obj["trialStartedAt"]),
                        lastRefreshAt = JsonFields.toLong(obj["lastRefreshAt"]),
                        key = JsonFields.toStr(obj["key"])
                    )
                }
                // Data that cannot be parsed, or is not an object, goes to backupCorrupted before
                // a fresh record replaces it; errors from the backup are ignored.
                if (record == null) {
                    executeSafely { fileStore.backupCorrupted(data) }
                }
                record
            } else {
                null
            }
            // A missing record starts the trial now. A record without trialStartedAt keeps its key
            // and refresh time but takes the current time as its start.
            val record = if (stored == null) {
                TrialRecord(startedAt = clock(), lastRefreshAt = null, key = null)
            } else if (stored.startedAt == null) {
                stored.copy(startedAt = clock())
            } else {
                stored
            }
            val key = record.key
            // A stored key that fails verification leaves license null, but the key stays in the
            // record.
            val license = if (key != null) {
                (verifier.verify(LicenseKeys.normalize(key)) as? VerifyResult.Ok)?.license
            } else {
                null
            }
            cachedSnapshot = LicenseSnapshot(record, license)
            // Writes back only when a record was created or filled in; a complete stored record is
            // not rewritten.
            if (record != stored) {
                saveTrialRecord(record)
            }
        }
    }

    suspend fun saveTrialRecord(record: TrialRecord) {
        if (fallbackActive) return
        executeSafely { fileStore.writeRecord(record) }
    }

    /**
     * Swallows ordinary exceptions from storage calls but rethrows cancellation, so coroutine
     * cancellation still propagates.
     */
    suspend fun executeSafely(
        block: suspend () -> Unit
    ) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    suspend fun refreshIfStale() {
        // Returns at once if another check or a refreshLicense request holds the lock.
        if (!trialMutex.tryLock()) return
        try {
            // Loads the stored record once in the background; callers wait until it is available.
            if (refreshStarted.compareAndSet(false, true)) {
                scope.launch(dispatcher) {
                    try {
                        scheduleNextRefresh()
                        loadTrialRecord()
                    } finally {
                        refreshSignal.complete(Unit)
                    }
                }
            }
            refreshSignal.await()

            val snapshot = cachedSnapshot ?: return
            val license = snapshot.license ?: return
            val now = clock()
            val lastRefreshAt = snapshot.trial.lastRefreshAt
            // issuedAt is in seconds and lastRefreshAt in milliseconds; the later of the two
            // counts as the last validation. For example, issuedAt 1000 becomes 1000000 ms, and a
            // lastRefreshAt of 2000000 wins.
            var validatedAt = license.policy.issuedAt * 1000L
            if (lastRefreshAt != null) {
                validatedAt = maxOf(lastRefreshAt, validatedAt)
            }
            val expired = license.policy.isExpired(now)
            // The last <= now and validatedAt <= now tests treat a time in the future as not
            // recent. A check made 10 minutes ago skips; a check made 20 minutes ago with an
            // expired license goes to the server.
            val last = lastCheckedAt
            // Skip when checked within the last 15 minutes, or when a valid license was refreshed within the last day.
            if (last != null && last <= now && now - last < 15 * 60_000L ||
                !expired && validatedAt <= now && now - validatedAt < 86_400_000L
            ) {
                return
            }
            // Stamped before the request, so even a failed request holds off further checks for 15
            // minutes.
            lastCheckedAt = now
            val data = requestLicenseData(license.key)
            recordValidation(license, data)
        } finally {
            trialMutex.unlock()
        }
    }

    /**
     * Returns the license carried by the server token only if the token verifies and has the same
     * licenseId as the license being checked; otherwise returns null.
     */
    fun matchLicense(response: LicenseResponse.Valid, license: SignedLicense): SignedLicense? {
        val result = verifier.verify(LicenseKeys.normalize(response.token))
        val data = (result as? VerifyResult.Ok)?.license ?: return null
        return if (data.policy.licenseId == license.policy.licenseId) data else null
    }

    /**
     * When now is given it becomes lastRefreshAt, and null keeps the old value; with no snapshot
     * yet, a new trial starting now is created first.
     */
    suspend fun activateTrial(license: SignedLicense, now: Long?) {
        refreshMutex.withLock {
            val currentSnapshot = cachedSnapshot
                ?: LicenseSnapshot(TrialRecord(startedAt = clock(), lastRefreshAt = null, key = null), null)
            val trial = currentSnapshot.trial
            val newTrialRecord = trial
                .copy(
                    key = license.key,
                    lastRefreshAt = now ?: trial.lastRefreshAt
                )
            cachedSnapshot = LicenseSnapshot(newTrialRecord, license)
            saveTrialRecord(newTrialRecord)
        }
        usageCounter.update { it + 1 }
    }

    /**
     * Without a snapshot, reports that the trial was never entered.
     */
    fun getStatus(): TrialStatus {
        val snapshot = cachedSnapshot ?: return TrialStatus(
            hasEntered = false,
            state = null,
            licensePurchased = false,
            licenseExpired = false
        )
        val now = clock()
        val shownLicense = snapshot.license
        val policyShown = shownLicense?.policy
        val anchor = snapshot.trial.startedAt ?: now
        // A missing or expired license falls back to the trial countdown, so an expired purchase
        // shows as an Active or Expired trial.
        val state = if (policyShown != null && !policyShown.isExpired(now)) {
            TrialState.Licensed(
                policyShown.validFrom * 1000L,
                policyShown.validUntil * 1000L,
                policyShown.autoRenew
            )
        } else {
            // The trial ends one calendar month after its start, in the calendar's zone; java.time
            // clamps to the end of the month, so a start on 31 January ends on the last day of
            // February.
            val endsAt = Instant.ofEpochMilli(anchor)
                .atZone(calendar.zone())
                .plusMonths(1)
                .toInstant()
                .toEpochMilli()
            val remaining = if (now >= endsAt) {
                TrialRemaining.Ended
            } else {
                // Counted in the calendar's day numbers: at least 1 while time remains, and never
                // more than the whole trial. Day numbers of 100 at start, 115 now and 131 at the
                // end give min(max(1, 16), 31) = 16.
                val remainingFromNow = calendar.day(endsAt) - calendar.day(now)
                val remainingFromStart = calendar.day(endsAt) - calendar.day(anchor)
                TrialRemaining.Days(minOf(maxOf(1L, remainingFromNow), remainingFromStart).toInt())
            }
            when (remaining) {
                is TrialRemaining.Days -> TrialState.Active(remaining.count)
                // Expired carries the license end in milliseconds when there is a license, else
                // null.
                TrialRemaining.Ended -> TrialState.Expired(policyShown?.let { it.validUntil * 1000L })
            }
        }
        return TrialStatus(
            hasEntered = true,
            state = state,
            licensePurchased = policyShown != null,
            licenseExpired = policyShown != null && policyShown.isExpired(now)
        )
    }

    suspend fun refreshLicense(key: String): ActivationResult {
        // Starts the same one-time background load as refreshIfStale if it has not run yet, then
        // waits for it.
        if (refreshStarted.compareAndSet(false, true)) {
            scope.launch(dispatcher) {
                try {
                    scheduleNextRefresh()
                    loadTrialRecord()
                } finally {
                    refreshSignal.complete(Unit)
                }
            }
        }

        refreshSignal.await()

        // A verification error returns Invalid without touching the snapshot.
        val license = when (val result = verifier.verify(LicenseKeys.normalize(key))) {
            is VerifyResult.Error -> return ActivationResult.Invalid(result.error)
            is VerifyResult.Ok -> result.license
        }

        if (license.policy.isExpired(clock())) {
            // Expired locally: ask the server for a renewed license of the same kind.
            val data = trialMutex.withLock {
                lastCheckedAt = clock()
                requestLicenseData(license.key)
            }
            val refreshed = (data as? LicenseResponse.Valid)?.let { matchLicense(it, license) }
            // Fails unless the server returns a matching license that is still current.
            if (refreshed == null || refreshed.policy.isExpired(clock())) {
                return ActivationResult.Expired
            }
            // Passes the current time so the server refresh is recorded as lastRefreshAt.
            activateTrial(refreshed, clock())
            val refreshedPolicy = refreshed.policy
            return ActivationResult.Activated(
                TrialState.Licensed(
                    refreshedPolicy.validFrom * 1000L,
                    refreshedPolicy.validUntil * 1000L,
                    refreshedPolicy.autoRenew
                )
            )
        }
        // A key that is still current is activated without a server call and keeps the previous
        // lastRefreshAt.
        activateTrial(license, null)
        val policy = license.policy
        return ActivationResult.Activated(
            TrialState.Licensed(
                policy.validFrom * 1000L,
                policy.validUntil * 1000L,
                policy.autoRenew
            )
        )
    }

    fun scheduleNextRefresh() {
        try {
            val now = Instant.ofEpochMilli(clock()).atZone(calendar.zone()).plusMonths(1)
                .toInstant().toEpochMilli()
            calendar.day(now)
        } catch (e: Exception) {
        }
    }
}
