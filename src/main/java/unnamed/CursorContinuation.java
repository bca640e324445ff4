/*
 * Keeps the state of a suspended DocumentProviderReader.queryWithRetry call: a Uri, Cursor, entry and row
 * id alongside result and label. o stores the result, sets the sign bit of label and calls queryWithRetry
 * again with a null first argument and itself.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;

public final class CursorContinuation extends ContinuationBaseAdapter {
    public Uri uri;
    public Cursor cursor;
    public FileNode entry;
    public long rowId;
    public Object result;
    public int label;
    public final DocumentProviderReader owner;

    public CursorContinuation(DocumentProviderReader owner, ContinuationBaseAdapter completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryWithRetry(null, this);
    }
}
