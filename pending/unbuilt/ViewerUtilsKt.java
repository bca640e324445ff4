/*
 * Members of ViewerUtilsKt that no code in the app root's closure calls: findTaggedAncestor,
 * castSegment and removeKey have no callers; buildResolvedSpec is called only by
 * FileListingContinuation.java, a pending file outside the closure. They go back into the class
 * when a caller of them comes in.
 */
// from ViewerUtilsKt, method findTaggedAncestor
   /**
    * Walks up from view through its View parents and returns the first TaggedOwner stored under
    * this tag id on any of them, starting with view itself.
    */
   public static final TaggedOwner findTaggedAncestor(View view) {
      // getClass() rejects a null starting view with NullPointerException. A later null only means
      // the walk reached a parent that is not a View.
      view.getClass();

      while(true) {
         TaggedOwner owner = null;
         if (view == null) {
            return null;
         }

         Object tag = view.getTag(2131034219);
         if (tag instanceof TaggedOwner) {
            owner = (TaggedOwner)tag;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = ComposeUtils.parentOf(view);
         if (parent instanceof View) {
            view = (View)parent;
         } else {
            view = null;
         }
      }
   }
// from ViewerUtilsKt, method castSegment
   /**
    * Values other than the CLOSED sentinel are cast directly, so a value of another type fails
    * with ClassCastException.
    */
   public static final Segment castSegment(Object value) {
      if (value != TestTagModifier.CLOSED) {
         return (Segment)value;
      } else {
         Logger.throwError("Does not contain segment");
         return null;
      }
   }
// from ViewerUtilsKt, method buildResolvedSpec
   /**
    * Decides which archive entries to save and where. It picks entries by selected group names, or
    * all of them when selected is null, normalizes their paths, and rejects collisions or invalid
    * targets with FileSizeException. It then returns either a merge into an existing folder or a
    * save into a named folder.
    */
   public static SavePlan buildResolvedSpec(LibraryStore store, Listing source, Set selected) throws FileSizeException {
      Iterable groups = source.volumes;
      Iterable entries = source.entries;
      HashSet groupNames = new HashSet<>();
      for (VolumeEntry group : (Iterable<VolumeEntry>)groups) {
         groupNames.add(group.name);
      }

      HashSet indices;
      // A null selection means every entry is chosen.
      if (selected == null) {
         indices = new HashSet<>();
         for (FileEntry entry : (Iterable<FileEntry>)entries) {
            indices.add(entry.index);
         }
      } else {
         Iterable allGroups = source.volumes;
         ArrayList selectedGroups = new ArrayList<>();
         for (Object group : allGroups) {
            if (selected.contains(((VolumeEntry)group).name)) {
               selectedGroups.add(group);
            }
         }

         List extraIndices = source.commonEntryIndices;
         ArrayList groupIndices = new ArrayList<>();
         for (int i = 0; i < selectedGroups.size(); i++) {
            CollectionSort.addAll(groupIndices, ((VolumeEntry)selectedGroups.get(i)).entryIndices);
         }

         // The chosen indices are the source's extra indices plus the indices of every selected
         // group, with duplicates removed by the HashSet.
         indices = CollectionJoiner.toHashSet(CollectionJoiner.plus(extraIndices, groupIndices));
      }

      ArrayList chosen = new ArrayList<>();
      for (Object entry : entries) {
         if (indices.contains(((FileEntry)entry).index)) {
            chosen.add(entry);
         }
      }

      ArrayList normalized = new ArrayList<>(ListUtils.sizeOrDefault(chosen, 10));
      for (int i = 0; i < chosen.size(); i++) {
         FileEntry entry = (FileEntry)chosen.get(i);
         // Entries are rebuilt with normalized paths while keeping their index and size. chosen
         // still holds the original paths for the later comparisons.
         String path = FileNames.INSTANCE.normalize(entry.path);
         int index = entry.index;
         long size = entry.size;
         normalized.add(new FileEntry(index, size, path));
      }

      HashSet normalizedPaths = new HashSet<>();
      for (int i = 0; i < normalized.size(); i++) {
         normalizedPaths.add(((FileEntry)normalized.get(i)).path);
      }

      // The two counts differ only when distinct original paths normalize to the same string.
      // Duplicate originals shrink both sets equally and pass this check.
      int normalizedCount = normalizedPaths.size();
      HashSet originalPaths = new HashSet<>();
      for (int i = 0; i < chosen.size(); i++) {
         originalPaths.add(((FileEntry)chosen.get(i)).path);
      }

      int originalCount = originalPaths.size();
      OutcomeError conflict = InvalidNames.INSTANCE;
      // Normalizing must not merge two distinct paths into one.
      if (normalizedCount != originalCount) {
         throw new FileSizeException(conflict, null);
      }

      validation:
      {
         // An empty result skips the whole block and ends in the UnknownError throw at the bottom.
         if (!normalized.isEmpty()) {
            // A non-null selection must name at least one known group. An empty set, or names that
            // match no group, also fall through to UnknownError.
            if (selected != null) {
               Iterable selectedNames = (Iterable)selected;
               if (selectedNames instanceof Collection && ((Collection)selectedNames).isEmpty()) {
                  break validation;
               }

               Iterator iterator = selectedNames.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break validation;
                  }
               } while (!groupNames.contains((String)iterator.next()));
            }

            Coverage coverage;
            // Coverage is partial only when some groups were left out. It lists the selected names
            // that are real groups, sorted; a null or complete selection gives EmptyCoverage.
            if (selected != null && !selected.containsAll(groupNames)) {
               Iterable selectedNames = (Iterable)selected;
               ArrayList picked = new ArrayList<>();
               for (Object name : selectedNames) {
                  if (groupNames.contains((String)name)) {
                     picked.add(name);
                  }
               }

               ArrayList sorted = SearchTextUtils.sortedWith(picked, new TaskDispatcher((byte)25));
               coverage = new PartialVolumeList(sorted);
            } else {
               coverage = FullCoverage.INSTANCE;
            }

            ArrayList normalizedList = new ArrayList<>(ListUtils.sizeOrDefault(normalized, 10));
            for (int i = 0; i < normalized.size(); i++) {
               normalizedList.add(((FileEntry)normalized.get(i)).path);
            }

            SavedBookRecord target = (SavedBookRecord)store.target;
            String rootPath = (String)store.rootPath;
            ChunkInfo info = (ChunkInfo)store.source;
            SaveKind folder = SaveKind.folder;
            // An existing target is used only when it was created as a folder; any other mode is
            // treated as having no target.
            if (target == null || target.kind != folder) {
               target = null;
            }

            ArrayList originalList = new ArrayList<>(ListUtils.sizeOrDefault(chosen, 10));
            for (int i = 0; i < chosen.size(); i++) {
               originalList.add(((FileEntry)chosen.get(i)).path);
            }

            String sourceName = info.name;
            FileNames names = FileNames.INSTANCE;
            boolean empty = originalList.isEmpty();
            boolean structureKept = true;
            // When normalizing renames anything, the book structure must stay the same.
            structureCheck:
            if (!empty) {
               // Scans for the first path that normalization changes. If every path is unchanged,
               // the scan breaks out and structureKept stays true.
               int position = 0;
               String original;
               do {
                  if (position >= originalList.size()) {
                     break structureCheck;
                  }

                  original = (String)originalList.get(position);
                  position++;
               } while (names.normalize(original).equals(original));

               ArrayList originalEntries = new ArrayList<>(ListUtils.sizeOrDefault(originalList, 10));
               for (int i = 0; i < originalList.size(); i++) {
                  String path = (String)originalList.get(i);
                  originalEntries.add(new PathEntry(path, false, 0L));
               }

               ArrayList visibleOriginal = new ArrayList<>();
               for (int i = 0; i < originalEntries.size(); i++) {
                  PathEntry fileEntry = (PathEntry)originalEntries.get(i);
                  if (!fileEntry.isDirectory) {
                     String path = fileEntry.path;
                     // Paths that start with a dot, or contain a segment that does, are left out
                     // of both structures, so hidden files cannot affect the comparison.
                     if (!path.startsWith(".") && !StringUtils.contains(path, "/.", false)) {
                        visibleOriginal.add(fileEntry);
                     }
                  }
               }

               BookStructure before = ComposeUiUtilKt.buildGroups(visibleOriginal, sourceName);
               ArrayList normalizedEntries = new ArrayList<>(ListUtils.sizeOrDefault(originalList, 10));
               for (int i = 0; i < originalList.size(); i++) {
                  String path = (String)originalList.get(i);
                  normalizedEntries.add(new PathEntry(names.normalize(path), false, 0L));
               }

               ArrayList visibleNormalized = new ArrayList<>();
               for (int i = 0; i < normalizedEntries.size(); i++) {
                  PathEntry fileEntry = (PathEntry)normalizedEntries.get(i);
                  if (!fileEntry.isDirectory) {
                     String path = fileEntry.path;
                     if (!path.startsWith(".") && !StringUtils.contains(path, "/.", false)) {
                        visibleNormalized.add(fileEntry);
                     }
                  }
               }

               BookStructure after = ComposeUiUtilKt.buildGroups(visibleNormalized, sourceName);
               // Page paths from before are normalized before the comparison, so only a real
               // change in order or membership makes the lists differ.
               Iterable pagesBeforeSource = before.pages;
               ArrayList pagesBefore = new ArrayList<>(ListUtils.sizeOrDefault(pagesBeforeSource, 10));
               for (PathEntry page : (Iterable<PathEntry>)pagesBeforeSource) {
                  pagesBefore.add(names.normalize(page.path));
               }

               Iterable pagesAfterSource = after.pages;
               ArrayList pagesAfter = new ArrayList<>(ListUtils.sizeOrDefault(pagesAfterSource, 10));
               for (PathEntry page : (Iterable<PathEntry>)pagesAfterSource) {
                  pagesAfter.add(page.path);
               }

               // The structure counts as kept only when both the page order and the section titles
               // match; any mismatch sets structureKept to false.
               if (pagesBefore.equals(pagesAfter)) {
                  Iterable sectionsBeforeSource = before.volumes;
                  ArrayList sectionsBefore = new ArrayList<>(ListUtils.sizeOrDefault(sectionsBeforeSource, 10));
                  for (ChunkRange section : (Iterable<ChunkRange>)sectionsBeforeSource) {
                     sectionsBefore.add(section.title);
                  }

                  Iterable sectionsAfterSource = after.volumes;
                  ArrayList sectionsAfter = new ArrayList<>(ListUtils.sizeOrDefault(sectionsAfterSource, 10));
                  for (ChunkRange section : (Iterable<ChunkRange>)sectionsAfterSource) {
                     sectionsAfter.add(section.title);
                  }

                  if (sectionsBefore.equals(sectionsAfter)) {
                     break structureCheck;
                  }
               }

               structureKept = false;
            }

            List existingPaths = (List)store.existingPaths;
            // A merge needs an explicit selection, a folder target and the list of files already
            // on disk. Otherwise a new folder is planned below.
            if (selected != null && target != null && existingPaths != null) {
               // Merge into an existing folder.
               HashSet existing = CollectionJoiner.toHashSet(existingPaths);
               // tracked is what the target folder recorded as its files, existing is what is
               // actually present, and incoming is the normalized paths of this import.
               List targetFiles = target.savedPaths;
               String targetPath = target.savedName;
               HashSet tracked = CollectionJoiner.toHashSet(targetFiles);
               HashSet incoming = new HashSet<>();
               for (int i = 0; i < normalized.size(); i++) {
                  incoming.add(((FileEntry)normalized.get(i)).path);
               }

               // replaced holds incoming paths that the folder already tracks and that are still
               // present. These files are overwritten rather than added.
               HashSet replaced = new HashSet<>();
               for (Object value : incoming) {
                  String path = (String)value;
                  if (tracked.contains(path) && existing.contains(path)) {
                     replaced.add(value);
                  }
               }

               // removed holds tracked files that are still present but absent from this import;
               // the merge deletes them.
               HashSet removed = new HashSet<>();
               for (Object value : tracked) {
                  String path = (String)value;
                  if (!incoming.contains(path) && existing.contains(path)) {
                     removed.add(value);
                  }
               }

               // added holds every chosen entry except the replaced ones, including files that are
               // new to the folder.
               ArrayList added = new ArrayList<>();
               for (int i = 0; i < normalized.size(); i++) {
                  Object value = normalized.get(i);
                  if (!replaced.contains(((FileEntry)value).path)) {
                     added.add(value);
                  }
               }

               ArrayList untracked = new ArrayList<>();
               for (Object value : existing) {
                  if (!tracked.contains((String)value)) {
                     untracked.add(value);
                  }
               }

               // untrackedKeys and parentKeys cover files on disk that the folder does not track,
               // together with every parent folder of those files, all in key form.
               HashSet untrackedKeys = new HashSet<>();
               for (int i = 0; i < untracked.size(); i++) {
                  untrackedKeys.add(FileNames.normalize((String)untracked.get(i)));
               }

               ArrayList untrackedParents = new ArrayList<>();
               for (int i = 0; i < untracked.size(); i++) {
                  CollectionSort.addAll(untrackedParents, splitPath((String)untracked.get(i)));
               }

               HashSet parentKeys = new HashSet<>();
               for (int i = 0; i < untrackedParents.size(); i++) {
                  parentKeys.add(FileNames.normalize((String)untrackedParents.get(i)));
               }

               // A new file may not collide, ignoring case, with an untracked file or folder.
               for (int i = 0; i < added.size(); i++) {
                  FileEntry entry = (FileEntry)added.get(i);
                  String key = BuildersKt.foldCase(entry.path);
                  clash:
                  {
                     // A clash is an added path that equals an untracked file or folder key, or
                     // that has a parent equal to an untracked file key. With untracked "x/y",
                     // adding "x" clashes, and so does adding "x/y/z".
                     if (!untrackedKeys.contains(key) && !parentKeys.contains(key)) {
                        List parents = splitPath(entry.path);
                        if (parents.isEmpty()) {
                           continue;
                        }

                        for (String parent : (List<String>)parents) {
                           if (!untrackedKeys.contains(FileNames.normalize(parent))) {
                              continue;
                           }

                           break clash;
                        }

                        continue;
                     }
                  }

                  throw new FileSizeException(conflict, null);
               }

               // kept is the set of present files that survive the merge. Replaced paths stay in
               // it and are left out of added, so they are not counted twice.
               ArrayList kept = new ArrayList<>();
               for (Object value : existing) {
                  if (!removed.contains((String)value)) {
                     kept.add(value);
                  }
               }

               ArrayList addedPaths = new ArrayList<>(ListUtils.sizeOrDefault(added, 10));
               for (int i = 0; i < added.size(); i++) {
                  addedPaths.add(((FileEntry)added.get(i)).path);
               }

               ArrayList resultingPaths = CollectionJoiner.plus(kept, addedPaths);
               ArrayList newPaths = new ArrayList<>(ListUtils.sizeOrDefault(added, 10));
               for (int i = 0; i < added.size(); i++) {
                  newPaths.add(((FileEntry)added.get(i)).path);
               }

               // The new paths must be valid inside the target folder, and the final file list
               // must have no duplicates. Otherwise the merge is refused.
               if (!FileNames.canAddEntry(newPaths, targetPath, rootPath) || BuildersKt.hasDuplicates(resultingPaths)) {
                  throw new FileSizeException(conflict, null);
               }

               ArrayList saveEntries = new ArrayList<>(ListUtils.sizeOrDefault(added, 10));
               for (int i = 0; i < added.size(); i++) {
                  FileEntry entry = (FileEntry)added.get(i);
                  saveEntries.add(new SaveEntry(entry.index, entry.path, Long.valueOf(entry.size)));
               }

               // The change lists removed and replaced paths in sorted order, so the result does
               // not depend on HashSet iteration order.
               MergeChange change = new MergeChange(targetPath, SearchTextUtils.sortedWith(CollectionJoiner.toList(removed), new TaskDispatcher((byte)25)),
                       SearchTextUtils.sortedWith(CollectionJoiner.toList(replaced), new TaskDispatcher((byte)25)));
               String folderPath = target.savedName;
               ArrayList allPaths = new ArrayList<>(ListUtils.sizeOrDefault(normalized, 10));
               for (int i = 0; i < normalized.size(); i++) {
                  allPaths.add(((FileEntry)normalized.get(i)).path);
               }

               // Only added entries count toward the size, because replaced files already occupy
               // space in the folder.
               long totalSize = 0L;
               for (int i = 0; i < added.size(); i++) {
                  totalSize += ((FileEntry)added.get(i)).size;
               }

               return new SavePlan(folder, saveEntries, change, folderPath, allPaths, coverage, totalSize, structureKept);
            }

            // The folder name comes from the source's name, and every normalized path must be
            // valid inside it.
            String folderName = FileNames.folderName(info.name);
            if (!FileNames.canAddEntry(normalizedList, folderName, rootPath)) {
               throw new FileSizeException(conflict, null);
            }

            ArrayList saveEntries = new ArrayList<>(ListUtils.sizeOrDefault(normalized, 10));
            for (int i = 0; i < normalized.size(); i++) {
               FileEntry entry = (FileEntry)normalized.get(i);
               saveEntries.add(new SaveEntry(entry.index, entry.path, Long.valueOf(entry.size)));
            }

            // A folder-mode target that was not merged, because selected or existingPaths was
            // null, is still passed on by path. Without one, a new folder is requested.
            PlanMode mergeTarget = target != null ? new ReplaceMode(target.savedName) : CreateMode.INSTANCE;
            // Here the size covers every normalized entry, since all of them are written.
            long totalSize = 0L;
            for (int i = 0; i < normalized.size(); i++) {
               totalSize += ((FileEntry)normalized.get(i)).size;
            }

            return new SavePlan(folder, saveEntries, mergeTarget, folderName, normalizedList, coverage, totalSize, structureKept);
         }
      }

      // Reached when no entries were chosen, or the selection named no known group.
      throw new FileSizeException(NothingToSave.INSTANCE, null);
   }
// from ViewerUtilsKt, method removeKey
   // Removes the key from the shared linked ordered set, relinking its neighbours.
   public static void removeKey(MapKey key) {
      MutableStateFlow flow;
      ReaderState value;
      ReaderState updated;
      do {
         flow = StateHolder.state;
         value = (ReaderState)flow.getValue();
         PersistentMap map = value.links;
         MapEntry2 link = (MapEntry2)map.get(key);
         if (link == null) {
            updated = value;
         } else {
            Object previous = link.previous;
            Object next = link.next;
            MapNode root = map.root;
            // A null key hashes to 0. The size drops by one only when the root actually changed,
            // which means the key was really removed.
            MapNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
            if (root != newRoot) {
               if (newRoot == null) {
                  map = PersistentMap.EMPTY;
               } else {
                  map = new PersistentMap(newRoot, map.size - 1);
               }
            }

            SampleStorageHelper endMarker = SampleStorageHelper.endMarker;
            // endMarker marks a missing neighbour. The removed link's predecessor gets the removed
            // link's successor as its next, and the successor gets the predecessor as its
            // previous.
            if (previous != endMarker) {
               Object previousLink = map.get(previous);
               previousLink.getClass();
               MapEntry2 previousEntry = (MapEntry2)previousLink;
               map = map.put(previous, new MapEntry2(previousEntry.previous, next));
            }

            if (next != endMarker) {
               Object nextLink = map.get(next);
               nextLink.getClass();
               MapEntry2 nextEntry = (MapEntry2)nextLink;
               map = map.put(next, new MapEntry2(previous, nextEntry.next));
            }

            // With no predecessor, the successor becomes first; otherwise first is unchanged. For
            // a list A, B, C, removing A makes B first and removing B leaves A first.
            Object first = previous != endMarker ? value.first : next;
            if (next != endMarker) {
               // With a successor, last stays as before; otherwise the predecessor becomes last,
               // so removing C from A, B, C makes B last.
               previous = value.last;
            }

            updated = new ReaderState(first, previous, map);
         }
      } while (value != updated && !flow.compareAndSet(value, updated));
   }
