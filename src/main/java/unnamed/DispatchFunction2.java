/*
 * Packs several unrelated one-argument callbacks into one class, choosing the behavior by the kind
 * byte given at construction and casting the stored receiver and the argument to whatever that
 * branch expects. Two branches form a pair: one reads a JSON object's "pending" array into a map
 * of PendingEntry values, and the other writes such a map back out under the same field names. The
 * other branches forward to a loader, update view-model state, open a session for a book, launch a
 * scroll, register a listener, or handle a hardware key event for text input. Branches with no
 * value to give return Unit.INSTANCE.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import kotlin.coroutines.Continuation;

import kotlin.Pair;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;


public final class DispatchFunction2 extends Callback0 implements ValueCallback {
   /**
    * Set once at construction. Values 0 to 8 each pick a branch, and any other value falls to the
    * key-event handler, so a kind that doesn't match the receiver makes the casts in invoke fail
    * with ClassCastException.
    */
   public final byte kind;

   public DispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case (byte) 0 -> {
            JsonObject root = (JsonObject) input;
            // The getClass() calls serve only as null checks, throwing NullPointerException on a
            // null input or receiver before any work is done; the other branches use the same
            // idiom.
            root.getClass();
            receiver.getClass();
            LinkedHashMap result = new LinkedHashMap();
            JsonElement pendingElement = (JsonElement) root.get("pending");
            JsonArray pending;
            // A missing or non-array "pending" field yields an empty map rather than an error.
            if (pendingElement instanceof JsonArray) {
               pending = (JsonArray) pendingElement;
            } else {
               pending = null;
            }

            if (pending != null) {
               Iterator iterator = pending.iterator();

               while (iterator.hasNext()) {
                  JsonElement element = (JsonElement) iterator.next();
                  // Each item must be an object holding a "target" object and a "progress" object;
                  // when either is not an object, the item is skipped.
                  JsonObject entry = CharUtils.asObject(element);
                  JsonElement child;
                  if (entry != null) {
                     child = (JsonElement) entry.get("target");
                  } else {
                     child = null;
                  }

                  JsonObject target = CharUtils.asObject(child);
                  PendingEntry parsed;
                  if (target != null) {
                     if (entry != null) {
                        child = (JsonElement) entry.get("progress");
                     } else {
                        child = null;
                     }

                     // Every required field funnels through this block: the labeled break leaves
                     // with an entry only when all checks pass, and any failure falls through to
                     // set parsed to null. The required fields are non-empty macBookKey and macID
                     // strings plus currentPage, totalPageCount and lastOpened numbers, while
                     // serverID is optional and passed on as asString gives it.
                     parse: {
                        JsonObject progress = CharUtils.asObject(child);
                        if (progress != null) {
                           String macBookKeyValue = CharUtils.asString((JsonElement) target.get("macBookKey"));
                           if (macBookKeyValue != null) {
                              String macBookKey = macBookKeyValue;
                              // An empty string counts as missing, so "macBookKey": "" drops the
                              // item just as an absent key would.
                              if (macBookKeyValue.length() <= 0) {
                                 macBookKey = null;
                              }

                              if (macBookKey != null) {
                                 String macIdValue = CharUtils.asString((JsonElement) target.get("macID"));
                                 if (macIdValue != null) {
                                    String macId = macIdValue;
                                    if (macIdValue.length() <= 0) {
                                       macId = null;
                                    }

                                    if (macId != null) {
                                       DeviceKey deviceKey = new DeviceKey(macId, CharUtils.asString((JsonElement) target.get("serverID")), macBookKey);
                                       Integer pageValue = CharUtils.asInt((JsonElement) progress.get("currentPage"));
                                       if (pageValue != null) {
                                          int currentPage = ((Number) pageValue).intValue();
                                          pageValue = CharUtils.asInt((JsonElement) progress.get("totalPageCount"));
                                          if (pageValue != null) {
                                             int totalPageCount = ((Number) pageValue).intValue();
                                             Long lastOpened = CharUtils.asLong((JsonElement) progress.get("lastOpened"));
                                             if (lastOpened != null) {
                                                // The progress takes its book key from the target's
                                                // macBookKey; the "bookKey" field written by the
                                                // serializing branch is not read here.
                                                CacheKey2 pageProgress = new CacheKey2(currentPage, totalPageCount, lastOpened.longValue(), macBookKey);
                                                parsed = new PendingEntry(deviceKey, pageProgress);
                                                break parse;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }

                        parsed = null;
                     }

                     if (parsed == null) {
                        continue;
                     }

                     Set keys = KeyUtils.keys;
                     // Keys come from the target alone, so two items with the same target
                     // collapse: the later value wins, while the LinkedHashMap keeps the first
                     // one's position.
                     result.put(KeyUtils.keyFor(parsed.target), parsed);
                  }
               }
            }

            return (Map<String, PendingEntry>) result;
         }
         case (byte) 1 -> {
            // Writes entries back into the shape the parsing branch reads. Map keys are not
            // written, since the reader rebuilds them from each target.
            Map entries = (Map<String, PendingEntry>) input;
            entries.getClass();
            receiver.getClass();
            Collection values = entries.values();
            ArrayList list = new ArrayList(ListUtils.collectionSizeOrDefault((Iterable<?>) values, 10));
            Iterator<PendingEntry> iterator = ((Iterable<PendingEntry>) values).iterator();

            while (iterator.hasNext()) {
               PendingEntry entry = iterator.next();
               LinkedHashMap targetMap = new LinkedHashMap();
               DeviceKey deviceKey = entry.target;
               CacheKey2 pageProgress = entry.progress;
               targetMap.put("macID", JsonValues.string(deviceKey.macId));
               String serverId = deviceKey.serverId;
               // When serverId is null the field is left out rather than written, which the reader
               // treats as absent.
               if (serverId != null) {
                  targetMap.put("serverID", JsonValues.string(serverId));
               }

               targetMap.put("macBookKey", JsonValues.string(deviceKey.macBookKey));
               Pair[] pairs = new Pair[2];
               LinkedHashMap progressMap = new LinkedHashMap();
               progressMap.put("bookKey", JsonValues.string(pageProgress.bookKey));
               progressMap.put("currentPage", JsonValues.number(pageProgress.currentPage));
               progressMap.put("totalPageCount", JsonValues.number(pageProgress.totalPageCount));
               progressMap.put("lastOpened", JsonValues.number(pageProgress.lastOpened));
               // Copying into a TreeMap orders each object's fields by key name, so a target
               // always comes out as macBookKey, macID, serverID whatever the insertion order.
               pairs[0] = new Pair("target", new JsonObject(new TreeMap(targetMap)));
               pairs[1] = new Pair("progress", new JsonObject(new TreeMap(progressMap)));
               Map pairMap = MapsKt.mapOf(pairs);
               list.add(new JsonObject(new TreeMap(pairMap)));
            }

            // An empty map still produces {"pending": []}, which the parsing branch reads back as
            // an empty map.
            Map wrapped = Collections.singletonMap("pending", new JsonArray(list));
            wrapped.getClass();
            return (Map<String, JsonArray>) wrapped;
         }
         case (byte) 2 -> {
            return ((AppContainer) receiver).resolveStartupPath((Continuation) input);
         }
         case (byte) 3 -> {
            String deviceId = (String) input;
            deviceId.getClass();
            ((DeviceViewModel) receiver).switchDevice(deviceId);
            return unit;
         }
         case (byte) 4 -> {
            ShelfSortMode sortMode = (ShelfSortMode) input;
            sortMode.getClass();
            DeviceViewModel viewModel = (DeviceViewModel) receiver;
            viewModel.getClass();
            viewModel.sortState.setValue(sortMode);
            // The enum constant's name() is what gets stored, so renaming a ShelfSortMode constant
            // changes the stored value.
            viewModel.services.preferences.writeSetting(SettingKey.librarySort, sortMode.name());
            return unit;
         }
         case (byte) 5 -> {
            String query = (String) input;
            query.getClass();
            DeviceViewModel viewModel = (DeviceViewModel) receiver;
            viewModel.getClass();
            viewModel.queryState.setValue(query);
            return unit;
         }
         case (byte) 6 -> {
            BookEntry book = (BookEntry) input;
            book.getClass();
            DeviceViewModel viewModel = (DeviceViewModel) receiver;
            ServiceContainer services = viewModel.services;
            // The current session is closed before the new source is resolved, so when
            // resolveSource returns null the old session is gone and no loader replaces it.
            viewModel.closeSession();
            Pair source = viewModel.resolveSource(book);
            if (source != null) {
               Resolver resolver = (Resolver) source.getFirst();
               ValueCallback callback = (ValueCallback) source.getSecond();
               // pendingSessionState gets the book before the loader is built and published to
               // sessionState.
               viewModel.pendingSessionState.setValue(book);
               ImagePreviewLoader loader = new ImagePreviewLoader(services.catalog, (BookOpener) services.openerFactory.invoke(resolver), callback, book.path, services.storage, viewModel.scope);
               viewModel.sessionState.setValue(loader);
            }

            return unit;
         }
         case (byte) 7 -> {
            long offset = ((FloatMath) input).value;
            ContextMenuHost controller = (ContextMenuHost) receiver;
            controller.getClass();
            ScrollTarget target = (ScrollTarget) NodeLocals.currentValue(controller, ScrollLocals.target);
            // Without a scroll target in the node locals, the offset is ignored and no coroutine
            // is launched.
            if (target != null) {
               ScrollRequest request = new ScrollRequest(controller, offset);
               BuildersKt.launch(controller.getCoroutineScope(), null, null, new ScrollCoroutine(controller, offset, target, request, null), 3);
            }

            return unit;
         }
         // Registers the argument, then leaves the switch and returns Unit.INSTANCE below.
         case (byte) 8 -> ((ListenerHolder) receiver).listeners.add((ValueCallback) input);
         default -> {
            KeyEvent keyEvent = ((KeyEventWrapper) input).nativeKeyEvent;
            KeyInputHandler handler = (KeyInputHandler) receiver;
            InputState inputState = handler.inputState;
            boolean editable = handler.editable;
            boolean handled = true;
            CommitText commit;
            // Only key-down events (action 0, ACTION_DOWN) carrying a printable character are
            // typed. Keys whose getUnicodeChar is a control character, such as Enter giving 10 or
            // an arrow key giving 0, skip this and reach the key-mapping path below.
            if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
               DeadKeyState deadKeys = handler.deadKeyState;
               deadKeys.getClass();
               int unicodeChar = keyEvent.getUnicodeChar();
               Integer codePoint;
               if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                  // the high bit marks a dead key; keep it to combine with the next character
                  deadKeys.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                  codePoint = null;
               } else {
                  Integer pendingDeadChar = deadKeys.pendingDeadChar;
                  if (pendingDeadChar != null) {
                     deadKeys.pendingDeadChar = null;
                     // getDeadChar returns 0 when the accent has no combined form with this
                     // character; the plain character is then typed and the accent dropped. Either
                     // way the pending accent was already cleared, so it only affects the next
                     // character.
                     int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                     Integer combined = deadChar;
                     if (deadChar == 0) {
                        combined = null;
                     }

                     codePoint = combined != null ? combined.intValue() : unicodeChar;
                  } else {
                     codePoint = unicodeChar;
                  }
               }

               if (codePoint != null) {
                  int value = ((Number) codePoint).intValue();
                  StringBuilder builder = new StringBuilder();
                  // appendCodePoint writes characters outside the Basic Multilingual Plane as a
                  // surrogate pair, so the committed string may be two chars long.
                  builder.appendCodePoint(value);
                  commit = new CommitText(builder.toString(), 1);
               } else {
                  commit = null;
               }
            } else {
               commit = null;
            }

            if (commit != null) {
               // On a read-only field a typed character returns false instead of being consumed.
               if (editable) {
                  handler.apply(CoroutineUtils.listOf(commit));
                  // Only this typing path clears cachedColumn here; the mapped-action path leaves
                  // it alone.
                  inputState.cachedColumn = null;
               } else {
                  handled = false;
               }
            } else if (MiscTextUtils.keyEventType(keyEvent) == 2) {
               KeyAction keyAction = UiHelpers.keyMapping.map(keyEvent);
               // Unmapped keys, and text-changing actions on a read-only field, return false.
               if (keyAction == null || keyAction.modifiesText && !editable) {
                  return false;
               }

               // result starts true and is handed to the job; this method returns whatever it
               // holds after the job runs.
               BooleanState result = new BooleanState();
               result.value = true;
               ActionJob job = new ActionJob(keyAction, handler, result, (byte) 26);
               InputContext context = handler.context;
               long selection = handler.selection;
               TextLayout layout = handler.layoutState.layout();
               // The job works on this EditContext rather than on the live context, and
               // onContextChange fires only if the resulting text or selection differs from the
               // context's.
               EditContext edit = new EditContext(context, selection, layout, inputState);
               job.invoke(edit);
               if (!OffsetConstants.rangesEqual(edit.selection, context.selection) || !ReaderUiKt.areEqual(edit.text, context.text)) {
                  handler.onContextChange.invoke(InputContext.copy(context, edit.text, edit.selection, 4));
               }

               // editFlag is set after every mapped action, whether or not anything changed.
               handler.editFlag.value = true;
               return result.value;
            } else {
               handled = false;
            }

            return handled;
         }
      }

      return unit;
   }
}
