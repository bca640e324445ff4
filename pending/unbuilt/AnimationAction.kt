/*
 * Cases of AnimationAction that no code builds (kind 1); they go back into its `when` when a caller of them comes in.
 */
// from AnimationAction, constructor of kind 1
    constructor(filter: ItemFilter, fullAlpha: Boolean, spec: TransitionSpec) :
        this(1, filter, fullAlpha, spec)

// from invoke, kind 1
            else -> animate(target as ItemFilter, callback as TransitionSpec)
// from AnimationAction, member animate (kind 1)
    private suspend fun animate(filter: ItemFilter, spec: TransitionSpec) {
        // Any value other than fully opaque fades to 0.8.
        val alpha: Float = if (fullAlpha) 1.0f else 0.8f
        filter.animateTo(alpha, spec)
    }
