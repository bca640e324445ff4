/*
 * Variants 0 and 3 of SuspendTask, which no code builds: 0 launches a collecting job (FirstJob) and
 * DecodeBlock kind 19 for a dispatcher, 3 updates PairedMacRepository's stored paired Macs with
 * ActionJob kind 19, which PairedMacRepository's own suspend methods do in Kotlin. They go back into
 * SuspendTask when a caller of them comes in.
 */
// the variant-0 constructor
    /**
     * Variant 0 only: first stays null until m stores the scope in the copy, so o must run on the
     * object m returns.
     */
    public SuspendTask(Dispatcher dispatcher, Collector collector, Handler2 handler2, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.second = dispatcher;
        this.third = collector;
        this.fourth = handler2;
    }

// from m, variant 0
            case 0:
                SuspendTask suspendTask = new SuspendTask((Dispatcher) this.second, (Collector) this.third, (Handler2) this.fourth, continuation);
                suspendTask.first = obj;
                return suspendTask;
// from o, variant 0
                case 0: {
                    ViewerUtilsKt.rethrowIfFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    Dispatcher dispatcher = (Dispatcher) this.second;
                    FirstJob firstJob = new FirstJob(dispatcher, (Collector) this.third, null, (byte) 0);
                    CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                    // Both children use the UNDISPATCHED start mode; the collecting job is
                    // launched before the handler job.
                    BuildersKt.launch(scope, null, startMode, firstJob, 1);
                    BuildersKt.launch(scope, null, startMode, new DecodeBlock(dispatcher, (Handler2) this.fourth, null, (byte) 19), 1);
                    return zy2.a;
                }
// from o, variant 3 (its default branch)
                default:
                    ViewerUtilsKt.rethrowIfFailure(obj);
                    return ((FileBackedValue) ((PairedMacRepository) this.first).pairedMacsSource).update(new ActionJob((EndpointAddress) this.second, (RegexWrapper) this.third, (RegexWrapper) this.fourth, (byte) 19));
