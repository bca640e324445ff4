/*
 * Sends an export request to the coordinator: variant 0 runs the primary path and any other
 * variant runs the secondary one. The coordinator is the translation template's exporter, and the
 * target the app container whose translations folder takes the template.
 */
package unnamed

class ConfigUpdateContinuation {
    suspend fun runRequest(coordinator: Exporter, request: ExportRequest, target: AppContainer, variant: Byte) {
        if (variant == 0.toByte()) coordinator.runPrimary(request, target)
        else coordinator.runSecondary(request, target)
    }
}
