/*
 * A composable lambda: block is the function with the body, taking its parameters, then the composer and
 * the changed flags. Each invoke runs the body in a restart group keyed by key, so the body alone can
 * recompose, and marks its parameter slot changed when this instance differs from the one remembered. A
 * tracked lambda records the scopes that ran it; update with another block invalidates them, so callers
 * that remembered it see the new body. remember and rememberGroup keep one instance per call site.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

/**
 * The interfaces cover blocks with zero to five leading parameters; each invoke casts block to the
 * kotlin FunctionN whose arity is those parameters plus composer and changed, so a block of
 * another arity fails with ClassCastException.
 */
public final class ComposableLambda implements BinaryFunction, ComposableFunction3, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object>,
        Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Key of the restart group each invoke opens; remember and rememberGroup pass the same key on.
     */
    public final int key;
    public final boolean tracked;
    /**
     * Read again at every invoke, so a restarted group runs whichever block update set last.
     */
    public Object block;
    /**
     * The one scope that last ran this lambda; scopes holds the others that could not replace it,
     * so update can invalidate every site that ran the old block.
     */
    private RecomposeScope scope;
    private ArrayList<RecomposeScope> scopes;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /**
     * The lambda remembered at this call site, created on first composition and given the current block
     * afterwards.
     */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        // EMPTY marks a slot never written, so the first composition creates a tracked lambda and
        // later passes reuse it, with update invalidating callers only when the block instance
        // differs.
        if (remembered == ComposerConstants.EMPTY) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
            lambda.update(block);
        }
        return lambda;
    }

    /**
     * remember inside a group of its own, keyed by key.
     */
    public static ComposableLambda rememberGroup(int key, Object block, Composer composer) {
        // startReplaceGroup and endGroup must pair up before returning; the group holds only the
        // remembered slot.
        composer.startReplaceGroup(key);
        ComposableLambda lambda = remember(key, block, composer);
        composer.endGroup();
        return lambda;
    }

    public void update(Object block) {
        // Identity comparison: an equal but distinct block still counts as a change.
        if (this.block != block) {
            // A null block never ran, so filling it invalidates nothing; an untracked lambda never
            // invalidates.
            boolean first = this.block == null;
            this.block = block;
            if (!first && this.tracked) {
                if (this.scope != null) {
                    this.scope.invalidate();
                    this.scope = null;
                }
                if (this.scopes != null) {
                    for (RecomposeScope s : this.scopes) {
                        s.invalidate();
                    }
                    // Invalidated scopes are forgotten; each is recorded again when it reruns
                    // invoke.
                    this.scopes.clear();
                }
            }
        }
    }

    private int start(Composer composer, int slot) {
        composer.startRestartGroup(this.key);
        // Only a tracked lambda records scopes; recordUsed marks the current scope as reading this
        // lambda.
        if (this.tracked) {
            RecomposeScope current = composer.runtime.getRecomposeScope();
            if (current != null) {
                composer.runtime.recordUsed(current);
                // The current scope takes the single slot when the runtime lets it replace the old
                // one (for instance when there is none yet); otherwise it replaces a replaceable
                // entry of scopes or is appended, so the list grows only with distinct sites.
                if (ComposableLambdaKt.replacableWith(this.scope, current)) {
                    this.scope = current;
                } else {
                    if (this.scopes == null) {
                        this.scopes = new ArrayList<>();
                    }
                    boolean replaced = false;
                    for (int i = 0; i < this.scopes.size(); i++) {
                        if (ComposableLambdaKt.replacableWith(this.scopes.get(i), current)) {
                            this.scopes.set(i, current);
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        this.scopes.add(current);
                    }
                }
            }
        }
        // changed(this) compares against the instance stored at this place; the result marks the
        // slot after the block's leading parameters (slot 1 for the one-parameter invoke) as
        // different or same, so the body can skip.
        return composer.changed(this) ? ComposableLambdaKt.differentBits(slot) : ComposableLambdaKt.sameBits(slot);
    }

    /**
     * updateChangedFlags turns the saved flags into ones valid for a restart, and OR 1 sets the
     * force bit that shouldExecute reads, so the restarted body runs instead of skipping.
     */
    private static int again(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        // dirty is ORed into the caller's flags so the block also learns whether this lambda
        // instance changed.
        int dirty = start(composer, 0);
        Object result = ((Function2) this.block).invoke(composer, flags | dirty);
        // A null update means the runtime gave no scope to restart, so no restart block is set.
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The lambda itself is the restart block: its two-argument invoke takes the composer
            // and changed flags the runtime passes.
            update.block = this;
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        int dirty = start(composer, 1);
        Object result = ((Function3) this.block).invoke(p1, composer, flags | dirty);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LambdaInvoker2(this, p1, flags, (byte) 1);
        }
        return result;
    }

    public Object invokeWith(Object p1, Object c, Object changed) {
        return invoke(p1, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        int dirty = start(composer, 2);
        Object result = ((Function4) this.block).invoke(p1, p2, composer, flags | dirty);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            // The restart block captures this call's arguments, so a restart reruns the body with
            // them and forced flags; the force argument is ignored.
            update.block = (nc, force) -> invoke(p1, p2, nc, again(flags));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        int dirty = start(composer, 3);
        Object result = ((Function5) this.block).invoke(p1, p2, p3, composer, flags | dirty);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = (nc, force) -> invoke(p1, p2, p3, nc, again(flags));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        int dirty = start(composer, 4);
        Object result = ((Function6) this.block).invoke(p1, p2, p3, p4, composer, flags | dirty);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = (nc, force) -> invoke(p1, p2, p3, p4, nc, again(flags));
        }
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        int dirty = start(composer, 5);
        Object result = ((Function7) this.block).invoke(p1, p2, p3, p4, p5, composer, flags | dirty);
        ScopeUpdate update = composer.endRestartGroup();
        if (update != null) {
            update.block = (nc, force) -> invoke(p1, p2, p3, p4, p5, nc, again(flags));
        }
        return result;
    }

    // invokeWith under the name some content calls it by: the content with one parameter.
    public Object call(Object p1, Object c, Object changed) {
        // Goes through the one-parameter invoke, so it gets the same group, scope recording and
        // restart handling.
        return invokeWith(p1, c, changed);
    }
}
