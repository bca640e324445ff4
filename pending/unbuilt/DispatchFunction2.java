/*
 * Cases of DispatchFunction2 that no code builds (kinds 2, 7 and 8, and the key-event default);
 * they go back into its switch when a caller of them comes in. Kind 7 (tryShowContextMenu) is
 * built only by PointerInputHandler's case 8, which no code builds either.
 */
// from invoke, kind 2
         case (byte) 2 -> {
            return ((AppContainer) receiver).load((Continuation) input);
         }
// from invoke, kind 7
         case (byte) 7 -> {
            long offset = ((FloatMath) input).value;
            ScrollController controller = (ScrollController) receiver;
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
// from invoke, kind 8
         // Registers the argument, then leaves the switch and returns Unit.INSTANCE below.
         case (byte) 8 -> ((ListenerHolder) receiver).listeners.add((ValueCallback) input);
// from invoke, the default (key events)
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
            } else if (ul.E(keyEvent) == 2) {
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
               Selection selection = handler.selection;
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
