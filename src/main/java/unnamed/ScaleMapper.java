/*
 * Turns a ScaleMode into a boxed float scale factor. Depending on the mode's ordinal, the value
 * comes from the ambient state, from the playback state, from a default provider, or is a fixed
 * 1.0.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScaleMapper extends Lambda<Object> implements ValueCallback {
    public final AmbientScaleState ambientState;
    public final PlaybackScaleState playbackState;
    public final ScaleSpec defaultScale;

    public ScaleMapper(AmbientScaleState ambientState, PlaybackScaleState playbackState, ScaleSpec defaultScale) {
        super(1);
        this.ambientState = ambientState;
        this.playbackState = playbackState;
        this.defaultScale = defaultScale;
    }

    @Override
    public final Object invoke(Object obj) {
        float scale;
        // Ordinal 0 uses the ambient spec or falls back to 1.0. Ordinal 1 is always 1.0. Ordinal 2
        // uses the playback spec and falls back to defaultScale; for example, ordinal 2 with a
        // null playback spec yields defaultScale.scale.
        int ordinal = ((ScaleMode) obj).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                scale = 1.0f;
            } else if (ordinal != 2) {
                // Any other ordinal is reported and yields null instead of a Float.
                Logger.reportUnreachable();
                return null;
            } else {
                ScaleSpec playbackSpec = this.playbackState.state.scale;
                if (playbackSpec != null) {
                    scale = playbackSpec.scale;
                } else {
                    scale = this.defaultScale.scale;
                }
            }
        } else {
            ScaleSpec ambientSpec = this.ambientState.state.scale;
            if (ambientSpec != null) {
                scale = ambientSpec.scale;
            } else {
                scale = 1.0f;
            }
        }
        return Float.valueOf(scale);
    }
}
