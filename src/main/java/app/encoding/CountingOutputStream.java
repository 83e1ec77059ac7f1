/*
 * Measures how many bytes a writer would produce without keeping any of them. Each write overload
 * adds its byte count to byteCount and drops the data. The variant field picks a switch branch,
 * but all four branches do the same thing, so the count is the same for any variant. Callers read
 * byteCount after writing to learn the total size.
 */
package app.encoding;

import java.io.OutputStream;

// Discards everything written to it and only counts the bytes.
public final class CountingOutputStream extends OutputStream
{

    /**
     * Selects the switch branch in each write method; every branch currently behaves alike, so any
     * int value gives the same result.
     */
    public final int variant;
    /**
     * Running total of accepted bytes, starting at zero. It is never reset here, so reusing an
     * instance keeps adding to it. A long keeps the total correct past Integer.MAX_VALUE bytes.
     */
    public long byteCount;

    public CountingOutputStream(int variant) {
        super();
        this.variant = variant;
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        // Counts exactly one byte per call, whatever the value of b.
        switch (this.variant) {
            case 0:
                this.byteCount++;
                return;
            case 1:
                this.byteCount++;
                return;
            case 2:
                this.byteCount++;
                return;
            default:
                this.byteCount++;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        // Adds the whole array length, so an empty array adds zero; a null array throws
        // NullPointerException at the length access.
        switch (this.variant) {
            case 0:
                this.byteCount += bytes.length;
                return;
            case 1:
                this.byteCount += bytes.length;
                return;
            case 2:
                this.byteCount += bytes.length;
                return;
            default:
                this.byteCount += bytes.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        switch (this.variant) {
            case 0:
                // Rejects ranges outside the array before counting. The offset + length < 0 test
                // catches int overflow: offset 1 with length Integer.MAX_VALUE wraps to a negative
                // sum and would otherwise pass. A zero length passes and adds nothing.
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += length;
                return;
            case 1:
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += length;
                return;
            case 2:
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += length;
                return;
            default:
                if (offset < 0 || offset > bytes.length || length < 0 || offset + length > bytes.length || offset + length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.byteCount += length;
                return;
        }
    }
}
