/*
 * Cases of BridgeLambda that no code builds (kind 0); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 0
            case 0: {
                // A true argument starts every task. False stops the pool: if a job exists, each
                // stored task and the last task are relaunched first, and then the table is
                // emptied.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TaskPool taskPool = (TaskPool) this.receiver;
                androidx.collection.MutableScatterSet slotTable = taskPool.entries;
                if (booleanValue) {
                    taskPool.startAll();
                } else {
                    // Per-task coroutines are launched only while a job is present. With no job,
                    // the table is still cleared and finishStop still runs below.
                    if (taskPool.job != null) {
                        Object[] tasks = slotTable.elements;
                        long[] controlBytes = slotTable.metadata;
                        // Control bytes are packed eight to a long. length is the index of the
                        // last long the loop visits, so a control array shorter than two longs is
                        // never scanned.
                        int length = controlBytes.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Walk the control bytes eight slots at a time and launch every occupied slot.
                            while (true) {
                                long j = controlBytes[i];
                                // A group whose masked test equals the constant is skipped whole,
                                // without looking at its slots. Any other group has its bytes
                                // checked one at a time below.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group gets eight slots except the last, which gets
                                    // seven. For i below length, ~(i - length) is non-negative,
                                    // the unsigned shift gives 0, and i2 is 8. At i == length, ~0
                                    // is -1, the shift gives 1, and i2 is 7.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // The low byte of j is this slot's control byte. A value
                                        // below 128 marks an occupied slot, whose task sits in
                                        // data at index i * 8 + i3; for example, group 2, slot 3
                                        // is index 19.
                                        if ((255 & j) < 128) {
                                            Task task = (Task) tasks[(i << 3) + i3];
                                            // Each occupied task gets its own coroutine in the
                                            // pool's scope, built as CoroutineInvoker variant 0.
                                            // The loop does not wait for these coroutines to run.
                                            BuildersKt.launch(taskPool.getScope(), null, null, new CoroutineInvoker(taskPool, task, null, (byte) 0), 3);
                                        }
                                        // Shifting right by eight moves the next slot's control
                                        // byte into the low position for the next pass.
                                        j >>= 8;
                                    }
                                    // Only the last group is partial, so finishing a seven-slot
                                    // group ends the scan.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                // Skipped groups and full groups both advance here until the last
                                // index has been visited.
                                if (i != length) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        }
                        // lastTask is launched separately, as CoroutineInvoker variant 1 rather
                        // than 0, and only when it is set.
                        Task task2 = taskPool.lastTask;
                        if (task2 != null) {
                            BuildersKt.launch(taskPool.getScope(), null, null, new CoroutineInvoker(taskPool, task2, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after all launches have been queued. Each coroutine was
                    // already given its own task reference, so emptying the table does not take
                    // tasks away from them.
                    slotTable.clear();
                    taskPool.lastTask = null;
                    // finishStop runs last, after both the table and lastTask are reset, and it
                    // runs whether or not a job existed.
                    taskPool.finishStop();
                }
                return Unit.INSTANCE;
            }
