package unnamed;

import androidx.collection.MutableLongList;
import androidx.collection.MutableLongObjectMap;
import androidx.collection.MutableScatterSet;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Magnifier;


import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.CharacterCodingException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;

public class ProfileWrapper implements InstallResultCallback, SlotProvider, NonCancelable, VectorAnimation {
    public final byte kind;
    public Object target;

    public ProfileWrapper(long[] values) {
        kind = 10;
        MutableLongList buffer;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            buffer = new MutableLongList(copy.length);
            int size = buffer._size;
            if (size < 0) {
                Logger.error("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] content = buffer.content;
                if (content.length < required) {
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    buffer.content = content;
                }
                int currentSize = buffer._size;
                if (size != currentSize) {
                    EmptyArgs.copyInto(content, content, copy.length + size, size, currentSize);
                }
                EmptyArgs.copyInto(copy, content, size, 0, copy.length);
                buffer._size += copy.length;
            }
        } else {
            buffer = new MutableLongList();
        }
        target = buffer;
    }

    public static File findSingleFile(File dir) {
        File[] files = dir.listFiles();
        File result = null;
        Object single = null;
        if (files != null) {
            ArrayList list = new ArrayList<>();
            for (File child : files) {
                if (isRegularFile(child)) {
                    list.add(child);
                }
            }
            if (list.size() == 1) {
                single = list.get(0);
            }
            result = (File) single;
            single = result;
        }
        return result;
    }

    public static boolean exists(File file) {
        return Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    public static FileSizeException failureResult(ProfileWrapper wrapper, String id, IOException e, int flags) {
        OutcomeError outcome = (flags & 2) != 0 ? TransferFailed.INSTANCE : InvalidNames.INSTANCE;
        if ((flags & 4) != 0) {
            e = null;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            wrapper.restorePrevious(id);
        } catch (IOException e1) {
        }
        return new FileSizeException(outcome, e);
    }

    public static boolean isDirectory(File file) {
        return Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    public static boolean isRegularFile(File file) {
        return Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    public static String markerName(String s) {
        return ".raikiri-" + s;
    }

    public static Long sizeOfFile(File file) {
        if (isRegularFile(file)) {
            return file.length();
        }
        return null;
    }

    public void cleanUpAssembled(String id) {
        PageContext store = (PageContext) this.target;
        id.getClass();
        if (isDirectory(new File(store.profileDir(id), "assembled"))) {
            File file = filesDirFor(id);
            try {
                if (isDirectory(file)) {
                    String[] names = file.list();
                    if (names != null && names.length == 0) {
                        store.deleteEntry(id, "files");
                    }
                }
                if (!exists(file)) {
                    store.moveEntry(id, "assembled", "files", false);
                    store.deleteEntry(id, "files/".concat(markerName(id)));
                }
            } catch (IOException e) {
            }
        }
    }

    public boolean restorePrevious(String id) {
        PageContext store = (PageContext) this.target;
        store.getClass();
        id.getClass();
        PageContext.checkId(id);
        String[] names = new File(store.profileDir(id), "previous").list();
        boolean ok = true;
        for (Iterator iterator = (names != null ? EmptyArgs.asList(names) : EmptyList.INSTANCE).iterator(); iterator.hasNext();) {
            String name = (String) iterator.next();
            File file = new File(new File(store.profileDir(id), "previous"), name);
            List list = store.listRootNames();
            String localName;
            if (list != null) {
                FileNames fileNames = FileNames.INSTANCE;
                localName = unnamed.FileNames.uniqueName(name, isDirectory(file), list);
            } else {
                localName = null;
            }
            if (localName != null) {
                try {
                    store.restoreEntry(id, name, localName);
                    continue;
                } catch (IOException e) {
                }
            }
            ok = false;
        }
        return ok;
    }

    public Object runWithSubscriptions(Channel source, Action0 action) {
        if ((ChannelManager) this.target == null) {
            Preconditions.throwIllegalState("Called runAndWatch on a manager that has been disposed of");
        }
        ChannelManager mode = (ChannelManager) this.target;


        if (mode instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) mode;
            Channel channel = single.channel;
            if (channel != null && !channel.equals(source)) {
                MultiChannelManager multi = new MultiChannelManager();
                Channel current = single.channel;
                if (current == null) {
                    Preconditions.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                MutableScatterSet extras = single.extraValues;
                ArrayList entries = multi.entries;
                if (extras == null) {
                    Object value = single.value;
                    value.getClass();
                    entries.add(new ChannelEntry(value, current));
                } else {
                    Object[] elements = extras.elements;
                    long[] metadata = extras.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the set's occupied slots, eight per metadata word
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new ChannelEntry(element, current));
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                multi.rebuild();
                single.clear();
                this.target = multi;
            }
        }

        ChannelManager mode1 = (ChannelManager) this.target;
        mode1.getClass();
        ValueCallback observer = mode1.readObserverFor(source);
        Snapshot snapshot = Snapshot.Companion.takeSnapshot((Function1) observer);
        mode1.beginWatch(source);
        Object result;
        try {
            Snapshot previous = snapshot.makeCurrent();
            try {
                result = action.invoke();
            } finally {
                snapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        mode1.endWatch();
        return result;
    }

    public void setRegionBounds(Rect2 rect) {
        ((Region) target).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void writeSetting(SettingKey key, String s) {
        SharedPreferences.Editor editor = ((SharedPreferences) target).edit();
        if (s == null) {
            editor.remove(key.name());
        } else {
            editor.putString(key.name(), s);
        }
        editor.apply();
    }

    public void focusEditableView() {
        View host = (View) this.target;
        if (host != null) {
            View view;
            if (!host.isInEditMode() && !host.onCheckIsTextEditor()) {
                view = host.getRootView().findFocus();
            } else {
                host.requestFocus();
                view = host;
            }
            if (view == null) {
                view = host.getRootView().findViewById(android.R.id.content);
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(new ViewTask(view, (byte) 10));
            }
        }
    }

    public long clampVelocity(long l) {
        BitmapLruCache cache = (BitmapLruCache) this.target;
        if (!(PackedVelocity.x(l) > 0.0F) || !(PackedVelocity.y(l) > 0.0F)) {
            Logger.illegalArgument("maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.format(l)));
        }
        return TextSelectionUtils.packFloats(((AxisTracker) cache.store).velocityWithin(PackedVelocity.x(l)), ((AxisTracker) cache.secondary).velocityWithin(PackedVelocity.y(l)));
    }

    public boolean isCancelled() {
        return false;
    }

    @Override
    public long durationNanos(AnimationVector pc1, AnimationVector pc2, AnimationVector pc3) {
        return ((LibraryStore) target).durationNanos(pc1, pc2, pc3);
    }

    public CommitResult installFromFile(TransferJob job, ValueCallback callback) throws FileSizeException {
        PageContext store = (PageContext) this.target;
        File file = unnamed.ProfileWrapper.findSingleFile(filesDirFor(job.id));
        OutcomeError error = TransferFailed.INSTANCE;
        if (file == null) {
            throw new FileSizeException(error, null);
        }
        Long length = file.length();
        Long modified = file.lastModified();
        List list = store.listRootNames();
        File dir = store.root;
        if (list == null) {
            throw new FileSizeException(error, null);
        }

        PlanMode planMode = job.plan.mode;
        ReplaceMode replace;
        if (planMode instanceof ReplaceMode) {
            replace = (ReplaceMode) planMode;
        } else {
            replace = null;
        }
        String preferred;
        if (replace != null) {
            preferred = replace.savedName;
        } else {
            preferred = null;
        }
        EmptyList empty = EmptyList.INSTANCE;
        if (preferred != null) {
            FileNames fileNames = FileNames.INSTANCE;
            String name = file.getName();
            name.getClass();
            if (FileNames.extensionOf(preferred).equalsIgnoreCase(FileNames.extensionOf(name)) && unnamed.ProfileWrapper.isRegularFile(new File(dir, preferred))) {
                callback.accept(new StagedCommit(length, modified, preferred));
                try {
                    store.commit(file, preferred, true);
                } catch (IOException e1) {
                    throw new FileSizeException(error, e1);
                }
                return new CommitResult(preferred, empty);
            }
        }
        int attempt = 0;
        while (attempt < 5) {
            FileNames fileNames = FileNames.INSTANCE;
            String name = file.getName();
            name.getClass();
            String s = FileNames.uniqueName(name, false, list);
            if (s == null) {
                throw new FileSizeException(InvalidNames.INSTANCE, null);
            }
            callback.accept(new StagedCommit(length, modified, s));
            try {
                store.commit(file, s, false);
                return new CommitResult(s, empty);
            } catch (IOException e1) {
                if (e1 instanceof AtomicMoveNotSupportedException) {
                    throw new FileSizeException(error, e1);
                }
                if (!unnamed.ProfileWrapper.exists(new File(dir, s))) {
                    throw new FileSizeException(error, e1);
                }
                list = store.listRootNames();
                if (list == null) {
                    throw new FileSizeException(error, null);
                }
                attempt++;
            }
        }
        throw new FileSizeException(error, null);
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public AnimationVector velocityAt(long l, AnimationVector pc1, AnimationVector pc2, AnimationVector pc3) {
        return ((LibraryStore) target).velocityAt(l, pc1, pc2, pc3);
    }

    @Override
    public SlotRecord get(int i) {
        switch (kind) {
            case 16:
                return ((FloatSpringSpec[]) target)[i];
            case 17:
                return (FloatSpringSpec) target;
            default:
                return (SlotRecord) target;
        }
    }

    @Override
    public void onResultReceived(int code, Object detail) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) detail);
        }
        ((android.content.BroadcastReceiver) target).setResultCode(code);
    }

    @Override
    public AnimationVector valueAt(long l, AnimationVector pc1, AnimationVector pc2, AnimationVector pc3) {
        return ((LibraryStore) target).valueAt(l, pc1, pc2, pc3);
    }

    @Override
    public AnimationVector endVelocity(AnimationVector pc1, AnimationVector pc2, AnimationVector pc3) {
        return ((LibraryStore) target).endVelocity(pc1, pc2, pc3);
    }

    public CommitResult assembleFiles(TransferJob job, ValueCallback callback) throws FileSizeException {
        PageContext store = (PageContext) this.target;
        String id = job.id;
        SavePlan plan = job.plan;
        OutcomeError error = TransferFailed.INSTANCE;
        File assembledDir = new File(store.profileDir(id), "assembled");
        try {
            if (!isDirectory(assembledDir)) {
                File filesDir = filesDirFor(id);
                for (SaveEntry entry : (List<SaveEntry>) plan.transfers) {
                    Long size = sizeOfFile(new File(filesDir, entry.path));
                    FileNames fileNames = FileNames.INSTANCE;
                    if (FileNames.isSafeName(entry.path) && size != null) {
                        long longValue = size;
                        Long expected = entry.size;
                        if (expected != null && longValue == expected.longValue()) {
                            continue;
                        }
                    }
                    throw new FileSizeException(error, null);
                }
                if (!isDirectory(filesDir)) {
                    throw new FileSizeException(error, null);
                }
                store.moveEntry(id, "files", "assembled", false);
            }
            File marker = new File(assembledDir, markerName(id));
            if (!marker.exists()) {
                marker.createNewFile();
            }
        } catch (IOException e) {
            throw new FileSizeException(error, e);
        }

        Iterable names = plan.savedPaths;
        FileNames fileNames = FileNames.INSTANCE;
        Iterator iterator = names.iterator();
        // Longest encoded name among the plan's names
        Integer longest;
        if (!iterator.hasNext()) {
            longest = null;
        } else {
            String s = (String) iterator.next();
            s.getClass();
            longest = ByteCodec.encodeUtf8(s).length;
            while (iterator.hasNext()) {
                String s1 = (String) iterator.next();
                s1.getClass();
                Integer candidate = ByteCodec.encodeUtf8(s1).length;
                if (((Comparable) longest).compareTo((Object) candidate) < 0) {
                    longest = candidate;
                }
            }
        }
        int maxLength = longest != null ? longest.intValue() : 0;

        PlanMode planMode = plan.mode;
        ReplaceMode replace;
        if (planMode instanceof ReplaceMode) {
            replace = (ReplaceMode) planMode;
        } else {
            replace = null;
        }
        String preferred;
        if (replace != null) {
            preferred = replace.savedName;
        } else {
            preferred = null;
        }
        int previousFlag;
        if (preferred != null) {
            store.getClass();
            PageContext.checkId(id);
            String[] previousNames = new File(store.profileDir(id), "previous").list();
            if ((previousNames != null ? EmptyArgs.asList(previousNames) : EmptyList.INSTANCE).contains(preferred)) {
                previousFlag = 1;
            } else {
                previousFlag = 0;
            }
        } else {
            previousFlag = 0;
        }
        int attempt = 0;
        while (attempt < 5) {
            List list = store.listRootNames();
            File dir = store.root;
            if (list == null) {
                throw failureResult(this, id, null, 6);
            }
            int found;
            l2:
            {
                l3:
                {
                    if (preferred != null && !list.isEmpty()) {
                        Iterator iterator1 = list.iterator();
                        String s;
                        do {
                            if (!iterator1.hasNext()) {
                                break l3;
                            }
                            s = (String) iterator1.next();
                            FileNames fileNames1 = FileNames.INSTANCE;
                        } while (!unnamed.FileNames.normalize(s).equals(FileNames.normalize(preferred)));
                        found = 1;
                        break l2;
                    }
                }
                found = 0;
            }
            String s;
            if (preferred != null && previousFlag == 0 && found != 0) {
                callback.accept(new StagedCommit(null, null, preferred));
                try {
                    store.claimPrevious(preferred, id);
                    s = preferred;
                    previousFlag = 1;
                } catch (IOException e1) {
                    throw new FileSizeException(error, e1);
                }
            } else if (preferred != null && previousFlag != 0 && found == 0) {
                callback.accept(new StagedCommit(null, null, preferred));
                s = preferred;
            } else {
                FileNames fileNames1 = FileNames.INSTANCE;
                s = FileNames.uniqueNameWithSuffix(plan.baseName, list, dir.getAbsolutePath(), maxLength);
                if (s == null) {
                    throw failureResult(this, id, null, 4);
                }
                callback.accept(new StagedCommit(null, null, s));
            }
            try {
                store.commit(assembledDir, s, false);
                return new CommitResult(s, plan.savedPaths);
            } catch (IOException e1) {
                if (e1 instanceof AtomicMoveNotSupportedException) {
                    throw failureResult(this, id, e1, 2);
                }
                if (!unnamed.ProfileWrapper.exists(new File(dir, s))) {
                    throw failureResult(this, id, e1, 2);
                }
                attempt++;
            }
        }
        throw failureResult(this, id, null, 6);
    }

    public CommitResult collectDiff(TransferJob job, MergeChange change, ValueCallback callback, boolean fromMerged) throws FileSizeException {
        String id = job.id;
        SavePlan plan = job.plan;
        PageContext store;
        String targetName;
        File targetDir = new File((store = (PageContext) this.target).root, targetName = change.savedName);
        File filesDir = filesDirFor(id);
        ArrayList missing = new ArrayList<>();
        if (!fromMerged) {
            boolean isDir = isDirectory(targetDir);
            OutcomeError error = TransferFailed.INSTANCE;
            if (!isDir) {
                throw new FileSizeException(error, null);
            }
            for (SaveEntry entry : (List<SaveEntry>) plan.transfers) {
                String fileName;
                Long size = sizeOfFile(new File(filesDir, fileName = entry.path));
                FileNames fileNames = FileNames.INSTANCE;
                if (FileNames.isSafeName(fileName) && size != null) {
                    long longValue = size;
                    Long expected = entry.size;
                    if (expected != null && longValue == expected.longValue()) {
                        if (exists(new File(targetDir, fileName))) {
                            throw new FileSizeException(error, null);
                        }
                        continue;
                    }
                }
                throw new FileSizeException(error, null);
            }
            for (String s : (List<String>) change.keep) {
                if (!isRegularFile(new File(targetDir, s))) {
                    throw new FileSizeException(error, null);
                }
            }
            callback.accept(new StagedCommit(null, null, targetName));
            ArrayList linked = new ArrayList<>();
            try {
                for (SaveEntry entry : (List<SaveEntry>) plan.transfers) {
                    store.linkFile(id, entry.path, targetName);
                    linked.add(entry.path);
                }
            } catch (IOException e) {
                // Undo the links made so far, newest first
                Iterator iterator = new ReadOnlyListView(linked).iterator();
                while (true) {
                    ListIterator delegate = (ListIterator) ((ReverseIterator) iterator).delegate;
                    if (!delegate.hasPrevious()) {
                        throw new FileSizeException(error, e);
                    }
                    String s = (String) delegate.previous();
                    try {
                        store.unlinkFile(id, s, targetName);
                    } catch (IOException e1) {
                    }
                }
            }
        } else {
            for (SaveEntry entry : (List<SaveEntry>) plan.transfers) {
                FileNames fileNames = FileNames.INSTANCE;
                String fileName = entry.path;
                if (FileNames.isSafeName(fileName)) {
                    if (!isRegularFile(new File(filesDir, fileName))) {
                        if (!unnamed.ProfileWrapper.exists(new File(targetDir, fileName))) {
                            missing.add(fileName);
                        }
                        continue;
                    }
                    try {
                        store.linkFile(id, fileName, targetName);
                    } catch (IOException e) {
                        missing.add(fileName);
                    }
                }
            }
        }
        Iterable files = change.keep;
        ArrayList absent = new ArrayList<>();
        for (Object item : files) {
            Object name;
            Object value = name = item;
            if (!store.hasFile(targetName, (String) name)) {
                absent.add(value);
            }
        }
        Iterable names = plan.savedPaths;
        ArrayList kept = new ArrayList<>();
        for (Object item : names) {
            Object name;
            Object value = name = item;
            if (!missing.contains((String) name)) {
                kept.add(value);
            }
        }
        ArrayList combined = CollectionJoiner.plus(kept, absent);
        return new CommitResult(targetName, combined);
    }

    public File filesDirFor(String id) {
        return new File(((PageContext) target).profileDir(id), "files");
    }

    public long getMagnifierSize() {
        Magnifier magnifier = (Magnifier) this.target;
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    public void hideKeyboard() {
        View host = (View) this.target;
        if (host != null) {
            ((InputMethodManager) host.getContext().getSystemService("input_method")).hideSoftInputFromWindow(host.getWindowToken(), 0);
        }
    }

    public StagingTarget prepareStaging(TransferJob job, SaveEntry entry, long size, String encodedName) throws FileSizeException, IOException {
        String decoded = encodedName;
        PageContext store = (PageContext) this.target;
        job.getClass();
        String id = job.id;
        entry.getClass();
        String name = entry.path;
        int ordinal = job.plan.kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger.unreachable();
                return null;
            }
            FileNames fileNames = FileNames.INSTANCE;
            boolean valid = FileNames.isSafeName(name);
            OutcomeError error = TransferFailed.INSTANCE;
            if (!valid) {
                throw new FileSizeException(error, null);
            }
            Long expected = entry.size;
            if (expected == null || expected.longValue() != size) {
                throw new FileSizeException(error, null);
            }
        } else {
            FileNames fileNames = FileNames.INSTANCE;
            String fileName = job.plan.baseName.concat(".zip");
            l1:
            {
                l2:
                {
                    if (encodedName != null) {
                        if (!StringUtils.contains(encodedName, '%')) {
                            break l1;
                        }
                        // Percent-decode the name; a malformed escape drops it
                        byte[] raw = ByteCodec.encodeUtf8(encodedName);
                        byte[] out = new byte[raw.length];
                        int src = 0;
                        int dst = 0;
                        while (src < raw.length) {
                            byte current = raw[src];
                            if (current != 37) {
                                out[dst] = current;
                                src++;
                                dst++;
                                continue;
                            }
                            int lowIndex = src + 2;
                            if (lowIndex >= raw.length) {
                                break l2;
                            }
                            int high = Character.digit(raw[src + 1], 16);
                            int low = Character.digit(raw[lowIndex], 16);
                            if (high < 0 || low < 0) {
                                break l2;
                            }
                            out[dst] = (byte) (low | high << 4);
                            src += 3;
                            dst++;
                        }
                        try {
                            if (false) {
                                throw (CharacterCodingException) null;
                            }
                            decoded = ByteCodec.decodeUtf8(out, 0, dst, true);
                            break l1;
                        } catch (CharacterCodingException e) {
                        }
                    }
                }
                decoded = null;
            }

            if (decoded != null) {
                String candidate = StringUtils.afterLast(StringUtils.trimEnd(decoded, '/'), '/');
                if (candidate.length() != 0 && !candidate.equals(".") && !candidate.equals("..") && !candidate.startsWith(".") && !StringUtils.contains(candidate, '\u0000')) {
                    fileName = candidate;
                }
            }

            name = FileNames.toVisibleControls(fileName);
            FileNames fileNames1 = FileNames.INSTANCE;
            boolean valid = FileNames.isValidName(name);
            OutcomeError fatal = InvalidNames.INSTANCE;
            if (!valid) {
                throw new FileSizeException(fatal, null);
            }

            if (FileNames.hasInvalidChars(name)) {
                boolean writable = store.probeWritable(id, name);
                store.deleteEntry(id, "probe");
                if (!writable) {
                    throw new FileSizeException(fatal, null);
                }
            }
        }
        return new StagingTarget(new File(new File(store.profileDir(id), "tmp"), entry.index + ".part"), name, size);
    }

    public void ensureDirectories(String id) {
        try {
            id.getClass();
            PageContext store = (PageContext) this.target;
            Path path = PageContext.resolve(store.rootPath(), ListUtils.singletonList(".raikiri-incoming"));
            if (Files.isSymbolicLink(path)) {
                throw new IOException("作業用の領域がリンクになっている");
            }
            if (!Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
                Files.createDirectory(path);
            }
            new File(store.root, ".raikiri-incoming");
            for (File file : (List<File>) ListUtils.listOf(new File[]{new File(store.profileDir(id), "tmp"), filesDirFor(id)})) {
                if (!file.isDirectory() && !file.mkdirs() && !file.isDirectory()) {
                    throw new IOException("作業用のフォルダを作れない");
                }
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    public FileStorage applyEntryUpdates(FileStorage storage, FocusHost host) {
        MutableLongObjectMap previous = (MutableLongObjectMap) this.target;
        ArrayList changes;
        MutableLongObjectMap result = new MutableLongObjectMap((changes = (ArrayList) storage.first).size());
        int count = changes.size();
        for (int i = 0; i < count; i++) {
            PointerData pointer = (PointerData) changes.get(i);
            long pointerId = pointer.id;
            int index = ComposeUtils2.findIndex(previous.metadata, previous.keys, pointerId);
            Object found;
            if (index < 0 || (found = previous.values[index]) == ComposeUtils2.DELETED) {
                found = null;
            }
            PointerSnapshot last = (PointerSnapshot) found;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (last == null) {
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousUptime = last.uptime;
                previousDown = last.down;
                previousPosition = host.toLocal(last.position);
            }
            long key = pointer.id;
            long l;
            result.put(l = key, new OffsetEntry(l, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.activeHover, pointer.historical, pointer.scrollDelta, pointer.originalPosition, pointer.classification));
            boolean down = pointer.down;
            if (down) {
                previous.put(pointerId, new PointerSnapshot(pointer.uptime, pointer.screenPosition, down));
            } else {
                previous.remove(pointerId);
            }
        }
        return new FileStorage(result, storage, (byte) 16);
    }

    public KeySetSnapshot measureSize(TransferJob job) {
        job.getClass();
        String id = job.id;
        SavePlan plan = job.plan;
        int ordinal = plan.kind.ordinal();
        long total = 0L;
        if (ordinal != 0) {
            if (ordinal == 1) {
                HashSet set = new HashSet<>();
                for (SaveEntry entry : (List<SaveEntry>) plan.transfers) {
                    File file = filesDirFor(id);
                    String fileName = entry.path;
                    Long size = sizeOfFile(new File(file, fileName));
                    FileNames fileNames = FileNames.INSTANCE;
                    if (FileNames.isSafeName(entry.path) && size != null) {
                        long longValue = size;
                        Long expected = entry.size;
                        if (expected == null || longValue != expected.longValue()) {
                            continue;
                        }
                        set.add(entry.index);
                        total += size;
                    }
                }
                return new KeySetSnapshot(total, set);
            }
            Logger.unreachable();
            return null;
        }
        File file = unnamed.ProfileWrapper.findSingleFile(filesDirFor(id));
        if (file == null) {
            EmptySet empty = EmptySet.INSTANCE;
            return new KeySetSnapshot(0L, empty);
        }
        Set set = new HashSet<>();
        for (SaveEntry entry : (List<SaveEntry>) plan.transfers) {
            set.add(entry.index);
            break;
        }
        long length = file.length();
        return new KeySetSnapshot(length, set);
    }

    public ProfileWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public ProfileWrapper(float dampingRatio, float stiffness, AnimationVector threshold) {
        kind = 19;
        int[] table = ComposeUtils2.EMPTY_INTS;
        Object spec = threshold == null && dampingRatio == 1.0F && stiffness == 1500.0F ? DefaultSpring.INSTANCE
                : threshold != null ? new ProfileWrapper(threshold, dampingRatio, stiffness) : new ProfileWrapper(dampingRatio, stiffness);
        this.target = new LibraryStore(spec, (byte) 13);
    }

    // A fling's decay: the animation role that follows the fling curve of spec.
    public ProfileWrapper(DecaySpec spec) {
        kind = 19;
        this.target = new LibraryStore(spec, (byte) 13);
    }

    public ProfileWrapper(FocusHost owner) {
        kind = 22;
        target = new WeakReference<>(owner);
    }

    public ProfileWrapper(DataSource source) {
        kind = 13;
        target = new LazyState(source, SnapshotStateKt.structuralEqualityPolicy());
    }

    public ProfileWrapper(PageContext store) {
        kind = 3;
        store.getClass();
        this.target = store;
    }

    public ProfileWrapper(View view) {
        kind = 12;
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHolder holder = new ViewHolder(view, (byte) 11);
            holder.view = view;
            target = holder;
        } else {
            target = new ProfileWrapper(view, (byte) 11);
        }
    }

    public ProfileWrapper(byte kind, boolean unused) {
        this.kind = kind;
    }

    public ProfileWrapper(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                target = new Region();
                return;
            case 20:
                target = new BitmapLruCache((byte) 1);
                return;
            default:
                target = new MutableLongObjectMap();
                return;
        }
    }

    public ProfileWrapper(StateHolder state) {
        kind = 4;
        PrimaryDefaults primary = PrimaryDefaults.DEFAULT;
        SecondaryDefaults secondary = SecondaryDefaults.DEFAULT;
        this.target = state;
    }

    public ProfileWrapper(AnimationVector threshold, float dampingRatio, float stiffness) {
        kind = 16;
        int count = threshold.size();
        FloatSpringSpec[] specs = new FloatSpringSpec[count];
        for (int i = 0; i < count; i++) {
            specs[i] = new FloatSpringSpec(dampingRatio, stiffness, threshold.get(i));
        }
        this.target = specs;
    }

    public ProfileWrapper(float dampingRatio, float stiffness) {
        kind = 17;
        this.target = new FloatSpringSpec(dampingRatio, stiffness);
    }

    // The transfer engine's steps on a job's work area in the save folder (target is the
    // PageContext). uploadState tells what of the plan has arrived: the indices of its files and
    // their bytes.
    public KeySetSnapshot uploadState(TransferJob job) {
        return measureSize(job);
    }

    // Puts back the saved copies set aside by jobs that are gone (a work area no stored job owns)
    // and drops those work areas.
    public void restore(List jobs) {
        PageContext store = (PageContext) this.target;
        HashSet owned = new HashSet();
        for (Object job : jobs) {
            owned.add(((TransferJob) job).id);
        }
        File incoming = new File(store.directory, ".raikiri-incoming");
        String[] names = Files.isSymbolicLink(incoming.toPath()) ? null : incoming.list();
        if (names != null) {
            for (String name : names) {
                if (!owned.contains(name) && restorePrevious(name)) {
                    store.remove(name);
                }
            }
        }
    }

    // Ends a commit that was cut short: when the book is not at its target name, the copy set aside
    // is put back; the assembled folder goes back to the job's files.
    public void finish(TransferJob job, StagedCommit staged) {
        PageContext store = (PageContext) this.target;
        if (!exists(new File(store.root, staged.targetName))) {
            restorePrevious(job.id);
        }
        cleanUpAssembled(job.id);
    }

    // Moves what arrived into the save folder: a single file, a folder merged into a saved copy,
    // or a folder put together anew.
    public CommitResult commit(TransferJob job) throws FileSizeException {
        ValueCallback staged = value -> kotlin.Unit.INSTANCE;
        SavePlan plan = job.plan;
        if (plan.kind == SaveKind.file) {
            return installFromFile(job, staged);
        }
        if (plan.mode instanceof MergeChange) {
            return collectDiff(job, (MergeChange) plan.mode, staged, false);
        }
        return assembleFiles(job, staged);
    }

    // After the save is recorded, the job's work area (with any copy set aside) is dropped.
    public void saveReceipt(TransferJob job, CommitResult receipt) {
        ((PageContext) this.target).remove(job.id);
    }

    // Keeps one file that arrived under the name its plan entry gives it, in the job's files;
    // returns its size in bytes.
    public long saveBlock(TransferJob job, BlockResult arrived) throws FileSizeException, IOException {
        SaveEntry entry = null;
        for (Object item : job.plan.transfers) {
            SaveEntry candidate = (SaveEntry) item;
            if (job.plan.kind == SaveKind.file || candidate.index == arrived.index) {
                entry = candidate;
                break;
            }
        }
        if (entry == null) {
            throw new FileSizeException(TransferFailed.INSTANCE, null);
        }
        StagingTarget staging = prepareStaging(job, entry, arrived.size, arrived.encodedName);
        ensureDirectories(job.id);
        File target = new File(filesDirFor(job.id), staging.name);
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.move(arrived.file.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            arrived.file.delete();
            throw new FileSizeException(TransferFailed.INSTANCE, e);
        }
        return staging.size;
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
