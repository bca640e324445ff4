/*
 * The steps of the Mac link's export pipeline as the app container wires them once and hands them to
 * ExportSession, each holding what it is built from: a RootModule binds a context to one module role
 * chosen by kind, a ModuleAdapter puts a module behind another role, a Pipeline step sits on the
 * paired-Mac store and the shared request queue in front of its next step, the ExportCoordinator
 * owns a pipeline and the app scope and keeps its latest result in output, and the ExportFinisher
 * takes that output over. Nothing runs them yet: no code reads ExportSession's steps.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class RootModule(@JvmField val context: Context, @JvmField val kind: Byte)

class ModuleAdapter(@JvmField val module: RootModule, @JvmField val kind: Byte)

class Pipeline(
    @JvmField val macs: Any,
    @JvmField val queue: Any,
    @JvmField val next: Any,
    @JvmField val kind: Byte,
)

class ExportCoordinator(
    @JvmField val adapter: ModuleAdapter,
    @JvmField val storage: LazyValue,
    @JvmField val pipeline: Pipeline,
    @JvmField val scope: CoroutineScope,
) {
    /** The latest result of the pipeline; null until it has produced one. */
    @JvmField
    val output: MutableStateFlow<Any?> = MutableStateFlow(null)
}

class ExportFinisher(
    @JvmField val storage: LazyValue,
    @JvmField val input: MutableStateFlow<Any?>,
    @JvmField val factory: ValueFactory,
    @JvmField val queue: Any,
)
