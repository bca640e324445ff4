/*
 * The secondary path of ConfigUpdateContinuation.runRequest (any variant but 0), which no code asks
 * for and whose runSecondary no class holds; it goes back when a caller of it comes in.
 */
// from runRequest, the else branch
        else coordinator.runSecondary(request, target, null)
