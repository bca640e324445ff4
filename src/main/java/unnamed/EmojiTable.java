/*
 * One table of the emoji metadata flatbuffer: buffer is the ByteBuffer, position where the table
 * starts. fieldOffset (also offset) gives where a field sits relative to position, 0 when the
 * table leaves it out; tableAt reads the j-th table of a vector field.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmojiTable {
    public Object buffer;
    public int position;

    public EmojiTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int fieldOffset(int field) {
        ByteBuffer bytes = (ByteBuffer) this.buffer;
        int vtable = this.position - bytes.getInt(this.position);
        return field < bytes.getShort(vtable) ? bytes.getShort(vtable + field) : 0;
    }

    public final int offset(int field) {
        return fieldOffset(field);
    }

    public final EmojiTable tableAt(int field, int j) {
        int offset = fieldOffset(field);
        if (offset == 0) {
            return null;
        }
        ByteBuffer bytes = (ByteBuffer) this.buffer;
        int start = offset + this.position;
        int element = start + bytes.getInt(start) + 4 + j * 4;
        return new EmojiTable(bytes, element + bytes.getInt(element));
    }
}
