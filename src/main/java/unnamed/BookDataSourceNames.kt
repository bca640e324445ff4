/*
 * The names BookDataSource gives what it works with. A book asked for (SourceSpec) is an
 * ActivityEvent, and a Mac's book (ArchiveSpec) is a MacBook: its Mac's id, its key as the path and
 * its title. A store (StoreKind) is a Resolver. The file-source resolver (PathResolver)
 * is a one-argument function, the Mac client factory (ClientFactory) a no-argument one. A progress
 * message (ProgressMessage) is a LocalizedText.
 */
package unnamed

typealias SourceSpec = ActivityEvent

typealias ArchiveSpec = MacBook

typealias StoreKind = Resolver

typealias PathResolver = ValueCallback

typealias ClientFactory = Action0

typealias ProgressMessage = LocalizedText

val MacBook.id: String get() = macId

val MacBook.path: String get() = bookKey

val MacBook.displayTitle: String get() = title
