/*
 * Three behaviors on one job holder, chosen by kind. Kind 0 handles a loader that has finished.
 * Kind 1 draws the active tasks panel with a cancel action. Any other kind calls showJob again.
 */
package unnamed;

import kotlin.Unit;

public final class JobCancelLambda implements BinaryFunction {
    public final byte kind;
    public final JobHolder holder;

    /**
     * This constructor ignores its int argument and always sets kind 2, which takes the default
     * branch.
     */
    public JobCancelLambda(JobHolder jobHolder, int i) {
        this.kind = 2;
        this.holder = jobHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JobHolder jobHolder = this.holder;
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                StateLoader loader = (StateLoader) obj;
                DisplayText text = (DisplayText) obj2;
                loader.getClass();
                // Clears the active loader only when it is still the one reporting, so a newer
                // loader that replaced it stays in place.
                if (((StateLoader) jobHolder.active.getValue()) == loader) {
                    jobHolder.active.setValue(null);
                }
                if (text != null) {
                    // Increments the id on every notice, so two notices with the same text still
                    // count as separate values.
                    long j = jobHolder.nextId + 1;
                    jobHolder.nextId = j;
                    jobHolder.pending.setValue(new SaveRefusalNotice(text, j));
                }
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    JobHolder currentHolder = this.holder;
                    if (currentHolder != null) {
                        composer.startReplaceGroup(-908930296);
                        kotlinx.coroutines.flow.StateFlow activeTasks = ((SyncEngine) currentHolder.host.syncEngine).activeTasksFlow;
                        boolean changedInstance = composer.changed(currentHolder);
                        Object rememberedValue = composer.rememberedValue();
                        // Creates a new cancel reference when the holder changes or nothing is
                        // remembered yet. Otherwise the remembered one is reused.
                        if (changedInstance || rememberedValue == ComposerConstants.Empty) {
                            BridgeLambda cancelReference = new BridgeLambda(1, currentHolder, JobHolder.class, "cancel", "cancel(Ljava/lang/String;)V", 0, (byte) 18);
                            composer.updateRememberedValue(cancelReference);
                            rememberedValue = cancelReference;
                        }
                        ComposeUtils2.MacLinkTray(activeTasks, (ValueCallback) (Callback0) rememberedValue, null, composer, 0);
                    } else {
                        composer.startReplaceGroup(1887982831);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer jobComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Calls showJob again with the default-changed flags, with bit 0 set.
                UiHelpers.showJob(jobHolder, jobComposer, Flags.updateFlags(1));
                return unit;
        }
    }

    public JobCancelLambda(JobHolder jobHolder, byte b) {
        this.kind = b;
        this.holder = jobHolder;
    }
}
