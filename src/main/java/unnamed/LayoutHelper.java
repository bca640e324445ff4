/*
 * Layout helpers and the outlined text field under the name some screens call: materialize is
 * ModifierUtils'. OutlinedTextField is one node carrying the modifier it is given, whose semantics
 * hold the field's text and an action that sets it (through onValueChange), so the field can be
 * read and typed into; label, style, keyboard options and colours only shape the drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, FieldSpec keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startReplaceGroup(1961089440);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier field = SemanticsModifiers.semantics(FillModifiers.defaultMinSize(base, 280.0f, 56.0f), false, scope -> {
            SemanticsScope semantics = (SemanticsScope) scope;
            SemanticsFunctions.setText(semantics, value);
            semantics.set(SemanticsKeys.SetText, (Function1) text -> {
                onValueChange.invoke(String.valueOf(text));
                return Boolean.TRUE;
            });
            return Unit.INSTANCE;
        });
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, field, null);
        composer.endGroup();
    }
}
