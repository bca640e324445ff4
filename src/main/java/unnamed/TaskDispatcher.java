/*
 * Implements one ValueCallback whose behaviour is fixed by the byte `kind` given at construction.
 * invoke switches on that byte, casts the argument to the type its case expects, and returns one
 * of three things: a field of the argument, a derived value, or the shared Unit.INSTANCE value after a
 * side effect. Many cases only cast and return. Cases 4 and 5 update a TrackedNode's
 * ModifierNodeData from state read off the node. Cases 26, 27 and 28 run or release handles held
 * by their argument.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.MutableScatterMap;
import kotlin.Unit;

public final class TaskDispatcher implements ValueCallback {
   /**
    * Selects the branch of invoke. Any value not matched by a case falls to the default branch,
    * which expects a Long.
    */
   public final byte kind;

   public TaskDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj) {
      byte kind = this.kind;
      // Declared outside the switch and assigned only by case 5, where staying null skips the
      // tracker, J0 and b() calls.
      MutableScatterSet entries = null;
      Object unit = Unit.INSTANCE;
      switch (kind) {
         // Cases 0, 2, 8, 12 and 13 do nothing beyond the cast, so a wrong argument type still
         // fails with ClassCastException.
         case 0 -> {
            IgnoredInput input = (IgnoredInput) obj;
            return unit;
         }
         case 4 -> {
            TrackedNode node = (TrackedNode) obj;
            // Work happens only when node.E() is true and data.s is false; otherwise the data is
            // left untouched.
            if (node.E()) {
               ModifierNodeData data = node.f;
               if (!data.s) {
                  ValueCallback callback = node.e.e();
                  // There are three outcomes. A non-null node.e.c() only calls L0. A null callback
                  // clears l, m and k before L0. Otherwise l and m are cleared, v0 runs, and k is
                  // set to the callback, without calling L0.
                  if (node.e.c() != null) {
                     data.L0();
                  } else if (callback == null) {
                     data.l = null;
                     data.m = null;
                     data.k = null;
                     data.L0();
                  } else {
                     data.l = null;
                     data.m = null;
                     data.v0(node, 9223372034707292159L, 0L);
                     data.k = callback;
                  }
               }
            }

            return unit;
         }
         case 5 -> {
            TrackedNode node = (TrackedNode) obj;
            if (node.E()) {
               // Case 5 needs a candidate on the node and a non-null map on its data. After that,
               // entries stays null unless map.g(candidate) returns a set.
               Candidate candidate = node.g;
               if (candidate != null) {
                  ModifierNodeData data = node.f;
                  MutableScatterMap map = data.v;
                  if (map != null) {
                     entries = (MutableScatterSet) map.get(candidate);
                  }

                  if (entries != null) {
                     // The tracker is told about the candidate before J0 receives the entries, and
                     // entries.b() runs only after J0.
                     NodeTracker tracker = data.u;
                     if (tracker != null) {
                        tracker.a(candidate);
                     }

                     data.J0(entries);
                     entries.clear();
                  }
               }
            }

            return unit;
         }
         case 2 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            return unit;
         }
         case 3 -> {
            return CharUtils.I((Long) obj, Language.ja);
         }
         case 13 ->
         {
            SemanticsScope scope = (SemanticsScope) obj;
            return unit;
         }
         case 12 ->
         {
            SemanticsScope scope = (SemanticsScope) obj;
            return unit;
         }
         // Cases 1, 6, 14, 24 and 25 return a field or the argument itself. Their getClass calls
         // make a null argument throw NullPointerException instead of yielding null.
         case 1 -> {
            FileNode file = (FileNode) obj;
            file.getClass();
            return file.name;
         }
         case 15 -> {
            ((BookEntry) obj).getClass();
            // Returns the same fixed string for every LibraryEntry, while case 14 returns the
            // entry's key.
            return "book";
         }
         case 6 -> {
            LzhEntry entry = (LzhEntry) obj;
            entry.getClass();
            return entry.name;
         }
         case 8 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            return unit;
         }
         // Cases 11 and 17 do the same thing, as do cases 10 and 18. Cases 21 and 22 likewise act
         // only on the scope.
         case 11 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            scope.getClass();
            SemanticsFunctions.heading(scope);
            return unit;
         }
         case 21 -> {
            SemanticsFunctions.invisibleToUser((SemanticsScope) obj);
            return unit;
         }
         case 10 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            scope.getClass();
            SemanticsFunctions.liveRegion(scope, 0);
            return unit;
         }
         case 22 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            scope.a(SemanticsKeys.y, unit);
            return unit;
         }
         case 20 -> {
            PredicateInput input = (PredicateInput) obj;
            // Cases 20 and 9 accept every input by answering Boolean.TRUE.
            return Boolean.TRUE;
         }
         case 9 -> {
            ((String) obj).getClass();
            return Boolean.TRUE;
         }
         case 16 -> {
            ((SemanticsScope) obj).getClass();
            return unit;
         }
         case 25 -> {
            String s = (String) obj;
            s.getClass();
            return s;
         }
         case 27 -> {
            CommitScope scope = (CommitScope) obj;
            ErrorSink colors = scope.y;
            // If E or y1 throws, the error is handed to the AppColors read from scope.y before the
            // try.
            try {
               if (scope.E()) {
                  scope.y1(true);
               }

               return unit;
            } catch (Throwable error) {
               colors.Z(error);
               throw null;
            }
         }
         case 28 -> {
            ListenerHandle handle = ((CommitScope) obj).X;
            // A null handle is skipped; any other handle is cast to ListenerImpl before c() is
            // called.
            if (handle != null) {
               ((ListenerImpl) handle).c();
            }

            return unit;
         }
         case 26 -> {
            Action0 supplier = ((HandleHolder) obj).handle;
            // A null supplier is skipped, so run() is only reached when the holder has a handle.
            if (supplier != null) {
               supplier.invoke();
            }

            return unit;
         }
         case 24 -> {
            return ((OffsetOwner) obj).offset;
         }
         case 18 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            scope.getClass();
            SemanticsFunctions.liveRegion(scope, 0);
            return unit;
         }
         case 17 -> {
            SemanticsScope scope = (SemanticsScope) obj;
            scope.getClass();
            SemanticsFunctions.heading(scope);
            return unit;
         }
         case 14 -> {
            BookEntry entry = (BookEntry) obj;
            entry.getClass();
            return entry.key;
         }
         case 23 -> {
            LineHolder line = (LineHolder) obj;
            return ComposerRestartHelper.concat(line.startIndex, line.endIndex, "[", ", ", ")");
         }
         case 19 -> {
            ((Long) obj).getClass();
            return unit;
         }
         case 7 -> {
            DrawHelpers drawHelpers = (DrawHelpers) obj;
            drawHelpers.getClass();
            // The colour is read once, so the K and r draw calls always use the same value.
            long color = PackedColors.b;
            DrawHelpers.drawCircle(drawHelpers, color, 0.0F, 0L, new StrokeStyle(drawHelpers.toPx(1.5F), 0.0F, 0, 0, 30), 110);
            DrawHelpers.drawArc(drawHelpers, color, 90.0F, 180.0F, true, 0L, 0L, 0.0F, null, 1008);
            return unit;
         }
         // Kinds not listed here, and kind 19, require a non-null Long and return the shared
         // value.
         default -> {
            ((Long) obj).getClass();
            return unit;
         }
      }

   }
}
