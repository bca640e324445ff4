/*
 * Layout helpers under the name several files use. materialize gives the modifier a node is
 * emitted with (ModifierUtils). listItem is a list row at least 56 dp tall: the headline with the
 * supporting text under it take the width left, and the trailing content sits at the end; colours
 * only shape the drawing. drawBehind adds drawing behind content, which this stand-in of the
 * renderer does not do, so the modifier stays as given. addSuppressed records a failure that
 * happened while another was being handled. sharedBitmap, sharedCanvas and sharedDrawCache are
 * reused by the shadow painter between calls. OutlinedTextField is its field (coreTextField): one
 * node carrying the modifier it is given, whose semantics hold the field's text and an action that
 * sets it (through onValueChange), so the field can be read and typed into; its label, when it has
 * one, shows inside it; style, keyboard options and colours only shape the drawing. ErrorBanner is
 * the access wall (AccessKeyWall).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutHelper {
    public static BitmapHolder sharedBitmap;
    public static CanvasHolder sharedCanvas;
    public static DrawCache sharedDrawCache;

    public static ComposeModifier materialize(Composer composer, Modifier modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }

    public static void listItem(Function2 headline, Modifier modifier, Function2 supporting, Object colors, Function2 trailing,
            Object tonalElevation, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier row = PaddingModifiers.padding(FillModifiers.heightIn(base.then(FillModifiers.fillMaxWidth), 56.0f, Float.NaN), 16.0f, 8.0f);
        RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0f, true, null), VerticalBias.CENTER, composer, 0);
        BoxLayout.emit(composer, rowPolicy, row, (c, ch) -> {
            Composer rowComposer = (Composer) c;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.START, Bias.START, rowComposer, 0);
            BoxLayout.emit(rowComposer, columnPolicy, Defaults2.defaultFill(), (c2, ch2) -> {
                headline.invoke(c2, 0);
                if (supporting != null) {
                    supporting.invoke(c2, 0);
                }
                return Unit.INSTANCE;
            });
            if (trailing != null) {
                trailing.invoke(rowComposer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    public static ComposeModifier drawBehind(Modifier modifier, Function1 onDraw) {
        return (ComposeModifier) modifier;
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    // The access wall (AccessKeyWall) under the name LambdaHolder kind 5 calls it by.
    public static void ErrorBanner(AppContainer container, PairingResult wall, Action0 onClose, Action0 onCancel, Composer composer,
            int changed) {
        AccessKeyWall.content(container, wall, onClose, onCancel, composer, changed);
    }

    private LayoutHelper() {
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, FieldSpec keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startReplaceGroup(1961089440);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        coreTextField(value, onValueChange, FillModifiers.defaultMinSize(base, 280.0f, 56.0f), textStyle, null, null,
                interactionSource, null, !singleLine, maxLines, minLines, keyboardOptions, keyboardActions, !readOnly,
                label instanceof Function2 ? (Function2) label : null, composer, 0, 0);
        composer.endGroup();
    }

    // The field itself: one node carrying the modifier, whose semantics hold the text and an action
    // that sets it (through onValueChange), with the decoration (the label) inside it when there is
    // one. Style, transformation, keyboard and cursor only shape the drawing. Its group restarts
    // through ReaderPageContent.
    public static void coreTextField(Object value, Function1 onValueChange, Modifier modifier, Object textStyle,
            Object visualTransformation, Function1 onTextLayout, Object interactionSource, Object cursorBrush,
            boolean softWrap, int maxLines, int minLines, Object imeOptions, Object keyboardActions, boolean enabled,
            Function2 decorationBox, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-374338080);
        Modifier field = SemanticsModifiers.semantics(modifier, false, scope -> {
            SemanticsScope semantics = (SemanticsScope) scope;
            SemanticsFunctions.setText(semantics, (String) value);
            semantics.set(SemanticsKeys.SetText, (Function1) text -> {
                onValueChange.invoke(String.valueOf(text));
                return Boolean.TRUE;
            });
            return Unit.INSTANCE;
        });
        if (decorationBox != null) {
            NodeEmitter.box(composer, BiasPoint.TOP_START, field, (c, f) -> decorationBox.invoke(c, 0));
        } else {
            NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, field, null);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderPageContent(value, onValueChange, modifier, textStyle, visualTransformation,
                    onTextLayout, interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions,
                    keyboardActions, enabled, decorationBox, changed, changed1);
        }
    }
}
