/*
 * Runs one of four file tasks on a path resolved by the app's file storage (ProgressFileStorage), picked by opKind: 0 deletes a
 * single file, 1 walks the whole tree at the path with a FileTreeVisitor, 2 lists a directory as
 * sorted FileListEntry items, and any other value reads a regular file's bytes. invoke gets a
 * fresh instance from create and runs invokeSuspend on it. create carries storage, path and opKind
 * over to the new continuation. Each branch first passes the incoming result to rethrowIfFailure,
 * so an earlier failure surfaces before any disk access. IOExceptions are wrapped in FileException
 * with the formatted path, and anything thrown leaves unchecked.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FileOperation extends SuspendLambda implements BinaryFunction {
    /**
     * Picks the task in invoke, create and invokeSuspend. Every value above 2 falls to the read
     * branch, and create turns such values into 3.
     */
    public final byte opKind;
    public final ProgressFileStorage storage;
    public final String path;

    public FileOperation(ProgressFileStorage storage, String path, Continuation continuation, byte b) {
        super(2, continuation);
        this.opKind = b;
        this.storage = storage;
        this.path = path;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte opKind = this.opKind;
        Object unit = UnitResult.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o2;
        switch (opKind) {
            case 0:
            case 1:
                ((FileOperation) create(continuation, taskScope)).invokeSuspend(unit);
                return unit;
            case 2:
            default:
                return ((FileOperation) create(continuation, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte opKind = this.opKind;
        String str = this.path;
        ProgressFileStorage storage = this.storage;
        switch (opKind) {
            case 0:
                return new FileOperation(storage, str, continuation, (byte) 0);
            case 1:
                return new FileOperation(storage, str, continuation, (byte) 1);
            case 2:
                return new FileOperation(storage, str, continuation, (byte) 2);
            default:
                return new FileOperation(storage, str, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            byte opKind = this.opKind;
            Object unit = UnitResult.INSTANCE;
            String str = this.path;
            ProgressFileStorage storage = this.storage;
            switch (opKind) {
                case 0: {
                    ViewerUtilsKt.rethrowIfFailure(o);
                    File file = storage.fileFor(str);
                    try {
                        // A missing file is not an error here: deleteIfExists returns normally,
                        // and the branch still yields unit.
                        Files.deleteIfExists(file.toPath());
                        return unit;
                    } catch (IOException e) {
                        throw new FileException("ファイルを開けません: %@", CoroutineUtils.describe(str), e);
                    }
                }
                case 1: {
                    ViewerUtilsKt.rethrowIfFailure(o);
                    Path path = storage.fileFor(str).toPath();

                    // An absent path skips the walk and returns unit without error. With
                    // NOFOLLOW_LINKS a symbolic link at the path counts as present even when its
                    // target is gone.
                    if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
                        try {
                            Files.walkFileTree(path, new FileTreeVisitor((byte) 1));
                        } catch (IOException e2) {
                            throw new FileException("ファイルを開けません: %@", CoroutineUtils.describe(str), e2);
                        }
                    }
                    return unit;
                }
                case 2: {
                    ViewerUtilsKt.rethrowIfFailure(o);
                    File[] listFiles = storage.fileFor(str).listFiles();
                    List entries;

                    // listFiles gives null when the path is not a readable directory, so that case
                    // yields an empty list instead of failing.
                    if (listFiles == null) {
                        entries = kotlin.collections.EmptyList.INSTANCE;
                    } else {
                        ArrayList arrayList = new ArrayList<>(listFiles.length);

                        for (File file : listFiles) {
                            boolean directory = file.isDirectory();
                            FileListEntry fileEntryItem = new FileListEntry(Objects.requireNonNull(file.getName()), directory,
                                    directory ? 0L : file.length(), file.lastModified());
                            arrayList.add(fileEntryItem);
                        }

                        // The listing is returned sorted by FileEntryComparator kind 10, not in
                        // the order listFiles gave.
                        entries = CollectionJoiner.sortedWith(arrayList, new FileEntryComparator((byte) 10));
                    }
                    return entries;
                }
                default: {
                    ViewerUtilsKt.rethrowIfFailure(o);
                    File file = storage.fileFor(str);
                    Path path = file.toPath();

                    try {
                        byte[] bytes;
                        // A regular file is read whole. Anything else returns null, unless its
                        // existence cannot be settled either way (exists and notExists both
                        // false), which raises the IOException below.
                        if (Files.isRegularFile(path)) {
                            bytes = CharUtils.readBytes(file);
                        } else {
                            if (!Files.exists(path) && !Files.notExists(path)) {
                                throw new IOException("ファイルの状態を確かめられない: ".concat(str));
                            }
                            bytes = null;
                        }
                        return bytes;
                    } catch (IOException e3) {
                        throw new FileException("ファイルを読み込めません: %@", CoroutineUtils.describe(str), e3);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, including the FileException built above, so
            // callers see its original type and not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
