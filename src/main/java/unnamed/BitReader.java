/*
 * Reads a byte array as a stream of bits, most significant bit first. Up to 64 bits wait in
 * bitBuffer, left aligned, bitsBuffered of them valid; bitsAvailable counts the bits not yet
 * consumed, buffered ones included. readBits returns -1 when fewer bits than asked remain.
 */
package unnamed;

public final class BitReader {
    public final byte[] input;
    public int position;
    public long bitBuffer;
    public int bitsBuffered;
    public long bitsAvailable;

    public BitReader(byte[] input) {
        this.input = input;
        this.bitsAvailable = input.length * 8L;
    }

    // Moves whole bytes into the buffer while they fit.
    public final void refill() {
        while (this.bitsBuffered <= 56 && this.position < this.input.length) {
            this.bitBuffer |= (this.input[this.position++] & 0xffL) << (56 - this.bitsBuffered);
            this.bitsBuffered += 8;
        }
    }

    public final void consumeBits(int count) {
        this.bitBuffer = count >= 64 ? 0L : this.bitBuffer << count;
        this.bitsBuffered -= count;
        this.bitsAvailable -= count;
    }

    public final int readBits(int count) {
        if (count <= 0) {
            return 0;
        }
        if (this.bitsAvailable < count) {
            return -1;
        }
        if (this.bitsBuffered < count) {
            refill();
        }
        int value = (int) (this.bitBuffer >>> (64 - count));
        consumeBits(count);
        return value;
    }
}
