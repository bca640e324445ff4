/*
 * Kind 0 of ExtractFilesTask, which no code builds: it launches ResumableTask kind 7 and DecodeBlock
 * kind 11 for a session (SessionHandle), and ResumableTask kind 7 waits in pending/unbuilt too. It
 * goes back into ExtractFilesTask's create and invokeSuspend when a caller of it comes in.
 */
// from create, kind 0
            case 0: {
                ExtractFilesTask task = new ExtractFilesTask((SessionHandle) source, (DensityScope) target, (DiscoveredMacLambda) label, (ActionDispatcher2) extra, completion, (byte) 0);
                task.scope = value;
                return task;
            }
// from invokeSuspend, kind 0
                case 0: {
                    // A failure passed in as the resumed result is thrown before any work starts.
                    ViewerUtilsKt.rethrowIfFailure(result);
                    CoroutineScope launchScope = (CoroutineScope) this.scope;
                    SessionHandle session = (SessionHandle) this.source;
                    // Both children are launched on the same scope. Only the second launch's
                    // result is returned, and the first is not awaited here.
                    BuildersKt.launch(launchScope, null, null, new ResumableTask(session, (DensityScope) this.target, (DiscoveredMacLambda) this.label, null, (byte) 7), 3);
                    return BuildersKt.launch(launchScope, null, null, new DecodeBlock(session, (ActionDispatcher2) this.extra, null, (byte) 11), 3);
                }
