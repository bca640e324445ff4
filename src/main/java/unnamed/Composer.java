/*
 * The composer that the app's composable code receives. It wraps the Compose runtime's composer and
 * forwards each call. inserting (also S), compoundKeyHash and compositionKey (also T) mirror the runtime's values and
 * are refreshed after every call that can change them. endRestartGroup hands out a ScopeUpdate whose block the runtime
 * runs when the group recomposes.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composer {
    public final androidx.compose.runtime.Composer runtime;
    public boolean inserting;
    public int compoundKeyHash;
    public long compositionKey;
    public boolean S;
    public long T;
    /**
     * What a reusable content host reads of the composer as it deactivates its content (LambdaDispatcher
     * kind 16): the nodes emitted in the group so far, the reader, the change recorder, the pending
     * invalidations and whether groups are being reused. The runtime keeps these itself, so the reader
     * and skipReaderToGroupEnd hand the work to it.
     */
    public int nodeIndex;
    public boolean reusing;
    public int reusingGroup = -1;
    public final java.util.List invalidations = new java.util.ArrayList();
    public final GroupReader reader = new GroupReader(this);
    public final ChangeRecorder changeRecorder = new ChangeRecorder();

    public Composer(androidx.compose.runtime.Composer runtime) {
        this.runtime = runtime;
        refresh();
    }

    /**
     * The composer for a runtime composer: this one when it wraps the same, else a new wrapper.
     */
    public final Composer wrap(androidx.compose.runtime.Composer other) {
        return other == this.runtime ? this : new Composer(other);
    }

    private void refresh() {
        this.inserting = this.runtime.getInserting();
        this.compositionKey = this.runtime.getCompositeKeyHashCode();
        this.compoundKeyHash = Long.hashCode(this.compositionKey);
        this.S = this.inserting;
        this.T = this.compositionKey;
    }

    public final Composer startRestartGroup(int key) {
        this.runtime.startRestartGroup(key);
        refresh();
        return this;
    }

    public final Composer restart(int key) {
        return startRestartGroup(key);
    }


    public final ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = this.runtime.endRestartGroup();
        refresh();
        if (scope == null) {
            return null;
        }
        ScopeUpdate update = new ScopeUpdate();
        update.scope = scope instanceof androidx.compose.runtime.RecomposeScope
                ? (androidx.compose.runtime.RecomposeScope) scope : null;
        scope.updateScope((composer, changed) -> {
            update.run(wrap(composer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return update;
    }


    public final void startReplaceGroup(int key) {
        this.runtime.startReplaceGroup(key);
        refresh();
    }


    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        this.runtime.startMovableGroup(key, dataKey);
        refresh();
    }

    /**
     * A reusable group keyed by dataKey, under the key the runtime gives reusable content.
     */
    public final void startReusableGroup(Object dataKey) {
        this.runtime.startReusableGroup(207, dataKey);
        refresh();
    }

    public final void endGroup() {
        this.runtime.endReplaceGroup();
        refresh();
    }

    public final void endReusableGroup() {
        this.runtime.endReusableGroup();
        refresh();
    }

    /**
     * Ends the current node when isNode, else the current group.
     */
    public final void end(boolean isNode) {
        if (isNode) {
            this.runtime.endNode();
        } else {
            this.runtime.endReplaceGroup();
        }
        refresh();
    }


    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void startDefaults() {
        this.runtime.startDefaults();
        refresh();
    }

    public final void endDefaults() {
        this.runtime.endDefaults();
        refresh();
    }

    public final boolean getDefaultsInvalid() {
        return this.runtime.getDefaultsInvalid();
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public final boolean isSkipping() {
        return this.runtime.getSkipping();
    }

    public final void skipReaderToGroupEnd() {
        this.runtime.deactivateToEndGroup(false);
        refresh();
    }

    public final void skipToGroupEnd() {
        this.runtime.skipToGroupEnd();
        refresh();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }


    /**
     * Whether the group's body must run: flags carries the force bit, parametersChanged whether any
     * parameter changed.
     */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return this.runtime.shouldExecute(parametersChanged, flags);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }


    public final Object rememberedValue() {
        return this.runtime.rememberedValue();
    }


    public final void updateRememberedValue(Object value) {
        this.runtime.updateRememberedValue(value);
    }


    public final boolean changed(Object value) {
        return this.runtime.changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedRef(Object value) {
        return changed(value);
    }


    public final boolean changed(int value) {
        return this.runtime.changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }


    public final boolean changed(boolean value) {
        return this.runtime.changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }


    public final boolean changed(float value) {
        return this.runtime.changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changed(long value) {
        return this.runtime.changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        return this.runtime.changedInstance(value);
    }


    public final Object consume(LocalKey local) {
        return this.runtime.consume(local.local);
    }


    public final CompositionLocalRef currentCompositionLocalMap() {
        return new CompositionLocalRef(this.runtime.getCurrentCompositionLocalMap());
    }

    public final CompositionLocalRef currentLocals() {
        return currentCompositionLocalMap();
    }

    public final CompositionLocalRef currentLocalMap() {
        return currentCompositionLocalMap();
    }


    public final void startNode() {
        this.runtime.startNode();
        refresh();
    }

    public final void startReusableNode() {
        this.runtime.startReusableNode();
        refresh();
    }


    public final void createNode(Function0 factory) {
        this.runtime.createNode(factory);
        refresh();
    }


    public final void useNode() {
        this.runtime.useNode();
        refresh();
    }


    /**
     * Schedules block(node, value) on the current node when the changes are applied.
     */
    public final void b(Function2 block, Object value) {
        this.runtime.apply(value, block);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }
}
