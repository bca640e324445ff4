/*
 * Static helpers for a reader app: they turn pointer changes into page-turn, chrome-toggle or
 * fling actions, plan which archive entries to save and where, copy vector image trees into
 * painters, and wrap small Compose patterns. Many helpers share one convention for pairs of
 * floats: the first float's raw bits go in the high 32 bits of a long and the second's in the low
 * 32 bits. unpackOffset, filterAxes, rememberLayoutState and the gesture code all read and write
 * that layout. buildResolvedSpec relies on splitPath, percentEncode on isUnreserved, and
 * rethrowIfFailure on sneakyThrow. removeKey keeps the one piece of shared mutable state, the flow
 * in StateHolder.state, which it updates with compare-and-set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * Every member is static, so the class only groups functions; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class ViewerUtilsKt {
   /**
    * Casting the long shifted right by 32 to int keeps the high word; masking with the low 32-bit
    * mask keeps the low word. Each word is read back as raw float bits, which inverts the packing
    * done in filterAxes and rememberLayoutState.
    */
   public static final FloatPair unpackOffset(long value) {
      return new FloatPair(Float.intBitsToFloat((int)(value >> 32)), Float.intBitsToFloat((int)(value & 4294967295L)));
   }

   /**
    * Finds the first node reachable from layoutNode's head that has the semantics bit and is a
    * MeasureNode, then wraps that node's outer node in a SemanticsNode. The wrapper carries the
    * collapsed configuration, or a fresh empty one when there is none.
    */
   public static final SemanticsNode createNodeWrapper(LayoutNode layoutNode, boolean mergingEnabled) {
      ModifierNodeBase node = layoutNode.nodes.head;
      ModifierNodeBase found = null;
      // Depth-first search for the first node carrying the semantics kind bit (8), following delegates.
      if ((node.aggregateChildKindSet & 8) != 0) {
         search:
         for (; node != null; node = node.child) {
            // Only nodes that carry the bit themselves are explored. Others are passed over, but
            // the outer loop still moves to the child.
            if ((node.kindSet & 8) != 0) {
               ModifierNodeBase current = node;
               NodeStack stack = null;
               while (current != null) {
                  if (current instanceof MeasureNode) {
                     found = current;
                     break search;
                  }

                  // A holder fans out into a chain of delegates. If exactly one delegate has the
                  // bit, the search moves to it directly without using the stack. If two or more
                  // have it, all of them, together with the pending current node, are pushed so
                  // that each is visited later.
                  if ((current.kindSet & 8) != 0 && current instanceof ModifierNodeHolder) {
                     ModifierNodeBase delegate = ((ModifierNodeHolder)current).delegate;
                     int count = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 8) != 0) {
                           if (++count == 1) {
                              current = delegate;
                           } else {
                              if (stack == null) {
                                 // The stack is created lazily, so a search along single-delegate
                                 // chains never allocates. It starts with room for 16 entries.
                                 stack = new NodeStack(new ModifierNodeBase[16]);
                              }

                              if (current != null) {
                                 stack.add(current);
                                 current = null;
                              }

                              stack.add(delegate);
                           }
                        }
                     }

                     // With exactly one matching delegate, current already points at it, so the
                     // loop continues without popping.
                     if (count == 1) {
                        continue;
                     }
                  }

                  // Reached for a node that is neither a MeasureNode nor a holder with more to
                  // explore. The next pending branch is popped; when the stack is empty this ends
                  // the inner walk.
                  current = CharUtils.pop(stack);
               }
            }

            // Stops the outer walk once no later node carries the bit, because nothing further
            // down could match.
            if ((node.aggregateChildKindSet & 8) == 0) {
               break;
            }
         }
      }

      // Throws NullPointerException when the search found nothing, before the cast below.
      found.getClass();
      ModifierNodeBase outerNode = ((ModifierNodeBase)(MeasureNode)found).node;
      SemanticsConfigHolder config = layoutNode.getCollapsedConfig();
      // A missing collapsed configuration is replaced with an empty holder, so SemanticsNode never
      // receives null here.
      SemanticsConfigHolder unmergedConfig = config == null ? new SemanticsConfigHolder() : config;
      return new SemanticsNode(outerNode, mergingEnabled, layoutNode, unmergedConfig);
   }

   /**
    * Emits one layout node that holds the given modifier and content, using the remembered default
    * measure policy. It follows the restart-group protocol, so the body can be skipped when
    * nothing changed and re-run later on its own.
    */
   public static final void LayoutWithContent(ComposeModifier modifier, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-1854833411);
      // Merges a changed-or-same flag for modifier into the caller's changed bits. Together with
      // the remaining bits, shouldExecute decides whether the body runs or the group is skipped.
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Object remembered = composer.rememberedValue();
         // EMPTY means this slot has never been written, as on the first composition, so the
         // default policy is stored once and then reused on every recomposition.
         if (remembered == ComposerConstants.EMPTY) {
            remembered = BoxMeasurePolicy.create(BiasPoint.TOP_START, false);
            composer.updateRememberedValue(remembered);
         }

         Object measurePolicy = remembered;
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalRef localMap = composer.currentLocalMap();
         ComposeModifier materialized = LayoutHelper.materialize(composer, modifier);
         composer.startReusableNode();
         // While inserting, a new node is made from AppColors.factory; otherwise the existing node
         // at this position is reused. startReusableNode must come first so that either call
         // applies to this node.
         if (composer.inserting) {
            composer.createNode(AppColors.factory);
         } else {
            composer.useNode();
         }

         // These setters act on the node just created or reused, so they must come after
         // createNode or useNode and before endNode.
         Tagged.set(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
         Tagged.set(LayoutConstants.setLocalMap, composer, localMap);
         Integer hash = keyHash;
         Tagged.set(LayoutConstants.setKeyHash, composer, hash);
         Tagged.applyKeyHash(composer);
         Tagged.set(LayoutConstants.setModifier, composer, materialized);
         // Content runs while the node is open, so anything it emits becomes a child of this node.
         content.invoke(composer, 6);
         composer.endNode(true);
      } else {
         // When skipped, the composer jumps over this group's recorded slots so the existing
         // content stays as it is.
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The stored block lets a later recomposition call this function again with the same
         // modifier, content and changed flags, without running the caller.
         scope.block = new ContentColumnUpdate(modifier, content, changed, (byte)1);
      }

   }

   /**
    * A given formatter always wins. Without one, null and CharSequence values go through
    * append(CharSequence), so null appends the text "null". A Character appends its char, and any
    * other value appends its toString(); for example, 42 gives "42".
    */
   public static void appendValue(StringBuilder builder, Object value, ValueCallback formatter) throws IOException {
      if (formatter != null) {
         builder.append((CharSequence)formatter.invoke(value));
      } else {
         boolean isText;
         if (value == null) {
            isText = true;
         } else if (value instanceof CharSequence) {
            isText = true;
         } else {
            isText = false;
         }

         if (isText) {
            builder.append((CharSequence)value);
         } else if (value instanceof Character) {
            builder.append(((Character)value).charValue());
         } else {
            builder.append((CharSequence)value.toString());
         }
      }

   }

   /**
    * Calling getClass() rejects a null throwable with NullPointerException before it is wrapped;
    * rethrowIfFailure later unwraps the same Result.Failure.
    */
   public static final Result.Failure wrapFailure(Throwable error) {
      error.getClass();
      return new Result.Failure(error);
   }

   /**
    * Deep-copies a group tree into builders. Each PageItem becomes a PageItemBuilder and each
    * nested ItemGroup becomes an ItemCollector, filled through recursion before it is inserted.
    * Children of any other type are not copied.
    */
   public static final void copyItems(ItemCollector target, ItemGroup group) {
      ArrayList children = group.children;
      int size = children.size();

      // Each copy is inserted at its source index, so sibling order matches the source group.
      for(int index = 0; index < size; ++index) {
         ItemBase child = (ItemBase)children.get(index);
         if (child instanceof VectorPathItem) {
            PageItemBuilder builder = new PageItemBuilder();
            VectorPathItem item = (VectorPathItem)child;
            builder.pathData = item.pathData;
            // Setting new path data also marks the path dirty, so the builder rebuilds it rather
            // than reusing cached geometry.
            builder.pathDirty = true;
            builder.invalidate();
            int fillType = item.fillType;
            builder.path.setFillType(fillType);
            builder.invalidate();
            builder.invalidate();
            builder.fill = item.fill;
            builder.invalidate();
            builder.fillAlpha = item.fillAlpha;
            builder.invalidate();
            builder.stroke = item.stroke;
            builder.invalidate();
            builder.strokeAlpha = item.strokeAlpha;
            builder.invalidate();
            builder.strokeWidth = item.strokeWidth;
            // Stroke width, cap, join and miter each raise strokeDirty, because any of them
            // changes the stroke outline.
            builder.strokeDirty = true;
            builder.invalidate();
            builder.strokeCap = item.strokeCap;
            builder.strokeDirty = true;
            builder.invalidate();
            builder.strokeJoin = item.strokeJoin;
            builder.strokeDirty = true;
            builder.invalidate();
            builder.strokeMiter = item.strokeMiter;
            builder.strokeDirty = true;
            builder.invalidate();
            builder.trimStart = item.trimStart;
            // The trim values set trimDirty so the trimmed path is derived again from the new
            // start, end and offset.
            builder.trimDirty = true;
            builder.invalidate();
            builder.trimEnd = item.trimEnd;
            builder.trimDirty = true;
            builder.invalidate();
            builder.trimOffset = item.trimOffset;
            builder.trimDirty = true;
            builder.invalidate();
            target.insertAt(index, builder);
         } else if (child instanceof ItemGroup) {
            ItemCollector collector = new ItemCollector();
            ItemGroup childGroup = (ItemGroup)child;
            collector.name = childGroup.name;
            collector.invalidate();
            collector.rotation = childGroup.rotation;
            // Every transform field raises matrixDirty, so the group's matrix is computed again
            // from rotation, scale, translation and pivot.
            collector.matrixDirty = true;
            collector.invalidate();
            collector.scaleX = childGroup.scaleX;
            collector.matrixDirty = true;
            collector.invalidate();
            collector.scaleY = childGroup.scaleY;
            collector.matrixDirty = true;
            collector.invalidate();
            collector.translationX = childGroup.translationX;
            collector.matrixDirty = true;
            collector.invalidate();
            collector.translationY = childGroup.translationY;
            collector.matrixDirty = true;
            collector.invalidate();
            collector.pivotX = childGroup.pivotX;
            collector.matrixDirty = true;
            collector.invalidate();
            collector.pivotY = childGroup.pivotY;
            collector.matrixDirty = true;
            collector.invalidate();
            collector.clipPath = childGroup.clipPath;
            // A new clip path raises clipDirty separately from the matrix flag.
            collector.clipDirty = true;
            collector.invalidate();
            // The children of a nested group are copied into the new collector before it is
            // inserted into target.
            copyItems(collector, childGroup);
            target.insertAt(index, collector);
         }
      }

   }

   // Returns every proper parent prefix of a slash-separated path ("a/b/c" gives "a" and "a/b").
   public static List splitPath(String path) {
      // Empty pieces from leading, trailing or doubled slashes are dropped, so "/a//b/" gives the
      // segments a and b and the result ["a"].
      Iterable parts = StringUtils.split(path, new char[]{'/'});
      ArrayList segments = new ArrayList<>();
      for (Object part : parts) {
         if (((String)part).length() > 0) {
            segments.add(part);
         }
      }

      // A path with zero or one segment has no parent, so the shared empty list is returned.
      if (segments.size() <= 1) {
         return EmptyList.INSTANCE;
      }

      // The range runs from 1 up to, but not including, the segment count. For a/b/c the ends are
      // 1 and 2, which join the first one and first two segments into "a" and "a/b".
      Iterable range = CoroutineUtils.until(1, segments.size());
      ArrayList prefixes = new ArrayList<>(ListUtils.sizeOrDefault(range, 10));
      Iterator iterator = range.iterator();

      while(true) {
         kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator)iterator;
         if (!rangeIterator.hasNext()) {
            return prefixes;
         }

         int end = rangeIterator.nextInt();
         prefixes.add(CollectionJoiner.joinToString(segments.subList(0, end), "/", null, null, null, 62));
      }
   }

   /**
    * Percent-encodes a string: ASCII letters, digits and - . _ ~ stay as they are, and every other
    * UTF-8 byte becomes %XX in uppercase hex. For example, "a b" gives "a%20b", and "é", whose
    * UTF-8 bytes are C3 A9, gives "%C3%A9".
    */
   public static String percentEncode(String value) {
      // getClass() throws NullPointerException for a null value.
      value.getClass();
      int index = 0;

      int firstReserved;
      while(true) {
         if (index >= value.length()) {
            firstReserved = -1;
            break;
         }

         if (!isUnreserved(value.charAt(index))) {
            firstReserved = index;
            break;
         }

         ++index;
      }

      // If no character needs encoding, the same string instance is returned and no bytes are
      // converted.
      if (firstReserved < 0) {
         return value;
      } else {
         // The extra 16 chars of capacity leave room for a few %XX escapes before the builder has
         // to grow.
         StringBuilder builder = new StringBuilder(value.length() + 16);
         byte[] bytes = ByteCodec.encodeUtf8(value);
         int length = bytes.length;

         for(int i = 0; i < length; ++i) {
            byte b = bytes[i];
            // Masking with 255 turns a negative Java byte into its 0 to 255 value, so bytes of
            // multi-byte characters index the hex table correctly.
            int unsigned = b & 255;
            // The < 128 check keeps the char cast within ASCII. Any byte at or above 128 is always
            // escaped.
            if (unsigned < 128 && isUnreserved((char)unsigned)) {
               builder.append((char)unsigned);
            } else {
               builder.append('%');
               // The high nibble selects the first hex digit and the low nibble the second; for
               // byte 0x20 that gives "2" and then "0".
               builder.append("0123456789ABCDEF".charAt(unsigned >> 4));
               builder.append("0123456789ABCDEF".charAt(b & 15));
            }
         }

         return builder.toString();
      }
   }

   /**
    * Handles the end of a pointer gesture in the reader. It finds the matching change and, unless
    * that change is consumed, treats the gesture as a tap, a fling or a swipe. Each resulting
    * action is sent to loader or started as a fling job.
    */
   public static final void animateToPage(ViewerState viewerState, BookLoader loader, List changes, OffsetEntry current, boolean moved, boolean flingEnabled, boolean skipFling, boolean skipTap, float touchSlop, ProfileWrapper velocityTracker, CoroutineScope scope) {
      Iterator iterator = changes.iterator();

      Object match;
      do {
         if (!iterator.hasNext()) {
            match = null;
            break;
         }

         // Searches for the change whose id matches current's; the loop leaves match null if none
         // does.
         match = iterator.next();
      } while (!CharUtils.areEqual(((OffsetEntry)match).id, current.id));

      OffsetEntry entry = (OffsetEntry)match;
      if (entry == null) {
         // With no matching id, the first change is used. An empty list ends the method without
         // any action.
         entry = (OffsetEntry)CollectionJoiner.firstOrNull(changes);
         if (entry == null) {
            return;
         }
      }

      long uptime = entry.uptime;
      long position = entry.position;
      if (!entry.isConsumed()) {
         float density = viewerState.density.getDensity();
         // delta is the total movement from current's position to the change's position, packed
         // the same way as the positions.
         long delta = FloatMath.minus(position, current.position);
         // previousSpread is the starting action. A side tap that does not count as forward keeps
         // it, and so does a swipe that is not forward.
         ReaderAction action = ReaderAction.previousSpread;
         ReaderAction nextSpread = ReaderAction.nextSpread;
         PageBinding rightToLeft = PageBinding.rightToLeft;
         ReadingMode continuousScroll = ReadingMode.continuousScroll;
         ReaderAction none = ReaderAction.none;
         // An unmoved gesture whose distance stays within touchSlop is a tap. Any other gesture is
         // a fling when flingEnabled is set, or a swipe otherwise.
         if (!moved && FloatMath.distance(delta) <= touchSlop) {
            // A tap: pick the action from the tapped horizontal zone.
            if (!skipTap) {
               // The high word of position is the x coordinate. Dividing it by density makes it
               // comparable with the width computed on the next line.
               float tapX = Float.intBitsToFloat((int)(position >> 32)) / density;
               // The layout size keeps its width in the high 32 bits as an integer, so it is
               // shifted and cast rather than read as float bits.
               float viewWidth = (int)(viewerState.layout.size >> 32) / density;
               ReaderNavigator navigator = loader.getNavigator();
               if (navigator != null) {
                  PageTurnMode turnMode = ReaderPrefs.getPageTurnMode(loader.settings.store);
                  if (turnMode == null) {
                     // A missing page-turn preference falls back to PageTurnMode.DEFAULT, so
                     // turnMode is never null below.
                     turnMode = PageTurnMode.DEFAULT;
                  }

                  double x = tapX;
                  double width = viewWidth;
                  ReadingMode mode = navigator.mode;
                  PageBinding binding = navigator.binding;
                  ReaderAction toggleChrome = ReaderAction.toggleChrome;
                  if (mode != continuousScroll) {
                     SpreadSide rightSide = SpreadSide.right;
                     SpreadSide zone;
                     // A zero, negative or non-finite width, or a non-finite x, gives no zone, and
                     // the tap then dispatches none.
                     if (width > 0.0 && Math.abs(width) <= Double.MAX_VALUE && Math.abs(x) <= Double.MAX_VALUE) {
                        // The outer quarters are the turn zones. With width 400 the edge is 100: x
                        // 50 is left, x 350 is right, and x 200 is center.
                        double edge = 0.25 * width;
                        if (x < edge) {
                           zone = SpreadSide.left;
                        } else if (x > width - edge) {
                           zone = rightSide;
                        } else {
                           zone = SpreadSide.center;
                        }
                     } else {
                        zone = null;
                     }

                     if (zone == null) {
                        action = none;
                     } else {
                        switch (zone) {
                           case center:
                              action = toggleChrome;
                              break;
                           case left:
                           case right:
                              // A disabled page-turn mode makes side taps do nothing at all,
                              // rather than turning backward.
                              if (turnMode != PageTurnMode.disabled) {
                                 boolean tappedRight = zone == rightSide;
                                 boolean boundRightToLeft = binding == rightToLeft;
                                 boolean forward = false;
                                 // Ordinal 0 turns forward on the left side for left-to-right
                                 // binding and on the right side for right-to-left binding.
                                 // Ordinal 1 reverses that rule, ordinal 2 always turns forward,
                                 // and ordinal 3 leaves previousSpread.
                                 switch (turnMode.ordinal()) {
                                    case 0:
                                       forward = boundRightToLeft ? tappedRight : !tappedRight;
                                       break;
                                    case 1:
                                       forward = boundRightToLeft ? !tappedRight : tappedRight;
                                       break;
                                    case 2:
                                       forward = true;
                                       break;
                                    case 3:
                                       break;
                                    default:
                                       Logger.throwNoBranch();
                                       return;
                                 }

                                 if (forward) {
                                    action = nextSpread;
                                 }
                              } else {
                                 action = none;
                              }
                              break;
                           default:
                              Logger.throwNoBranch();
                              return;
                        }
                     }
                  } else {
                     // Continuous scroll has no page zones, so any tap toggles the chrome.
                     action = toggleChrome;
                  }

                  // The tap is dispatched with the change's uptime. If skipTap is set or there is
                  // no navigator, nothing is dispatched.
                  loader.dispatch(action, new TapEvent(uptime));
                  return;
               }
            }
         } else if (flingEnabled) {
            if (!skipFling) {
               ((BitmapLruCache)velocityTracker.target).addValue(uptime, position);
               // The final sample is recorded before the velocity is computed, so the lift-off
               // point counts. Passing Float.MAX_VALUE on both axes effectively leaves the
               // computed velocity unclamped.
               long velocity = velocityTracker.clampVelocity(TextSelectionUtils.pack(Float.MAX_VALUE, Float.MAX_VALUE));
               FloatPair velocityPair = new FloatPair(FloatMath.x(velocity), FloatMath.y(velocity));
               ReaderNavigator navigator = loader.getNavigator();
               ReadingMode mode;
               if (navigator != null) {
                  mode = navigator.mode;
               } else {
                  mode = null;
               }

               // A fling runs only in a paged mode, in the MyState state, unzoomed, and with any
               // fit mode other than fitScreen. In every other case the gesture ends without an
               // action.
               if (mode != null && ReaderUiKt.areEqual(loader.getSettings(), ReaderStateIdle.INSTANCE) && !loader.getZoomState().isZoomed() && loader.getFitMode() != FitMode.fitScreen && mode != continuousScroll) {
                  FitMode fitMode = loader.getFitMode();
                  Orientation vertical = Orientation.vertical;
                  Orientation horizontal = Orientation.horizontal;
                  Set axes = EmptySet.INSTANCE;
                  if (mode != continuousScroll) {
                     // Axes along which the current fit mode allows free scrolling.
                     switch (fitMode.ordinal()) {
                        // Ordinal 0 leaves the axis set empty. Both velocities then become 0, and
                        // the check below starts no fling.
                        case 0:
                           break;
                        case 1:
                           axes = TextSelectionUtils.setOf(vertical);
                           break;
                        case 2:
                           axes = TextSelectionUtils.setOf(horizontal);
                           break;
                        case 3:
                           axes = TextSelectionUtils.setOfAll(new Orientation[]{horizontal, vertical});
                           break;
                        default:
                           Logger.throwNoBranch();
                           return;
                     }
                  }

                  float velocityX;
                  if (axes.contains(horizontal)) {
                     velocityX = (float)velocityPair.x;
                  } else {
                     velocityX = 0.0F;
                  }

                  float velocityY;
                  if (axes.contains(vertical)) {
                     velocityY = (float)velocityPair.y;
                  } else {
                     velocityY = 0.0F;
                  }

                  // A fling needs finite velocities and movement on at least one allowed axis.
                  if (Math.abs(velocityX) <= Float.MAX_VALUE && Math.abs(velocityY) <= Float.MAX_VALUE && (velocityX != 0.0F || velocityY != 0.0F)) {
                     // Any previous idle job is cancelled first, so two animations never drive the
                     // reader at once.
                     loader.cancelIdleJob();
                     DecaySpec decay = CacheKeys.createDecay(loader.densitySource.get());
                     ProfileWrapper decayWrapper = new ProfileWrapper(decay);
                     FlingRunner runner = new FlingRunner(decayWrapper);
                     // The new job is stored in loader.idleJob so that a later cancelIdleJob can
                     // stop it. It runs in the given scope, or in loader.scope when none is given.
                     loader.idleJob = BuildersKt.launch(scope == null ? loader.scope : scope, null, null, new DimensionCoroutine(velocityX, velocityY, runner, loader, null), 3);
                     return;
                  }
               }
            }
         } else {
            // A swipe: long enough, mostly horizontal movements turn the spread.
            float dx = Float.intBitsToFloat((int)(delta >> 32)) / density;
            // The low word of delta is the y movement. Both components are divided by density
            // before they are compared with the fixed 40 threshold.
            float dy = Float.intBitsToFloat((int)(4294967295L & delta)) / density;
            ReaderNavigator navigator = loader.getNavigator();
            if (navigator != null) {
               FloatPair swipe = new FloatPair(dx, dy);
               ReadingMode mode = navigator.mode;
               PageBinding binding = navigator.binding;
               boolean zoomed = loader.getZoomState().isZoomed();
               ReaderAction swipeAction = none;
               // Swipes turn pages only in a paged mode while unzoomed. Otherwise none is
               // dispatched, which still reports the gesture.
               if (mode != continuousScroll && !zoomed) {
                  double x = swipe.x;
                  if (Math.abs(x) <= Double.MAX_VALUE) {
                     double y = swipe.y;
                     // A swipe counts when it is at least 40 long and more horizontal than
                     // vertical. For example, dx -60 with dy 10 passes, while dx 30 with dy 5 is
                     // too short and dx 50 with dy 60 is too vertical.
                     if (Math.abs(y) <= Double.MAX_VALUE && !(Math.hypot(x, y) < 40.0) && !(Math.abs(x) <= Math.abs(y))) {
                        // With left-to-right binding, a leftward swipe (x < 0) turns forward. With
                        // right-to-left binding, a rightward swipe does.
                        boolean towardRight = x > 0.0;
                        boolean forward;
                        if (binding == rightToLeft) {
                           forward = towardRight;
                        } else {
                           forward = !towardRight;
                        }

                        // A swipe that is not forward uses action, which is still previousSpread
                        // here because no tap handling ran on this path.
                        swipeAction = forward ? nextSpread : action;
                     }
                  }
               }

               loader.dispatch(swipeAction, new SwipeEvent(uptime));
               return;
            }
         }
      }
   }

   /**
    * Walks up from view through its View parents and returns the first TaggedOwner stored under
    * this tag id on any of them, starting with view itself.
    */
   public static final LifecycleOwner findTaggedAncestor(View view) {
      // getClass() rejects a null starting view with NullPointerException. A later null only means
      // the walk reached a parent that is not a View.
      view.getClass();

      while(true) {
         LifecycleOwner owner = null;
         if (view == null) {
            return null;
         }

         Object tag = view.getTag(2131034219);
         if (tag instanceof LifecycleOwner) {
            owner = (LifecycleOwner)tag;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = ViewParents.parentOf(view);
         if (parent instanceof View) {
            view = (View)parent;
         } else {
            view = null;
         }
      }
   }

   /**
    * Builds a cursor bar 2 dp wide at the given offset, mirrored across width for right-to-left
    * text.
    */
   public static final FloatRect computeOffset(PlacementScope scope, int offset, TransformedTextValue transformed, OffsetMapping layout, boolean rightToLeft, int width) {
      FloatRect cursor;
      if (layout != null) {
         // The offset is mapped into transformed text coordinates before the cursor rect is looked
         // up. Without a layout, the zero rect is used instead.
         cursor = layout.getCursorRect(transformed.mapping.toTransformed(offset));
      } else {
         cursor = FloatRect.ZERO;
      }

      int thickness = scope.roundToPx(2.0F);
      float left = cursor.left;
      // For left-to-right the bar spans left to left+thickness. For right-to-left it is mirrored:
      // with width 100, left 10 and thickness 3 it spans 87 to 90.
      return FloatRect.copy(cursor, rightToLeft ? width - left - thickness : left, rightToLeft ? width - left : thickness + left, 0.0F, 10);
   }

   /**
    * Values other than the CLOSED sentinel are cast directly, so a value of another type fails
    * with ClassCastException.
    */
   public static final kotlinx.coroutines.internal.Segment castSegment(Object value) {
      if (value != TestTagModifier.CLOSED) {
         return (kotlinx.coroutines.internal.Segment)value;
      } else {
         Logger.throwError("Does not contain segment");
         return null;
      }
   }

   /**
    * The double is narrowed to float and then packed with packFloats. Precision beyond float is
    * lost; for example, 0.1 becomes the nearest float.
    */
   public static final long packDouble(double value) {
      return packFloats((float)value, 4294967296L);
   }

   /**
    * The int is converted to float before packing, so values above 2^24 in magnitude may round to
    * a nearby float.
    */
   public static final long packInt(int value) {
      return packFloats((float)value, 4294967296L);
   }

   public static final boolean hasSpan(Spanned spanned, Class type) {
      boolean found;
      // nextSpanTransition returns the limit when no span of this type starts or ends in the
      // range. Starting at -1 means a span that begins at offset 0 is also found.
      if (spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length()) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Compares by identity, so only the CLOSED instance itself counts as the sentinel, not an equal
    * object.
    */
   public static final boolean isSentinel(Object value) {
      boolean sentinel;
      if (value == TestTagModifier.CLOSED) {
         sentinel = true;
      } else {
         sentinel = false;
      }

      return sentinel;
   }

   /**
    * A DecodeFailure counts as fatal only when its flag is set; any other error is fatal only if
    * it is an OutOfMemoryError.
    */
   public static final boolean isFatal(Throwable error) {
      error.getClass();
      boolean fatal;
      if (error instanceof DecodeFailure && ((DecodeFailure)error).fatal) {
         fatal = true;
      } else {
         fatal = error instanceof OutOfMemoryError;
      }

      return fatal;
   }

   public static boolean isUnreserved(char c) {
      boolean unreserved;
      // Each range is exclusive at the upper end: '{' follows 'z', '[' follows 'Z' and ':' follows
      // '9', so these tests cover a-z, A-Z and 0-9.
      if ('a' <= c && c < '{') {
         unreserved = true;
      } else if ('A' <= c && c < '[') {
         unreserved = true;
      } else if ('0' <= c && c < ':') {
         unreserved = true;
      } else if (c != '-' && c != '.' && c != '_' && c != '~') {
         unreserved = false;
      } else {
         unreserved = true;
      }

      return unreserved;
   }

   // Memory-maps the content behind the uri read-only; returns null on I/O failure.
   public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();

      // Both try-with-resources blocks close the descriptor and stream on every path. By the Java
      // NIO rules, a mapped buffer stays usable after its channel is closed.
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            // The whole content is mapped from offset 0 to its current size. A failure to open or
            // map surfaces as IOException and yields null.
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * ORs the float's raw bits into the low word of high. The low 32-bit mask is needed because a
    * negative float, such as -1.0f, has a negative int pattern that would otherwise sign-extend
    * over the high word.
    */
   public static final long packFloats(float value, long high) {
      long packed = high | Float.floatToRawIntBits(value) & 4294967295L;
      UnitType[] types = BookStyle.TYPES;
      return packed;
   }

   /**
    * Remembers a state that starts at initial, plus an effect built from block. The effect is
    * recreated whenever a different block instance is passed, and is launched with the constant
    * EffectKeys key. The two rememberedValue reads must keep this order so that each one maps to
    * the same slot on every composition.
    */
   public static final MutableState rememberEffect(Function2 block, Composer composer, Object initial) {
      Object remembered = composer.rememberedValue();
      Object empty = ComposerConstants.EMPTY;
      if (remembered == empty) {
         // The state is created only on the first composition; later calls return the same object,
         // whatever initial is then.
         remembered = ComposeUiUtilKt.mutableStateOf(initial);
         composer.updateRememberedValue(remembered);
      }

      MutableState state = (MutableState)remembered;
      boolean changed = composer.changedInstance(block);
      Object effect = composer.rememberedValue();
      if (changed || effect == empty) {
         effect = new StateSyncLambda(block, state, null, (byte)0);
         composer.updateRememberedValue(effect);
      }

      Keys.launchEffect((Function2)effect, composer, kotlin.Unit.INSTANCE);
      return state;
   }

   /**
    * Keeps the x of offset only when horizontal is allowed and the y only when vertical is
    * allowed. For example, (3, 4) with only vertical gives (0, 4); a zeroed component is stored as
    * the raw bits of 0.0f.
    */
   public static final long filterAxes(long offset, Set axes) {
      float x = axes.contains(Orientation.horizontal) ? Float.intBitsToFloat((int)(offset >> 32)) : 0.0F;
      float y = axes.contains(Orientation.vertical) ? Float.intBitsToFloat((int)(offset & 4294967295L)) : 0.0F;
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   /**
    * Builds, or returns the remembered, painter for an image. The key packs the image version into
    * the high word and the density into the low word, so a change in either one rebuilds the
    * painter.
    */
   public static final FlippedPainter rememberLayoutState(ColorScheme image, Composer composer) {
      Density2 density = (Density2)composer.consume(LocalCompositionLocals.density);
      float version = image.version;
      float scale = density.getDensity();
      long versionBits = Float.floatToRawIntBits(version);
      boolean changed = composer.changedLong(Float.floatToRawIntBits(scale) & 4294967295L | versionBits << 32);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == ComposerConstants.EMPTY) {
         ItemCollector root = new ItemCollector();
         // The image tree is copied into fresh builders, so the painter never shares mutable nodes
         // with the image.
         copyItems(root, image.root);
         float defaultWidth = image.defaultWidth;
         float defaultHeight = image.defaultHeight;
         // Default sizes are converted to pixels; at density 2, a default width of 24 becomes 48.
         float widthPx = density.toPx(defaultWidth);
         float heightPx = density.toPx(defaultHeight);
         long size = (long)Float.floatToRawIntBits(widthPx) << 32 | (long)Float.floatToRawIntBits(heightPx) & 4294967295L;
         float viewportWidth = image.viewportWidth;
         float viewportHeight = image.viewportHeight;
         // A NaN viewport dimension falls back to the pixel size on that axis, so with the numbers
         // above a NaN viewportWidth becomes 48.
         float viewportX = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int)(size >> 32)) : viewportWidth;
         float viewportY = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int)(size & 4294967295L)) : viewportHeight;
         long viewport = (long)Float.floatToRawIntBits(viewportX) << 32 | 4294967295L & (long)Float.floatToRawIntBits(viewportY);
         FlippedPainter painter = new FlippedPainter(root);
         String name = image.name;
         long tintColor = image.tintColor;
         int blendMode = image.tintBlendMode;
         // 16 marks an unspecified tint color.
         ColorInt tint = tintColor != 16L ? new ColorInt(blendMode, tintColor) : null;
         boolean autoMirror = image.autoMirror;
         PackedSize packedSize = new PackedSize(size);
         painter.size.setValue(packedSize);
         painter.autoMirror.setValue(autoMirror);
         painter.vector.tint.setValue(tint);
         painter.vector.viewportSize.setValue(new PackedSize(viewport));
         painter.vector.name = name;
         composer.updateRememberedValue(painter);
         remembered = painter;
      }

      return (FlippedPainter)remembered;
   }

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

   /**
    * Values that are not Result.Failure pass through without effect. A failure rethrows its stored
    * exception as it is, even a checked one.
    */
   public static final void rethrowIfFailure(Object result) {
      if (result instanceof Result.Failure) {
         throw sneakyThrow(((Result.Failure)result).exception);
      }
   }

   /**
    * The four edges are copied one to one into the new Insets2.
    */
   public static final Rect2 toRect(android.graphics.Rect bounds) {
      return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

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

            SavedBookRecord target = (SavedBookRecord)store.second;
            String rootPath = (String)store.fourth;
            MacBook info = (MacBook)store.first;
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

            String sourceName = info.title;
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

            List existingPaths = (List)store.third;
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
            String folderName = FileNames.localName(info.title);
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
}
