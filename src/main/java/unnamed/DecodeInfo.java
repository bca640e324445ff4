/*
 * What a decode pass recorded once the image's header was read: the size it decodes to (null
 * while the header is unread) and whether it let the decoder use hardware memory.
 */
package unnamed;

public final class DecodeInfo {
    public Object size;
    public boolean usedHardware;
}
