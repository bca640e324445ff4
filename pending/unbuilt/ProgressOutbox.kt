/*
 * Members of ProgressOutbox that no code calls (pickOutboxFile); they go back into the class when a caller of them comes in.
 * It reads its api (AppContainer hands it the saved books' ledger, SyncEngine.uploader) by query,
 * listRoots and resolvePath, which the ledger lacks: it does not know the folders saved books lie in.
 */
// from ProgressOutbox, member pickOutboxFile
  suspend fun pickOutboxFile(path: String): LibraryItem? {
    if (!path.startsWith("/")) return null
    val roots = api.query { api.listRoots() }
    if (roots.isEmpty()) return null
    val file = withContext(ioDispatcher) { api.resolvePath(path) } ?: return null

    val dot = file.lastIndexOf('.')
    // Only a dot that is neither first nor last marks an extension. For example, "a.PDF" checks
    // "pdf", while ".hidden" and "name." are never treated as reserved.
    val reserved = if (dot > 0 && dot != file.length - 1) {
      file.substring(dot + 1).lowercase(Locale.ROOT) in ProgressOutboxConstants.RESERVED
    } else {
      false
    }
    if (reserved) return null

    val entry = api.findByPath(file)
    return if (entry != null && entry.kind == SaveKind.file && entry.isAvailable) {
      LibraryItem(entry.path, entry.macBookKey, entry.title)
    } else {
      null
    }
  }
