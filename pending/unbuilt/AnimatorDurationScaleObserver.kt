/*
 * A block of AnimatorDurationScaleObserver.kt that no code builds (resolveThenRun, which no kind of
 * AnimatorDurationScaleObserver and no other file calls); it goes back when a caller of it comes in.
 */
// from the top level, before mutatorBlock
/**
 * The cast means a result from iz.r that is not a list fails with ClassCastException before Scopes.runScoped
 * runs.
 */
internal fun resolveThenRun(key: String, source: cf0, target: xd2, config: df0): suspend fy.() -> Any? = {
    val list = iz.r(target, config, source) as List<*>
    Scopes.runScoped(pz(list, key, target, config, null))
}

