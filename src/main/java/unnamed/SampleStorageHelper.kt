/*
 * Computes an activity's window bounds through hidden framework members, cleans up sample data,
 * and turns incoming intents into open requests. The constructor's kind decides which bounds
 * computation runs. Kind 2 reads the hidden window configuration, then widens the result by the
 * navigation bar and display cutout; other kinds read the plain bounds and fall back to the kind-2
 * path. cleanUpSamples runs the cleanup in order: it removes a leftover temporary directory,
 * purges sample records and files, releases unused folder grants and deletes the preferences that
 * held them. The companion keeps shared preallocated instances and the static helpers that resolve
 * VIEW and SEND intents and filter file entries by name.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.DocumentsContract
import android.util.Log
import android.view.DisplayCutout
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

/**
 * Only getWindowBounds reads kind; every other override and the cleanup functions behave the same
 * for every instance.
 */
class SampleStorageHelper(val kind: Byte) : WindowBoundsProvider, ScaleProvider, DensityProvider, LayoutDirectionProvider, ViewportMarker {
    override fun getWindowBounds(activity: Activity): Rect {
        // Kind 2 runs the full computation with corrections; every other kind tries the activity
        // bounds directly and delegates to KIND_TWO if reflection fails.
        when (kind) {
            2.toByte() -> {
                val bounds = Rect()
                val config = activity.resources.configuration

                // Read the hidden WindowConfiguration through reflection
                try {
                    val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField.get(config)

                    // In multi-window mode the window's own bounds are used; otherwise the app
                    // bounds are read, and the later steps widen them toward the real display
                    // size.
                    if (activity.isInMultiWindowMode) {
                        val activityBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)

                        bounds.set(activityBounds as Rect)
                    } else {
                        val appBounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)

                        bounds.set(appBounds as Rect)
                    }
                } catch (e: Exception) {
                    // Only these four reflection failures are absorbed; any other exception,
                    // including a ClassCastException from the Rect casts, propagates to the
                    // caller.
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException && e !is IllegalAccessException &&
                        e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(WindowBoundsProvider.TAG, e)
                    // The fallback fills bounds from the default display's rect size, so the
                    // corrections below still have a starting rectangle.
                    activity.windowManager.defaultDisplay.getRectSize(bounds)
                }

                val defaultDisplay = activity.windowManager.defaultDisplay
                val realSize = Point()
                // The full physical display size is the target that every correction below
                // compares against.
                defaultDisplay.getRealSize(realSize)

                // Add back the navigation bar when it is the only gap to the real display size
                if (!activity.isInMultiWindowMode) {
                    val resources = activity.resources
                    // A missing dimen resource yields identifier 0, which makes
                    // navigationBarHeight 0, and then none of the checks below changes bounds.
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                    val extendedBottom = bounds.bottom + navigationBarHeight
                    // Example: on a 1080x2400 display with a 126 px bar, app bounds
                    // (0,0,1080,2274) give extendedBottom 2400, which equals realSize.y, so bottom
                    // becomes 2400. At most one edge is extended, tried in the order bottom,
                    // right, left.
                    if (extendedBottom == realSize.y) {
                        bounds.bottom = extendedBottom
                    } else {
                        val extendedRight = bounds.right + navigationBarHeight
                        if (extendedRight == realSize.x) {
                            bounds.right = extendedRight
                        } else if (bounds.left == navigationBarHeight) {
                            bounds.left = 0
                        }
                    }
                }

                // Add back the display cutout insets, read from the hidden DisplayInfo
                if ((bounds.width() < realSize.x || bounds.height() < realSize.y) && !activity.isInMultiWindowMode) {
                    var cutout: DisplayCutout? = null
                    try {
                        // Display.getDisplayInfo is a hidden method that fills a fresh
                        // DisplayInfo; any of the listed failures is logged and leaves cutout
                        // null, so no inset is added.
                        val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                        constructor.isAccessible = true
                        val displayInfo = constructor.newInstance()
                        val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                        getDisplayInfo.isAccessible = true
                        getDisplayInfo.invoke(defaultDisplay, displayInfo)
                        val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                        cutoutField.isAccessible = true
                        val value = cutoutField.get(displayInfo)
                        // The type check keeps a null or unexpected field value out, leaving
                        // cutout null.
                        if (value is DisplayCutout) {
                            cutout = value
                        }
                    } catch (e: Exception) {
                        if (e !is ClassNotFoundException && e !is NoSuchMethodException && e !is NoSuchFieldException &&
                            e !is IllegalAccessException && e !is InvocationTargetException && e !is InstantiationException
                        ) {
                            throw e
                        }
                        Log.w(WindowBoundsProvider.TAG, e)
                    }
                    if (cutout != null) {
                        // An edge is restored only when its gap to the display edge equals exactly
                        // that side's safe inset. For example, bounds.top 80 with safeInsetTop 80
                        // becomes 0, while a gap of 100 stays.
                        if (bounds.left == cutout.safeInsetLeft) {
                            bounds.left = 0
                        }
                        if (realSize.x - bounds.right == cutout.safeInsetRight) {
                            bounds.right += cutout.safeInsetRight
                        }
                        if (bounds.top == cutout.safeInsetTop) {
                            bounds.top = 0
                        }
                        if (realSize.y - bounds.bottom == cutout.safeInsetBottom) {
                            bounds.bottom += cutout.safeInsetBottom
                        }
                    }
                }

                return bounds
            }
            else -> {
                val config = activity.resources.configuration

                return try {
                    val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField.get(config)

                    // Other kinds always use getBounds, whether or not the activity is in
                    // multi-window mode, and apply no navigation bar or cutout adjustment.
                    val activityBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)

                    // Rect(...) copies the values into a new object that the caller owns.
                    Rect(activityBounds as Rect)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException && e !is NoSuchMethodException && e !is IllegalAccessException &&
                        e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(WindowBoundsProvider.TAG, e)

                    // On a reflection failure the whole kind-2 computation runs, including its own
                    // display-size fallback, so this branch still returns bounds.
                    KIND_TWO.getWindowBounds(activity)
                }
            }
        }
    }

    /**
     * These overrides ignore kind: every instance reports unit scale, the resource density and
     * left-to-right layout.
     */
    override fun getScale(): DensityModel = UNIT_SCALE

    override fun densityOf(context: Context): Float = context.resources.displayMetrics.density

    override fun getPackedSize(): Long = 9205357640488583168L

    override fun getLayoutDirection(): LayoutDirectionMode = DEFAULT_DIRECTION

    /**
     * Gathers ids and keys from the sample entries in samplesDir, removes their catalog and
     * progress records and their database rows, flushes the catalog, and only then deletes the
     * samples directory. If any step throws, the directory stays and the exception reaches the
     * caller.
     */
    suspend fun purgeSamples(
        samplesDir: File,
        filesDir: File,
        tree: FileTree,
        catalog: SampleCatalog,
        progressStore: SampleProgressStore,
        database: LibraryDatabase,
    ) {
        val ids = ArrayList<String>()
        val keys = ArrayList<String>()
        // Only direct children of samplesDir that pass SampleFiles.isSampleFile are purged.
        val entries = tree.listChildren(FileTree.entryForPath(samplesDir.absolutePath))
            .filter { SampleFiles.isSampleFile(it) }
        for (entry in entries) {
            ids.add(tree.idOf(entry))
            keys.add(tree.keyOf(entry))
            // A directory adds its own key plus the keys of its immediate sample files;
            // collectFileKeys reads one level only, so deeper subdirectories are not walked.
            if (entry.isDirectory) {
                keys.addAll(collectFileKeys(tree, entry))
            }
        }
        // Ids and keys are collected first and applied afterwards, so a failure while listing
        // leaves every store untouched.
        for (id in ids) {
            catalog.remove(id)
            progressStore.delete(id)
        }
        for (key in keys) {
            database.deleteByKey(key)
        }
        catalog.flush()
        DirectoryCleaner(filesDir).delete("samples")
        // The logged count is the number of top-level sample entries, not the number of keys
        // removed.
        Log.i("RaikiriCleanup", "\u898b\u672c\u3092\u6d88\u3057\u305f\uff08" + ids.size + " \u518a\uff09")
    }

    /**
     * Releases read grants for tree URIs that are saved as string values in the preferences and
     * that no folder in the database references.
     */
    suspend fun releaseUnusedFolderGrants(context: Context, database: LibraryDatabase) {
        // Non-string preference values are ignored; mode 0 is MODE_PRIVATE.
        val savedUris = context.getSharedPreferences("raikiri.entrance", 0).all.values.filterIsInstance<String>()
        if (savedUris.isEmpty()) {
            return
        }
        // A null result from loadFolders ends the method without releasing anything, whereas an
        // empty list releases every saved tree URI.
        val folders = FolderQueries.loadFolders(database) ?: return
        for (saved in savedUris) {
            // runCatching turns a parse failure into null, and null or non-tree URIs are skipped.
            val uri = runCatching { Uri.parse(saved) }.getOrNull()
            if (uri == null || !DocumentsContract.isTreeUri(uri)) {
                continue
            }
            // Keep the grant while a registered folder still uses it
            if (folders.any { it.treeUri == uri.toString() }) {
                continue
            }
            val contentResolver = context.contentResolver
            try {
                // Only the read flag is released. A SecurityException, which the platform throws
                // when no such persisted grant is held, is caught so the loop goes on.
                contentResolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
            }
        }
    }

    /**
     * Failures in the temp-directory and purge steps are logged and do not stop grant release or
     * deletion of the preferences.
     */
    suspend fun cleanUpSamples(
        context: Context,
        tree: FileTree,
        catalog: SampleCatalog,
        progressStore: SampleProgressStore,
        database: LibraryDatabase,
        folderDatabase: LibraryDatabase?,
    ) {
        val filesDir = context.filesDir
        val samplesDir = File(filesDir, "samples")
        try {
            if (File(filesDir, "samples.tmp").exists()) {
                DirectoryCleaner(filesDir).delete("samples.tmp")
            }
            if (samplesDir.exists()) {
                purgeSamples(samplesDir, filesDir, tree, catalog, progressStore, database)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("RaikiriCleanup", "\u898b\u672c\u306e\u6383\u9664\u306b\u5931\u6557\u3057\u305f", e)
        }
        // Grant release sits outside the try, so an exception there reaches the caller and also
        // skips deleting the preferences.
        if (folderDatabase != null) {
            releaseUnusedFolderGrants(context, folderDatabase)
        }
        // The preferences are deleted after grant release has read them; without a folder database
        // they are deleted with no grant released.
        context.deleteSharedPreferences("raikiri.entrance")
    }

    /**
     * Returns the keys of the non-directory sample files directly inside directory; the list is
     * presized to the filtered count.
     */
    suspend fun collectFileKeys(tree: FileTree, directory: FileNode): ArrayList<String> {
        val files = tree.listChildren(directory).filter { !it.isDirectory && SampleFiles.isSampleFile(it) }
        val keys = ArrayList<String>(files.size)
        for (file in files) {
            keys.add(tree.keyOf(file))
        }
        return keys
    }

    companion object {
        /**
         * Shared preallocated instances; SampleStorageHelper instances differ only in kind, which
         * matters only to getWindowBounds, where kind 2 differs from all the others.
         */
        @JvmField val NONE = SampleStorageHelper(0)
        @JvmField val DEFAULT_SPEC = IntSpec(2400)

        /** The decode target for a view of unknown size: no limit. */
        @JvmField val DEFAULT_LIMIT: DecodeTarget = Defaults.UNBOUNDED_SIZE
        @JvmField val TOP_START = BiasPoint(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasPoint(0.0f, -1.0f)
        @JvmField val TOP_END = BiasPoint(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasPoint(-1.0f, 0.0f)
        @JvmField val CENTER = BiasPoint(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasPoint(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasPoint(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasPoint(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasPoint(1.0f, 1.0f)
        @JvmField val TOP = VerticalBias(-1.0f)
        @JvmField val CENTER_VERTICALLY = VerticalBias(0.0f)
        @JvmField val BOTTOM = VerticalBias(1.0f)
        @JvmField val START = HorizontalBias(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = HorizontalBias(0.0f)
        @JvmField val END = HorizontalBias(1.0f)
        @JvmField val KIND_TWO = SampleStorageHelper(2)
        @JvmField val KIND_THREE = SampleStorageHelper(3)
        @JvmField val COMMON_OPS_5 = CommonOps(5)
        @JvmField val KIND_FIVE = SampleStorageHelper(5)
        @JvmField val DISPATCH_OPS_21 = DispatchOps(21)
        @JvmField val ACTION_OPS_13 = ActionOps(13)
        @JvmField val ACTION_OPS_14 = ActionOps(14)
        @JvmField val ACTION_OPS_15 = ActionOps(15)
        @JvmField val ACTION_OPS_16 = ActionOps(16)
        @JvmField val CHANGE_OPS_6 = ChangeOps(6)
        @JvmField val INDEXED_OPS_0 = IndexedOps(0)
        @JvmField val INDEXED_OPS_1 = IndexedOps(1)
        @JvmField val INDEXED_OPS_2 = IndexedOps(2)
        @JvmField val KIND_SEVEN = SampleStorageHelper(7)
        @JvmField val KIND_EIGHT = SampleStorageHelper(8)
        @JvmField val KIND_NINE = SampleStorageHelper(9)
        @JvmField val KIND_TEN = SampleStorageHelper(10)
        @JvmField val DEFAULT_STATE = DefaultState()
        @JvmField val KIND_ELEVEN = SampleStorageHelper(11)
        @JvmField val KIND_TWELVE = SampleStorageHelper(12)
        @JvmField val KIND_THIRTEEN = SampleStorageHelper(13)
        @JvmField val KIND_FOURTEEN = SampleStorageHelper(14)
        @JvmField val DEFAULT_DIRECTION = LayoutDirectionMode.Ltr
        @JvmField val UNIT_SCALE = DensityAndFontScale(1.0f, 1.0f)
        @JvmField val KIND_FIFTEEN = SampleStorageHelper(15)
        @JvmField val KIND_SIXTEEN = SampleStorageHelper(16)
        @JvmField val KIND_SEVENTEEN = SampleStorageHelper(17)
        @JvmField val KIND_EIGHTEEN = SampleStorageHelper(18)
        /**
         * All four values are NaN, and NaN never equals itself, so a test for this box needs isNaN
         * rather than ==.
         */
        @JvmField val UNSPECIFIED_BOX = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val KIND_TWENTY = SampleStorageHelper(20)
        @JvmField val KIND_TWENTY_ONE = SampleStorageHelper(21)
        @JvmField val KIND_TWENTY_THREE = SampleStorageHelper(23)
        @JvmField val KIND_TWENTY_FOUR = SampleStorageHelper(24)
        @JvmField val KIND_TWENTY_FIVE = SampleStorageHelper(25)
        @JvmField val KIND_TWENTY_SIX = SampleStorageHelper(26)
        @JvmField val FALLBACK_STATE = FallbackState()
        @JvmField val KIND_TWENTY_EIGHT = SampleStorageHelper(28)
        @JvmField val KIND_TWENTY_NINE = SampleStorageHelper(29)

        /**
         * Maps an intent to NoOpenRequest, OpenFailed or OpenDocument. Only VIEW and SEND are
         * considered, and only content URIs whose authority passes the check are opened.
         */
        @JvmStatic
        fun resolveOpenIntent(intent: Intent, rejectsAuthority: AuthorityCheck): OpenResult {
            // Intents replayed from the recents list are not opened again
            if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                return NoOpenRequest
            }
            val action = intent.action ?: return NoOpenRequest
            val data: Uri? = when (action) {
                "android.intent.action.VIEW" -> intent.data
                "android.intent.action.SEND" -> {
                    // On API 33 and later the stream extra is read through IntentApi33; older
                    // releases use the untyped getParcelableExtra.
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        IntentApi33.getStreamExtra(intent) as Parcelable?
                    } else {
                        intent.getParcelableExtra<Parcelable>("android.intent.extra.STREAM")
                    }
                    var streamUri = parcelable as? Uri
                    // If the extra is missing or not a Uri, the first ClipData item's URI is used;
                    // missing or empty ClipData leaves it null.
                    if (streamUri == null) {
                        val clipData = intent.clipData
                        streamUri = if (clipData == null || clipData.itemCount <= 0) {
                            null
                        } else {
                            clipData.getItemAt(0).uri
                        }
                    }
                    streamUri
                }
                else -> return NoOpenRequest
            }
            // A recognized action without a URI fails with an empty name, used both as the name
            // and as the format argument.
            if (data == null) {
                return OpenFailed(
                    "",
                    FormattedText("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", listOf(""))
                )
            }
            if (data.scheme != "content") {
                return openFailure(data)
            }
            val authority = data.authority
            // The document opens only when the authority is non-empty and rejectsAuthority.test
            // returns false; a null or empty authority falls through to openFailure.
            if (authority != null && authority.isNotEmpty() && !(rejectsAuthority.test(authority) as Boolean)) {
                val pathSegments = data.pathSegments
                // A tree URI names a folder, not a single document
                if (pathSegments.size == 2 && pathSegments[0] == "tree") {
                    return openFailure(data)
                }
                // persistable is true only when the sender set
                // FLAG_GRANT_PERSISTABLE_URI_PERMISSION.
                val persistable = (intent.flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0
                // Example: lastPathSegment "primary:Books/novel.epub" gives fileName "novel.epub",
                // extension "epub" and baseName "novel". For ".hidden" (dot at index 0) or "name."
                // (trailing dot), the whole name is kept with no extension.
                val fileName = (data.lastPathSegment ?: "").substringAfterLast('/')
                val dot = fileName.lastIndexOf('.')
                val extension = if (dot > 0 && dot != fileName.length - 1) fileName.substring(dot + 1) else ""
                val baseName = if (extension.isNotEmpty()) {
                    fileName.substring(0, fileName.length - extension.length - 1)
                } else {
                    fileName
                }
                // DocumentRef pairs the full URI string with the name stripped of its extension.
                return OpenDocument(DocumentRef(data.toString(), baseName), data, persistable)
            }
            return openFailure(data)
        }

        @JvmStatic
        fun distinctByName(entries: List<FileNode>): ArrayList<FileNode> {
            // A capacity of twice the list size keeps the set from resizing under the default load
            // factor.
            val seen = HashSet<String>(entries.size * 2)
            val result = ArrayList<FileNode>()
            for (entry in entries) {
                // HashSet.add returns false for a repeated name, so the first entry with each name
                // wins and input order is kept.
                if (seen.add(entry.name)) {
                    result.add(entry)
                }
            }
            return result
        }

        @JvmStatic
        fun openFailure(uri: Uri): OpenFailed {
            // A URI without a path gives an empty name in the failure.
            val lastPathSegment = uri.lastPathSegment ?: ""
            return OpenFailed(
                lastPathSegment,
                FormattedText("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", listOf(lastPathSegment))
            )
        }

        // Drops hidden entries, then duplicates by name
        @JvmStatic
        fun visibleDistinctByName(entries: List<FileNode>): ArrayList<FileNode> {
            val visible = ArrayList<FileNode>()
            for (entry in entries) {
                // Names that start with a dot are removed before deduplication, so a hidden entry
                // never shadows a visible one with the same name.
                if (!entry.name.startsWith(".")) {
                    visible.add(entry)
                }
            }
            return distinctByName(visible)
        }
    }
}
