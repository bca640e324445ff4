/*
 * Opens a book for the reader in one suspend pass: it reads the manifest, opens the book, restores
 * a saved position, chooses a layout, renders the first visible pages, and then publishes the
 * result into Compose snapshot state before starting background collectors. After every suspending
 * step the code compares epoch with requestId, so raising epoch stops an older load at its next
 * check. Resources taken before publication are held in locals and freed by a local release
 * helper. Once the session is published, ownership of those resources moves to it.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ReaderController {

	/**
	 * Set only inside the snapshot block after a successful load, so it stays null until one
	 * finishes.
	 */
	var activeState: BookSession? = null

	/** 進行中の読み込み要求の番号。一致しなくなった読み込みは途中でやめる */
	var epoch: Long = 0

	/** ページャーを作るたびに増える番号 */
	var generation: Long = 0

	var pendingSubscription: Job? = null

	var fetchSubscription: Job? = null

	var idleJob: Job? = null

	var imageSubscription: Job? = null

	var hasPendingLoad: Boolean = false

	var bookInfo: ReaderSnapshot? = null

	var aspectRatio: Float? = null

	var lastLayout: PageLayoutCache? = null

	var dirty: Boolean = false
	val context: ReaderHost
	val coroutineScope: CoroutineScope2
	val renderState: LazyState
	val currentPageState: LazyState

	val messageFlow: LazyState

	val errorFlow: LazyState

	val isInteractive: LazyState

	val busyState: LazyState

	val bookmarkLazy: Density

	val pageIndexState: FloatBuffer

	val bookLazy: LazyState

	val viewportState: LazyState

	val busyFlow: LazyState

	val layoutFlow: LazyState

	val fitModeLazy: LazyState

	val bookmarkFlow: LazyState

	val cursorLazy: LazyState

	val detectorLazy: FloatBuffer

	val modeState: FloatBuffer

	val animatorLazy: Density

	val eventChannel: EventBus

	val errorState2: LazyState

	var bookTitle: String? = null

	/**
	 * Keyed by the path from pathOf; loadBook joins any job under the same key before it reads
	 * that book's saved snapshot.
	 */
	val activeJobs: HashMap<String, Job>

	var scrollDirection: Direction? = null

	/**
	 * Filled only for pages whose outcome was unchanged; changed pages are finished later by
	 * collectPages.
	 */
	val linkTargets: HashMap<Int, Any?>

	val highlightMap: HashMap<Int, Any?>

	val pendingJobs: ArrayList<Any?>

	val measureCache: MutableState<Any?>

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
		var session: RenderSession? = null
		var book: Book? = null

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

			val loadedTitle = source.titleOf(event, manifest)
			// The manifest title may differ from the event title; the message and any current
			// loading state are updated to show it.
			if (loadedTitle != bookTitle) {
				bookTitle = loadedTitle
				messageFlow.value = loadedTitle
				val loading = currentLoadState() as? LoadingState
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
				val page = saved.position.page
				// In a streaming book a saved page may lie past what is loaded. For example, a
				// saved page 120 with 50 pages loaded calls goTo(120) so that contents can include
				// it.
				if (page >= opened.loadedCount() && opened.isStreaming()) {
					opened.goTo(page)
					if (epoch != requestId) {
						release()
						return
					}
				}
			}

			var contents = opened.contents()
			val renderSession = host.rendererFactory.create(opened) as RenderSession
			session = renderSession
			applyLayoutIfCurrent(requestId, source.pagesMessage(event, contents.count()))
			val fileSource = event as? FileSource
			val sourceRef = if (fileSource != null) SourceRef(fileSource.location, fileSource.name) else null
			val positionLocator = host.locatorFactory.open(documentId, sourceRef) as PositionLocator?
			locator = positionLocator
			var startPage: Int? = if (positionLocator == null) {
				null
			} else {
				positionLocator.locate(saved?.position, contents.count(), opened.isStreaming())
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
			val autoDetected = if (saved?.position == null) {
				PageProbe.probe(contents.count(), hm1(renderSession, null))
			} else {
				false
			}
			if (epoch != requestId) {
				release()
				return
			}

			val choice = Layouts.chooseLayout(
				saved?.position,
				contents.count(),
				autoDetected,
				LayoutRules.spreadPreference(settings),
				LayoutRules.marginPreference(settings),
				opened.readingDirection(),
				LayoutRules.gapPreference(settings),
				host.styleProvider.get() as String
			)
			// The chosen fit mode is written back to settings so that later loads start from it.
			settings.putString(SettingKey.fitMode, choice.fitMode.name)
			val layout = LayoutChoice.resolve(choice, contents.entries, contents.count())
			if (startPage != null) {
				layout.seek(startPage)
			}

			// Suspends until measureCache yields its first viewport size; page sizing depends on
			// it.
			val viewport = Flows.awaitFirst(Layouts.sizesOf(measureCache))
			if (epoch != requestId) {
				release()
				return
			}
			renderSession.setPageSize(
				(host.pageMetrics as DefaultPageMetrics).measure(viewport.width, viewport.height, layout.spec, choice.fitMode)
			)
			val range = layout.selection()
			// Without a selection, only the current page is prepared.
			val pageIndices: List<Int> = if (range == null) listOf(layout.currentPage) else range.pageIndices()
			val spreadBook = opened as? SpreadBook
			val spread = if (spreadBook != null) SpreadController(spreadBook) else null
			if (spread != null) {
				applySpread(spread, layout, Direction.forward, false)
			}

			val croppable = LayoutRules.allowsCropping(layout.spec)
			// A zero or negative viewport dimension means no size limit applies.
			val limit = if (viewport.width > 0 && viewport.height > 0) {
				FixedSizeLimit(viewport.width, viewport.height)
			} else {
				Defaults.UNBOUNDED_SIZE
			}
			// One flag per page, in pageIndices order; all flags are false when the layout
			// disallows cropping.
			val fitFlags = pageIndices.map {
				croppable && LayoutRules.fitsWithin(renderSession.pages[it] as PageInfo, limit, renderSession.spreadOffset)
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
				rz1(pageIndices, tasks, this, requestId, fitFlags, renderSession, limit, pageScope, null)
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
				val state = outcome.state as PageState
				// 描画済みのページと同じ内容なら変更なしとみなす
				val changed = if (outcome.changed as Boolean) {
					if (state is RenderedPage) {
						val cached = if (renderSession.isReadOnly) {
							null
						} else {
							renderSession.cache.get(CacheKeys.of(pageIndex, renderSession.spreadOffset)) as RenderedPage?
						}
						cached?.key !== state.key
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
					pageModels.add(if (state is RenderedPage) BitmapPage(pageIndex, state.key, 4) else toPageModel(state))
				} else {
					if (state is LinkPage) {
						linkTargets[pageIndex] = state.target
					}
					if (state is MarkedPage && state.highlighted) {
						highlightMap[pageIndex] = HighlightEntry(state)
					}
					pageModels.add(toPageModel(state))
				}
				onPageState(state)
				index++
			}

			val bookSession = BookSession(opened, renderSession, key, documentId, saved, spread, positionLocator)
			val sourceFile = event as? FileSource
			val sourceInfo = if (sourceFile != null) {
				val icon = host.iconLoader.get(sourceFile.location) as SourceIcon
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
				setPager(createPager(layout, ++generation, ix(pageModels, pageIndices, this, bookSession, 6.toByte())))
				layoutFlow.value = computeLayout()
				setToolbarState(buildToolbarState())
				setLoadState(LoadedState)
			}
			// ここから先は確保したものをセッションに引き渡し済み
			handedOff = true

			pendingSubscription?.cancel()
			resetPending()
			val currentGeneration = generation
			// Only tasks for changed pages are still pending, so only those are handed to
			// collectPages.
			val pendingTasks = changedIndices.map { (tasks.element as List<*>)[it] as PendingPage }
			collectPages(bookSession, requestId, currentGeneration, pageScope, pageJob, pendingTasks)
			scrollDirection = Direction.forward
			val pager = currentPager()
			if (pager != null) {
				attachPager(bookSession, pager)
			}
			if (spread != null) {
				loadSpread(bookSession, spread, requestId)
			}
			renderSession.setRenderConfig(renderConfigFor(this, layout))
			updateUi()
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
