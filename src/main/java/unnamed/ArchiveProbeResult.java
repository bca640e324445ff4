/*
 * What the first bytes of an archive tell before it is opened: its format, whether it is one part
 * of a multi-volume set, whether it is a later part (not the first volume), and whether its headers
 * are encrypted. The four-argument form with an int takes a mask of the flags left at their
 * defaults (bit 1 multiVolume, bit 2 partial, bit 3 encrypted); a default is false, so encrypted is
 * true only when bit 3 is clear.
 */
package unnamed;

public final class ArchiveProbeResult {
    public final ArchiveFormat format;
    public final boolean multiVolume;
    public final boolean partial;
    public final boolean encrypted;

    public ArchiveProbeResult(ArchiveFormat format, boolean multiVolume, boolean partial, boolean encrypted) {
        this.format = format;
        this.multiVolume = multiVolume;
        this.partial = partial;
        this.encrypted = encrypted;
    }

    public ArchiveProbeResult(ArchiveFormat format, boolean multiVolume, boolean partial, int defaults) {
        this(format, (defaults & 2) == 0 && multiVolume, (defaults & 4) == 0 && partial, (defaults & 8) == 0);
    }
}
