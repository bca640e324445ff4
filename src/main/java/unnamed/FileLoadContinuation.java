/*
 * Holds the saved locals of a suspended SampleStorageHelper.deleteAppData call and re-enters that
 * method when resumed. The fields keep intermediate values between resumptions. o stores the
 * incoming result, sets the top bit of stateFlags, then calls deleteAppData again with null
 * arguments and this object.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileLoadContinuation extends ContinuationBaseAdapter {
    public Context context;
    public LocalFileSystem loader;
    public ReadingProgressStore store;
    public CoverCache result;
    public LibraryStore sourceStream;
    public LibraryStore targetStream;
    public File sourceFile;
    public File targetFile;
    public Object pendingResult;
    public int stateFlags;
    public final SampleStorageHelper worker;

    public FileLoadContinuation(SampleStorageHelper helper, ContinuationBaseAdapter completion) {
        super(completion);
        this.worker = helper;
    }

    @Override
    public final Object o(Object result) {
        this.pendingResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.worker.cleanUpSamples(null, null, null, null, null, null, this);
    }
}
