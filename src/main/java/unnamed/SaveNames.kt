/*
 * The names the Kotlin transfer engine gives the save queue's values: a transfer job's Mac (device)
 * and server (account) ids, the Mac book's key (name), the listing id (folder), the plan (manifest)
 * with its files (blocks) and byte total, where it stands (status); a saved record's coverage
 * (mode), time and paths; a commit result's saved name (id) and paths (files); a download's stored
 * state (the indices and bytes already arrived); and the save folder as the account it saves to.
 */
package unnamed

typealias Manifest = SavePlan

typealias SavedKind = SaveKind

typealias LibraryRecord = SavedBookRecord

typealias CommitReceipt = CommitResult

typealias TransferException = FileSizeException

typealias SessionException = StorageException

typealias PartialScope = PartialVolumeList

/** The coverage of a saved copy that holds the whole book. */
val WholeScope: Coverage = FullCoverage.INSTANCE

val TransferJob.deviceId: String get() = macId
val TransferJob.accountId: String? get() = serverId
val TransferJob.name: String get() = macBookKey
val TransferJob.address: String get() = fingerprint
val TransferJob.folder: String? get() = listingId
val TransferJob.manifest: SavePlan get() = plan
val TransferJob.status: CommitSpec get() = state

@Suppress("UNCHECKED_CAST")
val SavePlan.blocks: List<SaveEntry> get() = transfers as List<SaveEntry>
val SavePlan.totalSize: Long get() = transferBytes
val SavePlan.shared: Boolean get() = pagesMatchMac

val SavedBookRecord.mode: Coverage get() = coverage
val SavedBookRecord.savedAt: Long get() = savedAtMillis
val SavedBookRecord.name: String get() = macBookKey
@Suppress("UNCHECKED_CAST")
val SavedBookRecord.paths: List<String> get() = savedPaths as List<String>

val CommitResult.id: String get() = savedName
val CommitResult.files: List<*> get() = savedPaths

@Suppress("UNCHECKED_CAST")
val KeySetSnapshot.uploadedBlocks: Set<Int> get() = keys as Set<Int>
val KeySetSnapshot.uploadedBytes: Long get() = version


/** A transfer job still bringing its files over. */
val Pending: CommitSpec = TransferringState.INSTANCE

typealias AwaitingCommit = StagedCommit

typealias LedgerEntry = SavedBookRecord

val SavedBookRecord.category: String get() = macBookKey
val SavedBookRecord.updatedAt: Long get() = savedAtMillis
val SavedBookRecord.path: String get() = savedName
val SavedBookRecord.isAvailable: Boolean get() = pagesMatchMac

/** How the saved-records store maps a Mac API failure to a save outcome. */
typealias LedgerOwner = (WrappedException) -> OutcomeError
