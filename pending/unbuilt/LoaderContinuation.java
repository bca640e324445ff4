/*
 * Cases of LoaderContinuation that no code builds (kind 6); they go back into its switches when a
 * caller of them comes in.
 */
// from invoke, kind 6
            case 6:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
// from create, kind 6
            case 6:
                return new LoaderContinuation((PairedMacRepository) receiver, continuation, (byte) 6);
// from invokeSuspend, kind 6
            case 6:
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Returns the paired MAC value as given by the file-backed source's get.
                return ((FileBackedValue) ((PairedMacRepository) this.receiver).getPairedMacsSource()).get();
