/*
 * Sends an export request to the coordinator: variant 0 runs the primary path and any other
 * variant runs the secondary one.
 */
package unnamed

class ConfigUpdateContinuation {
    suspend fun runRequest(coordinator: ExportCoordinator, request: ExportRequest, target: ExportTarget, variant: Byte) {
        if (variant == 0.toByte()) coordinator.runPrimary(request, target, null)
        else coordinator.runSecondary(request, target, null)
    }
}
