/*
 * Extracts one archive entry's bytes from an opened archive, as a body run with the receiver
 * stored in scope. It checks the entry's range against the data length and both sizes against
 * min(outputLimit, 512 MiB). When dictionaryBits is 0 it returns the stored bytes directly.
 * Otherwise it decodes an LZH stream block by block, with Huffman tables and a sliding window. m
 * creates a fresh copy holding the scope, e runs that copy, and o does the work.
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class LzhDecompressor extends SuspendLambdaAdapter implements BinaryFunction {
    public Object scope;
    public final LzhArchive provider;
    public final LzhEntry entry;
    public final long outputLimit;

    public LzhDecompressor(LzhArchive provider, LzhEntry entry, long outputLimit, Continuation completion) {
        super(2, completion);
        this.provider = provider;
        this.entry = entry;
        this.outputLimit = outputLimit;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Builds a fresh instance bound to the receiver through m, then runs its body at once with
        // Unit.INSTANCE as the result.
        return ((LzhDecompressor) m((Continuation) continuation, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        LzhArchive resourceBackedSource = this.provider;
        LzhEntry archiveEntry = this.entry;
        // A new instance per call gives each run its own scope instead of sharing this object's
        // field.
        LzhDecompressor lzhDecompressor = new LzhDecompressor(resourceBackedSource, archiveEntry, this.outputLimit, continuation);
        lzhDecompressor.scope = value;
        return lzhDecompressor;
    }

    @Override
    public final Object o(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ResultChecks.throwOnFailure(result);
            LoadResult data = this.provider.data;
            LzhEntry entry = this.entry;
            String name = entry.name;
            LzhMethod method = entry.method;
            byte dictionaryBits = method.dictionaryBits;
            long originalSize = entry.originalSize;
            long compressedSize = entry.compressedSize;
            long offset = entry.offset;
            // Rejects entries whose offset is negative or whose compressed bytes run past the end
            // of data. For example, offset 100 with compressedSize 50 needs a length of at least
            // 150.
            if (offset < 0L || offset + compressedSize > data.length()) {
                throw new ArchiveException("エントリの範囲が不正です: %@", CollectionsKt.listOf(name), null);
            }
            // 536870912 is 2^29 bytes (512 MiB), a cap that applies even when outputLimit is
            // larger. Both sizes must fit under it, which keeps the int casts below in range.
            long limit = Math.min(this.outputLimit, 536870912L);
            if (compressedSize > limit || originalSize > limit) {
                throw new ArchiveException("エントリが大きすぎます: %@", CollectionsKt.listOf(name), null);
            }
            if (dictionaryBits == 0) {
                // Stored data is read at the smaller of the two sizes, so the read never exceeds
                // compressedSize and the result never exceeds originalSize.
                return data.readAt((int) Math.min(compressedSize, originalSize), offset);
            }
            byte[] input = data.readAt((int) compressedSize, offset);
            int outputSize = (int) originalSize;
            if (dictionaryBits != 0) {
                BitReader reader = new BitReader(input);
                // These values are passed to readTable for the position table: 14 and 4 for a
                // 13-bit dictionary, 17 and 5 for a 16-bit one.
                int positionBits = dictionaryBits + 1;
                int positionLengthBits;
                if (dictionaryBits <= 13) {
                    positionLengthBits = 4;
                } else {
                    positionLengthBits = 5;
                }
                long outputLength = outputSize;
                // The first buffer is capped at four times the input plus 64 KiB, so an inflated
                // originalSize forces no huge allocation up front. It grows later, but never
                // beyond outputSize. Example: 1000 input bytes and originalSize 1,000,000 start at
                // 69,536 bytes.
                byte[] output = new byte[(int) Math.min(outputLength, input.length * 4L + 65536L)];
                // Sliding dictionary window for back-references
                int windowSize = 1 << dictionaryBits;
                byte[] window = new byte[windowSize];
                // Because the window is a power of two, & windowMask wraps positions; 13 bits
                // gives 8192 bytes and mask 8191.
                int windowMask = windowSize - 1;
                HuffmanDecoder positionTable = HuffmanDecoder.EMPTY;
                int written = 0;
                int blockRemaining = 0;
                int windowPos = 0;
                HuffmanDecoder codeTable = positionTable;
                while (written < outputSize) {
                    if (blockRemaining == 0) {
                        // Each block starts with its code count and Huffman tables
                        ModifierUtils.checkActive(coroutineScope.getCoroutineContext());
                        // The 16-bit count is the number of symbols in this block. Zero or a
                        // negative read ends decoding, and the size check after the loop then
                        // reports the shortfall.
                        blockRemaining = reader.readBits(16);
                        if (blockRemaining < 0 || blockRemaining == 0) {
                            break;
                        }
                        // The 19-symbol table decodes the code lengths of the literal and length
                        // table that follows.
                        HuffmanDecoder lengthTable = LzhTables.readTable(reader, 19, 5, 3);
                        int codeCount = reader.readBits(9);
                        if (codeCount < 0) {
                            throw LzhTables.truncated();
                        }
                        // A count of zero is followed by a 9-bit code, and a table is built from
                        // that single code with no length data.
                        if (codeCount == 0) {
                            int onlyCode = reader.readBits(9);
                            if (onlyCode < 0) {
                                throw LzhTables.truncated();
                            }
                            codeTable = new HuffmanDecoder(onlyCode, 0, new long[0], new int[0], new int[0], 0, new int[0]);
                        } else {
                            // 510 symbols cover 256 literals plus match codes 256 to 509, which
                            // mean lengths 3 to 256.
                            int[] codeLengths = new int[510];
                            int index = 0;
                            while (index < codeCount && index < 510) {
                                int length = lengthTable.decode(reader);
                                if (length < 0) {
                                    throw LzhTables.truncated();
                                }
                                // 0 means one zero, 1 means 3 to 18 zeros taken from 4 bits, and 2
                                // means 20 to 531 zeros taken from 9 bits. A failed read adds no
                                // extra zeros, and zeros beyond 510 are dropped.
                                if (length <= 2) {
                                    // Values 0 to 2 encode runs of zero lengths
                                    int zeros;
                                    if (length != 0) {
                                        if (length != 1) {
                                            zeros = reader.readBits(9);
                                            if (zeros < 0) {
                                                zeros = 0;
                                            }
                                            zeros += 20;
                                        } else {
                                            zeros = reader.readBits(4);
                                            if (zeros < 0) {
                                                zeros = 0;
                                            }
                                            zeros += 3;
                                        }
                                    } else {
                                        zeros = 1;
                                    }
                                    for (int zeroIndex = 0; zeroIndex < zeros; zeroIndex++) {
                                        if (index < 510) {
                                            codeLengths[index] = 0;
                                            index++;
                                        }
                                    }
                                    continue;
                                }
                                // Other values carry a length offset by 2, so a decoded 3 means
                                // code length 1.
                                length -= 2;
                                codeLengths[index] = length;
                                index++;
                            }
                            codeTable = ModifierUtils.buildTable(codeLengths, 12);
                        }
                        // In each block header, the position table is read last, after the code
                        // table.
                        positionTable = LzhTables.readTable(reader, positionBits, positionLengthBits, -1);
                    }
                    // Every decoded symbol, whether a literal or a match, uses up one of the
                    // block's count.
                    blockRemaining--;
                    int code = codeTable.decode(reader);
                    // A failed decode stops the loop, and the size check after it reports the
                    // early end.
                    if (code < 0) {
                        break;
                    }
                    if (code >= 256) {
                        // Codes from 256 up are match lengths followed by a distance
                        int matchLength = code - 253;
                        int distance = positionTable.decode(reader);
                        // Position codes 0 and 1 are the distance itself. A larger code p reads
                        // p-1 extra bits and gives 2^(p-1) plus those bits; for example, p=4 with
                        // extra bits 5 gives 8+5=13. A failed read sets the distance to -1, which
                        // ends decoding.
                        if (distance < 0) {
                            distance = -1;
                        } else if (distance > 1) {
                            distance--;
                            int extra = reader.readBits(distance);
                            if (extra < 0) {
                                distance = -1;
                            } else {
                                distance = (1 << distance) + extra;
                            }
                        }
                        if (distance >= 0) {
                            // The copy starts distance+1 bytes behind the window position, wrapped
                            // by the mask, so distance 0 repeats the previous byte. Source and
                            // target move together, so a match longer than distance+1 repeats
                            // recent bytes; distance 0 with length 5 writes the last byte five
                            // times.
                            int copyPos = windowPos - distance - 1 & windowMask;
                            int copied = 0;
                            while (copied < matchLength) {
                                byte value = window[copyPos];
                                // The buffer grows only when full: it doubles, to at least 1024
                                // bytes, and never past outputLength.
                                if (written == output.length) {
                                    output = Arrays.copyOf(output, (int) Math.min(Math.max(output.length * 2L, 1024L), outputLength));
                                }
                                int next = written + 1;
                                output[written] = value;
                                window[windowPos] = value;
                                windowPos++;
                                windowPos &= windowMask;
                                copyPos = copyPos + 1 & windowMask;
                                copied++;
                                // A match stops at outputSize even partway through, so the output
                                // never exceeds originalSize.
                                if (next >= outputSize) {
                                    written = next;
                                    break;
                                }
                                written = next;
                            }
                            continue;
                        }
                        break;
                    }
                    // Codes below 256 are literal bytes, written to both the output and the
                    // window.
                    byte literal = (byte) code;
                    if (written == output.length) {
                        output = Arrays.copyOf(output, (int) Math.min(Math.max(output.length * 2L, 1024L), outputLength));
                    }
                    int next = written + 1;
                    output[written] = literal;
                    window[windowPos] = literal;
                    windowPos++;
                    windowPos &= windowMask;
                    written = next;
                }
                // Any early stop leaves written short of originalSize and is reported as an
                // incomplete LZH expansion.
                if (written < outputSize) {
                    throw new ArchiveException("LZH の展開が途中で終わりました", CollectionsKt.emptyList(), null);
                }
                // Returns the buffer itself when it is exactly full, and a trimmed copy otherwise.
                if (output.length == written) {
                    return output;
                }
                return Arrays.copyOf(output, written);
            }
            Assertions.fail("無圧縮の方式は展開しない: ".concat(method.label));
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
