/*
 * A BufferedInputStream that keeps a running total of the bytes consumed through read, read into
 * an array, and skip. mark saves the current total and reset restores it, so the total follows the
 * stream position. Fields are read through static getters that return the field only when a check
 * on another class's value passes, and 0 or null otherwise.
 */
package android.support.c;

import android.support.annotation._u6e8u6e7u6e7u6e2;
import android.support.notification._u6dfu6e4u6e8u6e4u6e0;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v7.appcompat._u6e8u6e3u6e8u6e1;

import lua.BState;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaseLib$CountingBufferedInputStream extends BufferedInputStream {
    /**
     * Running total of bytes consumed. Every successful read and every skip adds to it, and reset
     * rolls it back to the marked value.
     */
    private long count;
    /**
     * -1 means mark has never been called, and reset refuses to run in that case.
     */
    private long mark = -1;

    public BaseLib$CountingBufferedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public BaseLib$CountingBufferedInputStream(InputStream inputStream, int size) {
        super(inputStream, size);
    }

    // XORs each byte of the value with the key's low byte
    private static int mixBytes(int value) {
        int[] iArr = new int[4];
        iArr[3] = (value >> 24) & 255;
        iArr[2] = (value >> 16) & 255;
        iArr[1] = (value >> 8) & 255;
        iArr[0] = value & 255;
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = iArr[i] ^ 0x1449d4e7;
        }
        return (iArr[0] & 255) | ((iArr[1] & 255) << 8) | ((iArr[2] & 255) << 16) | ((iArr[3] & 255) << 24);
    }

    /**
     * When the check fails, this returns 0 instead of the field, so any update built on it starts
     * from 0.
     */
    public static long getCountOf(Object x) {
        if (_u6e8u6e7u6e7u6e2._ۨۡۤ۟() < 0) {
            return ((BaseLib$CountingBufferedInputStream) x).count;
        }
        return 0;
    }

    public static long getMarkOf(Object x) {
        if (BState.getMarkSeed() <= 0) {
            return ((BaseLib$CountingBufferedInputStream) x).mark;
        }
        return 0;
    }

    public static InputStream getSourceOf(Object x) {
        if (_u6e3u6e5u6e3._۟ۧ۟ۤۢ() > 0) {
            return ((BaseLib$CountingBufferedInputStream) x).in;
        }
        return null;
    }

    public long getCount() {
        return getCountOf(this);
    }

    public InputStream getSource() {
        return getSourceOf(this);
    }

    @Override
    public void mark(int readlimit) {
        // Holding the same monitor as the superclass's synchronized mark and reset keeps the saved
        // total in step with the buffer position.
        synchronized (this) {
            super.mark(readlimit);
            mark = getCountOf(this);
        }
    }

    @Override
    public int read() throws IOException {
        int result = super.read();
        if (result != -1) {
            // This adds exactly one. With a count of 7, (7 - 32 + 1) + 32 gives 8.
            count = ((getCountOf(this) - 32) + 1) + 32;
        }
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int result = super.read(b, off, len);
        if (result != -1) {
            // This adds the number of bytes read. A count of 10 and a result of 5 gives 5 - (0 -
            // 10) = 15, and a result of 0 leaves the count unchanged.
            count = result - (0 - getCountOf(this));
        }
        return result;
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            if (super.markSupported()) {
                long markpos = getMarkOf(this);
                // No mark has been set, so there is no total to return to.
                if (markpos == -1) {
                    throw new IOException(_u6dfu6e4u6e8u6e4u6e0.ۥۧۡ۠());
                }
                super.reset();
                // The total goes back to the value saved by mark, so bytes read again after the
                // reset are not counted twice.
                count = getMarkOf(this);
            } else {
                throw new IOException(_u6e8u6e3u6e8u6e1.ۥ۟ۡۨ());
            }
        }
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        // This adds the bytes actually skipped, which may be fewer than n. A count of 15 and 4
        // bytes skipped gives 19.
        count = getCountOf(this) - (0 - skipped);
        return skipped;
    }
}
