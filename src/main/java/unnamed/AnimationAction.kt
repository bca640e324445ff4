/*
 * Packs one of two suspend actions into a single class, and the kind value picks which one to run.
 * Kind 0 opens a book through the view model. Kind 1 fades a filter to a target alpha (a switched
 * content's scale, ScaleEffect).
 */
package unnamed

class AnimationAction private constructor(
    private val kind: Int,
    private val target: Any?,
    private val fullAlpha: Boolean,
    private val callback: Any?,
) {
    constructor(viewModel: BookOpenViewModel, event: ActivityEvent, fullAlpha: Boolean) :
        this(0, viewModel, fullAlpha, event)

    constructor(filter: ItemFilter, fullAlpha: Boolean, spec: MotionSpec) :
        this(1, filter, fullAlpha, spec)

    suspend operator fun invoke() {
        when (kind) {
            // Casts are valid only because each public constructor pairs its kind with matching
            // target and callback types.
            0 -> openBook(target as BookOpenViewModel, callback as ActivityEvent)
            else -> animate(target as ItemFilter, callback as MotionSpec)
        }
    }

    private suspend fun openBook(viewModel: BookOpenViewModel, event: ActivityEvent) {
        val appServices: CoreHelper = viewModel.appServices
        val result: OwnerState? = appServices.awaitState()
        // The load markers are cleared before either branch, so both opening paths start with no
        // load in progress.
        viewModel.loadJob = null
        viewModel.loadingKey = null
        if (result is OwnerResumeState) {
            viewModel.onBookOpened(event, fullAlpha, result)
        } else {
            viewModel.applyBook(event, fullAlpha)
        }
    }

    private suspend fun animate(filter: ItemFilter, spec: MotionSpec) {
        // Any value other than fully opaque fades to 0.8.
        val alpha: Float = if (fullAlpha) 1.0f else 0.8f
        filter.animateTo(alpha, spec)
    }
}
