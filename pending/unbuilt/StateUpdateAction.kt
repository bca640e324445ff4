/*
 * Kinds of StateUpdateAction that no code builds (0 to 4, 6, 7, 9, 10 and the else branch, kind
 * 11): they set a handwriting, float, reader, content, result, clock, zoom, download, status or
 * chapter state from the emitted value, on owners (HostBinding, ReaderViewModel, ContentScreenModel,
 * ResultHolder, MainActivity.clockViewModel, ZoomController, ChapterDownloadModel, StatusPoller,
 * ChapterViewModel) that no file holds. They go back into its emit when a caller of them comes in.
 */
// from emit, kind 0
            0 -> {
                val binding = this.payload as HostBinding
                // Handwriting is started only on SDK 34 or newer; older devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    binding.inputMethodManager().startStylusHandwriting(binding.first as View)
                }
            }
// from emit, kind 1
            1 -> {
                // Only true resets the float to zero; false leaves it unchanged.
                if (value as Boolean) {
                    (this.payload as FloatState).value = 0.0f
                }
            }
// from emit, kind 2
            2 -> {
                val page = (value as Number).toInt()
                val viewModel = this.payload as ReaderViewModel
                val settings = viewModel.settings
                // Sent only in continuous-scroll mode and only when the page differs from the
                // stored pageIndex.
                if (settings != null &&
                    settings.readingMode == ReadingMode.continuousScroll &&
                    page != settings.pageIndex
                ) {
                    ReaderViewModel.update(viewModel, ScrollOrigin, PageAction(page, 7), 14)
                }
            }
// from emit, kind 3
            3 -> {
                (this.payload as ContentScreenModel).events.post(value as ContentUpdate)
            }
// from emit, kind 4
            4 -> {
                (this.payload as ResultHolder).value = value
                // Keeps the value, then throws to end collection after the first emission.
                throw AbortFlowException(this)
            }
// from emit, kind 6
            6 -> {
                val activity = this.payload as MainActivity
                // The emitted value is ignored; every emission ticks the clock.
                activity.clockViewModel.tick()
            }
// from emit, kind 7
            7 -> {
                val scale = (value as Number).toFloat()
                (this.payload as ZoomController).scale.value = scale
            }
// from emit, kind 9
            9 -> {
                val records = value as List<*>
                val model = this.payload as ChapterDownloadModel
                val key = model.key
                // Picks the first record whose series and chapter both match the key, or null when
                // none does.
                val match = records.firstOrNull {
                    val record = it as DownloadRecord
                    record.seriesId == key.seriesId && record.chapterId == key.chapterId
                } as DownloadRecord?
                model.download.value = match
            }
// from emit, kind 10
            10 -> {
                val poller = this.payload as StatusPoller
                val source = poller.source
                poller.status.value = source.currentStatus()
                // The emitted value is ignored; the title is null when the binding or its second
                // element is null.
                val entry = source.binding?.second as NamedEntry?
                poller.title.value = entry?.name as String?
            }
// from emit, kind else
            else -> {
                val records = value as List<*>
                val model = this.payload as ChapterViewModel
                // True when any record matches this series and chapter; an empty list gives false.
                model.isDownloaded.value = records.any {
                    val record = it as DownloadRecord
                    record.seriesId == (model.series.id as String?) && record.chapterId == model.chapter.id
                }
            }
