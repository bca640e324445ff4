/*
 * Suspend block that schedules a timeout on the controller of the TimeoutScope it runs in. invoke
 * makes a copy bound to the scope and continuation, runs its body once and returns unit. The body
 * calls schedule with the controller's current state, the stored timeout and 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ScheduleTimeoutAction extends SuspendLambda implements BinaryFunction {
	/**
	 * Set only in create. invokeSuspend casts it to TimeoutScope, so an instance not made by
	 * create fails there on the null scope.
	 */
	public Object scope;
	public final long timeout;

	public ScheduleTimeoutAction(long j, Continuation continuation) {
		super(2, continuation);
		timeout = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		TimeoutScope timeoutScope = (TimeoutScope) obj;
		ScheduleTimeoutAction action = (ScheduleTimeoutAction) create((Continuation) obj2, timeoutScope);
		Object unit = UnitResult.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation completion, Object scope) {
		ScheduleTimeoutAction action = new ScheduleTimeoutAction(timeout, completion);
		action.scope = scope;
		return action;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ViewerUtilsKt.rethrowIfFailure(obj);
		TimeoutController timeoutController = ((TimeoutScope) this.scope).controller;
		timeoutController.schedule(timeoutController.state, timeout, 1);
		return UnitResult.INSTANCE;
	}
}
