/*
 * Runs a wrapped action and then continues a save or reload flow, depending on kind and on the
 * mode AppState resolves for the request. Kind 0 launches a save task in the state's scope with a
 * scope that matches the mode. Any other kind restarts the books loader when the mode is folder
 * and stores it in the state's lazy holder. The wrapped action always runs first, so its effects
 * are in place before the follow-up work starts.
 */
package unnamed;

import kotlin.Unit;

/**
 * Action wrapper that runs the wrapped action and then, depending on kind and on
 * the request's mode, launches a save task or restarts the folder loader.
 */
public final class ActionRunner2 implements Action0 {

    public final byte kind;
    public final Action0 action;
    public final JobHolder state;
    public final MacBook owner;

    public ActionRunner2(Action0 action, JobHolder state, MacBook owner, byte b) {
        super();
        this.kind = b;
        this.action = action;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AppState resolver = ModeKind.resolver;
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                JobHolder stateRef = this.state;
                // Fails with NullPointerException if state is null, before anything is launched.
                stateRef.getClass();
                resolver.getClass();
                MacBook owner = this.owner;
                int ordinal = AppState.resolve(owner).ordinal();
                // Ordinal 0 needs no save; 1 saves all books, 2 saves no books, and any higher
                // ordinal hits Logger.fail and returns null.
                if (ordinal != 0) {
                    Object scope;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger.fail();
                            return null;
                        }
                        scope = NoBooksScope.INSTANCE;
                    } else {
                        scope = AllBooksScope.INSTANCE;
                    }
                    // The task runs in the state's own scope, so it ends with that scope rather
                    // than with this call.
                    BuildersKt.launch(stateRef.scope, null, null, new ResumableTask(stateRef, owner, scope, null, (byte) 19), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                JobHolder stateRef2 = this.state;
                stateRef2.getClass();
                LazyState lazyEpisodeBrowseJobHolder = stateRef2.active;
                resolver.getClass();
                MacBook owner2 = this.owner;
                // Only folder mode reloads; other modes just run the action.
                if (AppState.resolve(owner2) == ModeKind.folder) {
                    StateLoader episodeBrowseJob = (StateLoader) lazyEpisodeBrowseJobHolder.getValue();
                    if (episodeBrowseJob != null) {
                        // The previous loader is dismissed before the new one is stored, so the
                        // holder keeps only the newest loader.
                        episodeBrowseJob.dismiss();
                    }
                    StateLoader booksLoadJob = new StateLoader(owner2, stateRef2.host, stateRef2.scope, new JobCancelLambda(stateRef2, (byte) 0));
                    booksLoadJob.startLoading();
                    lazyEpisodeBrowseJobHolder.setValue(booksLoadJob);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
