/*
 * Decodes canonical prefix-code symbols from a BitReader. A table indexed by the next lookupBits
 * bits resolves short codes in one step. Longer codes are then extended one bit at a time and
 * checked against per-length code ranges. EMPTY, with no root symbol and a maximum length of 0,
 * always returns −1.
 */
package unnamed;

public final class HuffmanDecoder {
    public static final HuffmanDecoder EMPTY = new HuffmanDecoder(-1, 0, new long[0], new int[0], new int[0], 0, new int[0]);
    /**
     * When this is zero or more, the code has a single symbol, and decodeSymbol returns it without
     * reading any bits.
     */
    public final int rootSymbol;
    public final int maxCodeLength;
    public final long[] codeBases;
    public final int[] codeOffsets;
    public final int[] symbols;
    /**
     * Each lookupTable entry is either the symbol shifted left by 5 with the code length in the
     * low bits, or −1 for an unused prefix, or another negative value meaning the code is longer
     * than lookupBits.
     */
    public final int lookupBits;
    public final int[] lookupTable;

    public HuffmanDecoder(int rootSymbol, int maxCodeLength, long[] codeBases, int[] codeOffsets, int[] symbols, int lookupBits, int[] lookupTable) {
        this.rootSymbol = rootSymbol;
        this.maxCodeLength = maxCodeLength;
        this.codeBases = codeBases;
        this.codeOffsets = codeOffsets;
        this.symbols = symbols;
        this.lookupBits = lookupBits;
        this.lookupTable = lookupTable;
    }

    /**
     * Returns the decoded symbol, or −1 when there are no codes, the prefix is unused, the input
     * runs out, or no code up to maxCodeLength matches.
     */
    public final int decodeSymbol(BitReader bitReader) {
        int rootSymbol = this.rootSymbol;
        if (rootSymbol >= 0) {
            return rootSymbol;
        }
        int maxCodeLength = this.maxCodeLength;
        if (maxCodeLength != 0) {
            long bitsAvailable = bitReader.bitsAvailable;
            int lookupBits = this.lookupBits;
            // The table path is used only when at least lookupBits bits remain in the input.
            // Otherwise decoding starts one bit at a time from length 1.
            if (bitsAvailable >= lookupBits) {
                if (bitReader.bitsBuffered < lookupBits) {
                    bitReader.refill();
                }
                // Reads ahead at the top lookupBits of the 64-bit buffer without consuming them,
                // so codes are read most significant bit first.
                int index = (int) (bitReader.bitBuffer >>> (64 - lookupBits));
                int entry = this.lookupTable[index];
                if (entry >= 0) {
                    // Low 5 bits hold the code length, the rest the symbol.
                    bitReader.consumeBits(entry & 31);
                    return entry >>> 5;
                }
                bitReader.consumeBits(lookupBits);
                // A negative entry other than −1 means the prefix begins a longer code. The
                // already consumed table bits become the code's prefix, and the loop adds one bit
                // per step.
                if (entry != -1) {
                    long code = index;
                    int length = lookupBits + 1;
                    if (length <= maxCodeLength) {
                        while (true) {
                            int bit = bitReader.readBits(1);
                            // A negative result from readBits means the input ran out partway
                            // through a code.
                            if (bit < 0) {
                                return -1;
                            }
                            code = (code << 1) | bit;
                            int symbol = matchCode(length, code);
                            if (symbol >= 0) {
                                return symbol;
                            }
                            if (length == maxCodeLength) {
                                return -1;
                            }
                            length++;
                        }
                    }
                }
            } else if (1 <= maxCodeLength) {
                long code = 0L;
                int length = 1;
                while (true) {
                    int bit = bitReader.readBits(1);
                    if (bit < 0) {
                        return -1;
                    }
                    code = (code << 1) | bit;
                    int symbol = matchCode(length, code);
                    if (symbol >= 0) {
                        return symbol;
                    }
                    if (length == maxCodeLength) {
                        return -1;
                    }
                    length++;
                }
            }
        }
        return -1;
    }

    /**
     * Checks a canonical code of the given length. The codes of that length form the range from
     * codeBases[length] up to, but not including, that base plus the count taken from codeOffsets.
     * For example, base 4, offsets 2 and 5, and code 5 give delta 1, so the result is symbols[3].
     * codeOffsets needs an entry at length + 1.
     */
    public final int matchCode(int length, long code) {
        long base = this.codeBases[length];
        int[] offsets = this.codeOffsets;
        int end = offsets[length + 1];
        int start = offsets[length];
        int count = end - start;
        if (count > 0) {
            long delta = code - base;
            if (delta < count && code >= base) {
                return this.symbols[start + (int) delta];
            }
        }
        return -1;
    }

    // The name the LZH decoder reads symbols by.
    public final int decode(BitReader bitReader) {
        return decodeSymbol(bitReader);
    }

    /**
     * Builds the canonical code of the given code lengths (0 for an unused symbol): codes of one
     * length are consecutive, in symbol order, after all shorter ones. The lookup table covers up
     * to lookupBits bits, fewer when no code is that long. No code at all gives EMPTY; lengths that
     * ask for more codes than fit leave those codes out.
     */
    public static HuffmanDecoder build(int[] lengths, int lookupBits) {
        int maxLength = 0;
        for (int length : lengths) {
            maxLength = Math.max(maxLength, length);
        }
        if (maxLength == 0) {
            return EMPTY;
        }
        int[] offsets = new int[maxLength + 2];
        for (int length : lengths) {
            if (length > 0) {
                offsets[length + 1]++;
            }
        }
        for (int length = 1; length <= maxLength; length++) {
            offsets[length + 1] += offsets[length];
        }
        int[] symbols = new int[offsets[maxLength + 1]];
        int[] next = offsets.clone();
        for (int symbol = 0; symbol < lengths.length; symbol++) {
            if (lengths[symbol] > 0) {
                symbols[next[lengths[symbol]]++] = symbol;
            }
        }
        long[] bases = new long[maxLength + 1];
        long code = 0L;
        for (int length = 1; length <= maxLength; length++) {
            bases[length] = code;
            code = (code + offsets[length + 1] - offsets[length]) << 1;
        }
        int bits = Math.min(lookupBits, maxLength);
        int[] table = new int[1 << bits];
        java.util.Arrays.fill(table, -1);
        for (int length = 1; length <= maxLength; length++) {
            for (int i = offsets[length]; i < offsets[length + 1]; i++) {
                long symbolCode = bases[length] + (i - offsets[length]);
                if (symbolCode >= (1L << length)) {
                    continue;
                }
                if (length <= bits) {
                    int start = (int) (symbolCode << (bits - length));
                    java.util.Arrays.fill(table, start, start + (1 << (bits - length)), (symbols[i] << 5) | length);
                } else {
                    table[(int) (symbolCode >>> (length - bits))] = -2;
                }
            }
        }
        return new HuffmanDecoder(-1, maxLength, bases, offsets, symbols, bits, table);
    }
}
