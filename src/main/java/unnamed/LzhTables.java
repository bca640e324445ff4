/*
 * Reads the small prefix-code tables of an LZH block: the table that codes the literal and length
 * table's code lengths, and the position table. A table starts with its symbol count in countBits
 * bits; a count of 0 is followed by the one symbol every code stands for. Otherwise each length is
 * 3 bits, and 7 is extended by one for every 1 bit that follows, up to a 0 bit. After the symbol
 * at index special, a 2-bit count of zero lengths follows. truncated is the error for input that
 * ends inside a table.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class LzhTables {
    private LzhTables() {
    }

    public static HuffmanDecoder readTable(BitReader reader, int count, int countBits, int special) {
        int n = reader.readBits(countBits);
        if (n < 0) {
            throw truncated();
        }
        if (n == 0) {
            int onlySymbol = reader.readBits(countBits);
            if (onlySymbol < 0) {
                throw truncated();
            }
            return new HuffmanDecoder(onlySymbol, 0, new long[0], new int[0], new int[0], 0, new int[0]);
        }
        int[] lengths = new int[Math.max(count, n)];
        int index = 0;
        while (index < n) {
            int length = reader.readBits(3);
            if (length < 0) {
                throw truncated();
            }
            if (length == 7) {
                while (true) {
                    int bit = reader.readBits(1);
                    if (bit < 0) {
                        throw truncated();
                    }
                    if (bit == 0) {
                        break;
                    }
                    length++;
                }
            }
            lengths[index++] = length;
            if (index == special) {
                int zeros = reader.readBits(2);
                if (zeros < 0) {
                    throw truncated();
                }
                index = Math.min(index + zeros, n);
            }
        }
        return HuffmanDecoder.build(lengths, 8);
    }

    public static ArchiveException truncated() {
        return new ArchiveException("LZH の展開が途中で終わりました", CollectionsKt.emptyList(), null);
    }
}
