/*
 * Builds suspend blocks: one runs two steps in order, the other prepares, reports any pending key
 * and position, then marks the task finished.
 */
package unnamed

// 2 つの段階を順に実行するコルーチン本体
internal fun sequentialSteps(task: TwoStepTask): suspend () -> Unit = {
    task.runFirstStep()
    task.runSecondStep()
}

// 準備のあと、保留中の位置があれば報告してから完了にする
internal fun finishResume(task: ResumeTask): suspend () -> Unit = {
    task.prepare()
    val entry = task.pendingEntry()
    if (entry != null) {
        val key = entry.first as String
        val position = (entry.second as Timestamp).value
        task.reporter?.report(key, position)
    }
    task.isFinished = true
}
