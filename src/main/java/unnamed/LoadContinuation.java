/*
 * Suspension frame for LibraryStore.loadVolume, whose public fields keep that method's locals
 * across suspension points. invokeSuspend stores the outcome and sets the sign bit of resultFlags. It
 * then calls loadVolume again with two nulls and this frame, which carries the saved state back
 * in.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadContinuation extends Continuation2 {
    public ArchiveInfo archive;
    public String encoding;
    public Object result;
    public int resultFlags;
    public LoadResult chapter;
    public FileNode holder;
    public ArrayList items;
    public String mimeType;
    public VolumeEntry volume;
    public BookSource source;
    public String title;
    public String url;
    public LibraryStore store;
    public String path;
    public final LibraryStore owner;

    public LoadContinuation(LibraryStore owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadVolume(null, null, this);
    }
}
