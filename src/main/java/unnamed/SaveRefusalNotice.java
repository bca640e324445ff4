/*
 * Immutable value pairing a DisplayText with a numeric noticeId; equality and hashing use both
 * fields.
 */
package unnamed;

public final class SaveRefusalNotice {
    public final long noticeId;
    public final DisplayText text;

    /**
     * Takes the text first and the id second, the reverse of the order toString prints.
     */
    public SaveRefusalNotice(DisplayText display, long id) {
        this.text = display;
        this.noticeId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SaveRefusalNotice)) {
                return false;
            }
            SaveRefusalNotice saveRefusalNotice = (SaveRefusalNotice) other;
            if (!this.text.equals(saveRefusalNotice.text) || this.noticeId != saveRefusalNotice.noticeId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(noticeId) plus 31 times the text hash, so id 2 with a text
        // hash of 1 gives 2 + 31 = 33.
        return Long.hashCode(this.noticeId) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SaveRefusalNotice(text=" + this.text + ", id=" + this.noticeId + ")";
    }
}
