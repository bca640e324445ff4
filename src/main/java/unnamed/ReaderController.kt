/*
 * Opens a book for the reader in one suspend pass: it reads the manifest, opens the book, restores
 * a saved position, chooses a layout, renders the first visible pages, and then publishes the
 * result into Compose snapshot state before starting background collectors. After every suspending
 * step the code compares epoch with requestId, so raising epoch stops an older load at its next
 * check. Resources taken before publication are held in locals and freed by a local release
 * helper. Once the session is published, ownership of those resources moves to it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class ReaderController(@JvmField val loader: BookLoader) {

	/**
	 * Set only inside the snapshot block after a successful load, so it stays null until one
	 * finishes.
	 */
	var activeState: BookSession? by loader::bookInfo

	/** 進行中の読み込み要求の番号。一致しなくなった読み込みは途中でやめる */
	var epoch: Long by loader::epoch

	/** ページャーを作るたびに増える番号 */
	var generation: Long by loader::generation

	var pendingSubscription: Job? by loader::collectJob

	var fetchSubscription: Job? = null

	var idleJob: Job? by loader::idleJob

	var imageSubscription: Job? = null

	var hasPendingLoad: Boolean by loader::hasPendingLoad

	var bookInfo: BookEntry? = null

	var aspectRatio: Float? by loader::aspectRatio

	var lastLayout: PageWindow? = null

	var dirty: Boolean = false
	val context: ReaderHost = loader.context
	val coroutineScope: CoroutineScope2 = loader.coroutineScope
	val renderState: MutableState<Any> = loader.statusState
	val currentPageState: MutableState<Boolean> = loader.readyState

	val messageFlow: MutableState<String> = loader.titleState

	val errorFlow: MutableState<Any?> = loader.errorState

	val isInteractive: MutableState<Boolean> = loader.menuVisibleState

	val busyState: MutableState<Boolean> = loader.busyState

	val bookmarkLazy: MutableState<Any?> = loader.dialogState

	val pageIndexState: androidx.compose.runtime.MutableIntState = loader.pageIndexState

	val bookLazy: LazyState = LazyState(null, androidx.compose.runtime.structuralEqualityPolicy<Any?>())

	val viewportState: MutableState<Viewport> = loader.viewportState

	val busyFlow: MutableState<Boolean> = loader.busyFlow

	val layoutFlow: MutableStateFlow<Any?> = loader.layoutFlow

	val fitModeLazy: MutableState<FitMode> = loader.fitModeState

	val bookmarkFlow: MutableState<Any?> = loader.selectionState

	val cursorLazy: MutableState<Boolean> = loader.scrollingState

	val detectorLazy: androidx.compose.runtime.MutableFloatState = loader.scaleState

	val modeState: androidx.compose.runtime.MutableFloatState = loader.progressState

	val animatorLazy: MutableState<Boolean> = loader.lockedState

	val eventChannel: Channel<ScrollToPage> = loader.scrollEvents

	val errorState2: MutableState<ReaderNavigator?> = loader.eventChannel

	var bookTitle: String? by loader::bookTitle

	/**
	 * Keyed by the path from pathOf; loadBook joins any job under the same key before it reads
	 * that book's saved snapshot.
	 */
	val activeJobs: HashMap<String, Job> = HashMap()

	var scrollDirection: Direction by loader::scrollDirection

	/**
	 * Filled only for pages whose outcome was unchanged; changed pages are finished later by
	 * collectPages.
	 */
	val linkTargets: HashMap<Any, Any> = loader.linkTargets

	val highlightMap: HashMap<Any, Any> = loader.highlightMap

	val pendingJobs: ArrayList<Any> = loader.listeners

	val measureCache: MutableState<Viewport> = loader.viewportState

	/**
	 * 本を開き、ページと表示状態を用意する。
	 * [requestId] が [epoch] と一致しなくなった時点で中断する。
	 */
	suspend fun loadBook(event: ActivityEvent, requestId: Long) {
		val host = context
		val settings = host.settings
		val source = host.dataSource
		// Becomes true right after publication; from then on release does nothing, so the
		// published session keeps the job, locator, session and book.
		var handedOff = false
		var job: Job? = null
		var locator: PositionLocator? = null
		var session: PageImageLoader? = null
		var book: PageSource? = null

		// 状態を引き渡す前に失敗・中断したとき、確保したものを手放す
		fun release() {
			// Guarded by handedOff so that a failure after publication never closes resources the
			// active session is using.
			if (!handedOff) {
				job?.cancel()
				locator?.close()
				discard(session, book)
			}
		}

		// Set before any suspension so that the failure state built in the catch block has a title
		// even if the manifest never loads.
		bookTitle = event.title
		try {
			val searching = source.searchingMessage(event)
			if (searching != null) {
				applyLayoutIfCurrent(requestId, searching)
			}
			val manifest = source.loadManifest(event)
			// Nothing is held yet at this point, so a stale request can simply return without
			// calling release.
			if (epoch != requestId) return

			val loadedTitle = BookDataSource.titleOf(event, manifest)
			// The manifest title may differ from the event title; the message and any current
			// loading state are updated to show it.
			if (loadedTitle != bookTitle) {
				bookTitle = loadedTitle
				messageFlow.value = loadedTitle
				val loading = renderState.value as? Opening
				if (loading != null) {
					setLoadState(loading.copy(loadedTitle))
				}
			}

			applyLayoutIfCurrent(requestId, source.preparingMessage(event))
			val opened = source.openBook(event, manifest)
			book = opened
			if (epoch != requestId) {
				release()
				return
			}

			val key = source.pathOf(event, manifest)
			val documentId = source.documentIdOf(event, manifest)
			// 同じ本の前の処理が残っていれば終わるまで待つ
			val running = activeJobs[key]
			if (running != null) {
				running.join()
			}
			if (epoch != requestId) {
				release()
				return
			}

			val saved = host.snapshotStore.load(key)
			if (epoch != requestId) {
				release()
				return
			}
			if (saved != null) {
				val page = saved.progress.currentPage
				// In a streaming book a saved page may lie past what is loaded. For example, a
				// saved page 120 with 50 pages loaded calls goTo(120) so that contents can include
				// it.
				if (page >= opened.pageCount && opened.isStreaming()) {
					opened.goTo(page)
					if (epoch != requestId) {
						release()
						return
					}
				}
			}

			var contents = opened.contents()
			val renderSession = host.rendererFactory.create(opened) as PageImageLoader
			session = renderSession
			applyLayoutIfCurrent(requestId, source.pagesMessage(event, contents.count()))
			val fileSource = event as? EventWrapper
			val sourceRef = if (fileSource != null) SourceRef(fileSource.path, fileSource.name) else null
			val positionLocator = host.locatorFactory.open(documentId, sourceRef) as PositionLocator?
			locator = positionLocator
			var startPage: Int? = if (positionLocator == null) {
				null
			} else {
				positionLocator.waitForRange(saved?.progress, contents.count(), opened.isStreaming())
			}
			if (epoch != requestId) {
				release()
				return
			}

			// A located page past the loaded contents is fetched with goTo. A thrown exception
			// counts as a failed move, except cancellation, which must still propagate. For
			// example, with 50 pages, start 80, and 70 pages after goTo, the start is dropped.
			if (startPage != null && startPage >= contents.count()) {
				// 移動に失敗したら開始位置を使わない
				val moved = try {
					opened.goTo(startPage)
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					false
				}
				if (!moved) {
					startPage = null
				}
				if (epoch != requestId) {
					release()
					return
				}
				contents = opened.contents()
				if (startPage != null && startPage >= contents.count()) {
					startPage = null
				}
			}

			// Probing runs only when there is no saved position; a saved position always takes
			// precedence over detection.
			val autoDetected = if (saved?.progress == null) {
				PageProbe.probe(contents.count(), WidePageProbe(renderSession, null))
			} else {
				false
			}
			if (epoch != requestId) {
				release()
				return
			}

			val choice = Layouts.chooseLayout(
				saved?.progress,
				contents.count(),
				autoDetected,
				LayoutRules.spreadPreference(settings),
				LayoutRules.marginPreference(settings),
				opened.binding(),
				LayoutRules.gapPreference(settings),
				host.styleProvider.get() as String
			)
			// The chosen fit mode is written back to settings so that later loads start from it.
			settings.writeSetting(SettingKey.fitMode, choice.fitMode.name)
			val layout = LayoutChoice.resolve(choice, contents.entries, contents.count())
			if (startPage != null) {
				layout.setPage(startPage)
			}

			// Suspends until measureCache yields its first viewport size; page sizing depends on
			// it.
			val viewport = Layouts.sizesOf(measureCache).first()
			if (epoch != requestId) {
				release()
				return
			}
			renderSession.setPageSize(
				(host.pageMetrics as DecodeTargetPolicy).decodeTarget(viewport.width, viewport.height, layout.mode, choice.fitMode)
			)
			val range = layout.selection()
			// Without a selection, only the current page is prepared.
			val pageIndices: List<Int> = if (range == null) listOf(layout.currentPage) else range.pageIndices()
			val spreadBook = opened as? SpreadBook
			val spread = if (spreadBook != null) SpreadController(spreadBook) else null
			if (spread != null) {
				applySpread(spread, layout, Direction.forward, false)
			}

			val croppable = LayoutRules.allowsCropping(layout.mode)
			// A zero or negative viewport dimension means no size limit applies.
			val limit = if (viewport.width > 0 && viewport.height > 0) {
				FixedSizeLimit(viewport.width, viewport.height)
			} else {
				Defaults.UNBOUNDED_SIZE
			}
			// One flag per page, in pageIndices order; all flags are false when the layout
			// disallows cropping.
			val fitFlags = pageIndices.map {
				croppable && LayoutRules.fitsWithin(renderSession.pageSizes[it] as PageSize?, limit, renderSession.spreadOffset)
			}

			// A child of the scope's job, so release can cancel every page task of a failed or
			// stale load at once.
			val pageJob = Job(coroutineScope.coroutineContext.get(Job) as Job)
			val pageScope = CoroutineScope(coroutineScope.coroutineContext.plus(pageJob))
			job = pageJob
			// After runScoped, tasks.element is read as the per-page task list, indexed in the
			// same order as pageIndices and outcomes.
			val tasks = ValueRef()
			tasks.element = emptyList<Any?>()
			val outcomes = Scopes.runScoped(
				RenderShownPagesBlock(pageIndices, tasks, this, requestId, fitFlags, renderSession, limit, pageScope, null)
			) as List<*>
			if (epoch != requestId) {
				release()
				return
			}

			val pageModels = ArrayList<Any?>(pageIndices.size)
			val changedIndices = ArrayList<Int>()
			var index = 0
			for (pageIndex in pageIndices) {
				val task = (tasks.element as List<*>)[index] as PendingPage
				// A task that already finished supplies its own result; otherwise the outcome
				// collected by runScoped is used.
				val outcome = if ((task as JobState).isCompleted()) {
					PageOutcomes.from(task.await())
				} else {
					outcomes[index] as PageOutcome
				}
				val state = outcome.state as PageResult
				// 描画済みのページと同じ内容なら変更なしとみなす
				val changed = if (outcome.changed as Boolean) {
					if (state is LoadedPage2) {
						val cached = if (renderSession.isReadOnly) {
							null
						} else {
							renderSession.cache.get(CacheKeys.of(pageIndex, renderSession.spreadOffset)) as LoadedPage2?
						}
						cached?.content !== state.content
					} else {
						true
					}
				} else {
					false
				}
				// Changed pages get a BitmapPage entry now and keep their index so their tasks can
				// be handed to collectPages.
				if (changed) {
					changedIndices.add(index)
					pageModels.add(if (state is LoadedPage2) BitmapPageItem(pageIndex, state.content) else BookLoader.toPageItem(state))
				} else {
					if (state is LinkPage) {
						linkTargets[pageIndex] = state.target
					}
					if (state is MarkedPage && state.highlighted) {
						highlightMap[pageIndex] = HighlightEntry(state)
					}
					pageModels.add(BookLoader.toPageItem(state))
				}
				loader.updateRatio(state)
				index++
			}

			val bookSession = BookSession(opened, renderSession, key, documentId, saved, spread, positionLocator)
			val sourceFile = event as? EventWrapper
			val sourceInfo = if (sourceFile != null) {
				val icon = host.iconLoader.get(sourceFile.path) as SourceIcon
				val kind = if (!sourceFile.isNested) {
					SourceKind.file
				} else if (sourceFile.isFolder) {
					SourceKind.folder
				} else {
					SourceKind.none
				}
				if (kind != SourceKind.none) SourceInfo(sourceFile, kind, icon, coroutineScope) else null
			} else {
				null
			}

			// All fields are written in one mutable snapshot, so observers never see a new session
			// paired with an old pager or load state.
			Snapshot.withMutableSnapshot {
				activeState = bookSession
				bookLazy.value = sourceInfo
				errorState2.value = layout
				fitModeLazy.value = choice.fitMode
				// Every pager gets a fresh generation number; collectPages receives the value
				// captured below.
				loader.setDocument(createPager(layout, ++generation, ReaderTask(pageModels, pageIndices, loader, bookSession, 6.toByte())))
				layoutFlow.value = computeLayout()
				setToolbarState(buildToolbarState())
				setLoadState(ReaderStateIdle.INSTANCE)
			}
			// ここから先は確保したものをセッションに引き渡し済み
			handedOff = true

			pendingSubscription?.cancel()
			hasPendingLoad = false
			val currentGeneration = generation
			// Only tasks for changed pages are still pending, so only those are handed to
			// collectPages.
			val pendingTasks = changedIndices.map { (tasks.element as List<*>)[it] as PendingPage }
			collectPages(bookSession, requestId, currentGeneration, pageScope, pageJob, pendingTasks)
			scrollDirection = Direction.forward
			val pager = loader.getPageList()
			if (pager != null) {
				attachPager(bookSession, pager)
			}
			if (spread != null) {
				loadSpread(bookSession, spread, requestId)
			}
			renderSession.updatePreloadWindow(renderConfigFor(this, layout))
			loader.updateVisibleRegion(true)
			updateNavigation()
			// Prefetching applies only to streaming books, which can load more pages later.
			if (opened.isStreaming()) {
				startPrefetch(bookSession, requestId)
			}
			if (positionLocator != null) {
				watchLocator(bookSession, positionLocator, requestId)
			}
		} catch (e: CancellationException) {
			release()
			throw e
		} catch (e: Exception) {
			// The failure state is shown only while this request is still current; release runs in
			// finally even if showing the state throws.
			try {
				if (epoch == requestId) {
					pendingSubscription?.cancel()
					val title = bookTitle
					setLoadState(LoadFailedState(title, LoadError(e, title)))
				}
			} finally {
				release()
			}
		} catch (e: Throwable) {
			release()
			throw e
		}
	}

	/**
	 * The second message holds a %d placeholder followed by a literal percent sign written as %%.
	 */
	companion object {
		/** 読み込み中に表示する状態メッセージ */
		val STATUS_MESSAGES =
			setOf(
				"本の構成を読んでいます…",
				"手元に写しています %d%%"
			)
	}

}
