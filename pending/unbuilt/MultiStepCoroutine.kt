/*
 * Cases of MultiStepCoroutine that no code builds (kind 7: only SafDocumentSource builds it, as kind 6);
 * they go back into its `when`s when a caller of them comes in.
 */
// from create, kind 7
            7 -> {
                val copy = MultiStepCoroutine(
                    titleTag, nameTag as ViewportState?, fourth as GestureConfig?,
                    fifth as PointerHandler?, completion, 7.toByte()
                )
                copy.callerTag = value
                return copy
            }
// from invokeSuspend, kind 7
            // Runs an EventHandlerBlock over the event source through Coroutines.runOn, with the
            // caller's scope and the captured viewport, gesture config and pointer handler. The
            // result is discarded and the body completes with Unit.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = callerTag as ScopeHandle?
                    val source = titleTag
                    val handler = EventHandlerBlock(
                        scope, nameTag as ViewportState?, readTag as GestureConfig?,
                        writeTag as PointerHandler?, null
                    )
                    invoked = true
                    if (Coroutines.runOn(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.instance
            }
