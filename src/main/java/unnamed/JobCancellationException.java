/*
 * Cancellation exception that carries its job and compares by value. Two instances are equal when
 * message, job and cause all match, and a null job is read as NonCancellableJob.INSTANCE in
 * equals, hashCode and toString. No stack trace is captured.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so Java serialization leaves the job out, and a deserialized instance holds null
     * here.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job cancellable) {
        super(message);
        this.job = cancellable;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException otherException = (JobCancellationException) other;
        if (!ReaderUiKt.areEqual(otherException.getMessage(), getMessage())) {
            return false;
        }
        Object otherJob = otherException.job;
        if (otherJob == null) {
            otherJob = NonCancellableJob.INSTANCE;
        }
        Object ownJob = this.job;
        if (ownJob == null) {
            ownJob = NonCancellableJob.INSTANCE;
        }
        if (!ReaderUiKt.areEqual(otherJob, ownJob) || !ReaderUiKt.areEqual(otherException.getCause(), getCause())) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Installs an empty stack trace instead of walking the stack, and returns this as
        // fillInStackTrace requires.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Combines the parts as 31 * (31 * message + job) + cause, where a null cause counts as 0.
        int hashCode = message.hashCode() * 31;
        Object job = this.job;
        if (job == null) {
            job = NonCancellableJob.INSTANCE;
        }
        int combined = (job.hashCode() + hashCode) * 31;
        Throwable cause = getCause();
        return combined + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object job = this.job;
        return super.toString() + "; job=" + (job == null ? NonCancellableJob.INSTANCE : job);
    }
}
