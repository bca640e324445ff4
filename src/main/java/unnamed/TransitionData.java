/*
 * Immutable value holding a fade spec, a change-size spec, a hold flag and an effects map,
 * compared by those four fields. A mask constructor can null out or replace single arguments, and
 * toString always prints slide, scale and veil as null (scale, which ScaleMapper reads, is null).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class TransitionData {
    public final FadeTransition fade;
    public final Object changeSize;
    public final boolean hold;
    public final Map effectsMap;
    public final ScaleSpec scale = null;

    /**
     * Mask bits: 1 drops fade, 4 drops changeSize, 0x40 replaces effectsMap with MapsKt.emptyMap(), and hold
     * is true unless 0x20 is set; mask 0x21 gives a null fade and hold false.
     */
    public TransitionData(FadeTransition fade, Object changeSize, LinkedHashMap effectsMap, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 4) != 0 ? null : changeSize, (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? MapsKt.emptyMap() : effectsMap);
    }

    public TransitionData(FadeTransition fade, Object changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.changeSize = changeSize;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    @Override
    public String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=" + null + ", changeSize=" + this.changeSize
                + ", scale=" + null + ", veil=" + null + ", hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    @Override
    public int hashCode() {
        // slide, scale, veil are always null
        int result = (fade == null ? 0 : fade.hashCode()) * 961;
        int combined = Outlines.addBooleanHash((result + (changeSize != null ? changeSize.hashCode() : 0)) * 29791, 31, hold);
        // effectsMap must be non-null, since its hashCode is called directly.
        return effectsMap.hashCode() + combined;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TransitionData other))
            return false;
        // The same four fields feed hashCode, so equal objects hash alike.
        if (!ReaderUiKt.areEqual(this.fade, other.fade))
            return false;
        if (!ReaderUiKt.areEqual(this.changeSize, other.changeSize))
            return false;
        if (this.hold != other.hold)
            return false;
        if (!ReaderUiKt.areEqual(this.effectsMap, other.effectsMap))
            return false;
        return true;
    }
}
