/*
 * Accumulates text from write and hands back its tail once through read. Normally the bytes go
 * through a buffered stream into a temporary file, which is deleted right after a write stream and
 * a read stream are opened on it; if that setup throws, text goes into a StringBuilder instead.
 * The position field counts bytes written and becomes -1 once the file has been read, which makes
 * every later read return a default text. Fields are reached through static getters that return
 * the field only when a gate value passes.
 */
package android.ext;

import app.lib.ALibGate;

import android.arch.lifecycle.InputAdvancer;
import android.support.design.widget.ColorHelper;
import android.support.v4.app.InputReader;
import android.support.v4.hardware.display.LuaBindings;
import android.support.v4.internal.TextTable;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.util.TextSource;
import android.support.v4.view.ViewStatus;
import android.support.v7.recyclerview.RecyclerHelper;
import android.support.v7.view.menu.CountSource;

import stream.ByteWriter;

import app.compiler2.IndexedCharSource;

import app.compiler3.LuaValueUtils;
import app.compiler3.SystemInfo;

import guard.StackDepth;
import app.lib2.LuaScriptHelper;

import util.InputCloser;
import app.util.ShellHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import np.AppInfoHelper;

import app.lib3.AppInfoUtils;

import safe.FileHelper;

import util.res.FileUtils;

// Collects written text in a temporary file; falls back to an in-memory builder when the file cannot be set up.
public class TempFileBuffer {
    /**
     * Upper bound in bytes on what read returns from the file; 262144 bytes is 256 KiB.
     */
    private static final int CHUNK_SIZE = 262144;
    /**
     * Non-null only when file setup threw; write then appends here instead of to the file.
     */
    final StringBuilder builder;
    final OutputStream output;
    final FileInputStream input;
    /**
     * Bytes written to the file so far, or -1 once read has consumed it.
     */
    int position;

    TempFileBuffer() {
        FileInputStream fileInputStream = null;
        OutputStream outputStream = null;
        StringBuilder sb = null;
        try {
            File file = new File(FileHelper.tempDir(), SystemInfo.toText(MediaIoHelper.append(new StringBuilder(TextTable.valueOf(TextSource.base())), IndexedCharSource.suffix())));
            FileUtils.prepare(file);
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            fileInputStream = new FileInputStream(file);
            // Deleting removes only the name; on POSIX file systems such as Android's, the open
            // streams still reach the data.
            ViewStatus.delete(file);
        } catch (Throwable th) {
            AppInfoUtils.logError(th);
            sb = new StringBuilder();
        }
        this.builder = sb;
        this.output = outputStream;
        this.input = fileInputStream;
        this.position = 0;
    }

    private static int scrambleInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = 255 & value;
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i] ^ 0xe377dbf1;
        }
        return 255 & parts[0] | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }

    public static StringBuilder getBuilder(Object obj) {
        if (StackDepth.depth() > 0) {
            return ((TempFileBuffer) obj).builder;
        }
        return null;
    }

    public static int getPosition(Object obj) {
        if (AppInfoHelper.sentinel() < 0) {
            return ((TempFileBuffer) obj).position;
        }
        return 0;
    }

    public static FileInputStream getInput(Object obj) {
        if (LuaValueUtils.marker() >= 0) {
            return ((TempFileBuffer) obj).input;
        }
        return null;
    }

    public static OutputStream getOutput(Object obj) {
        if (LuaScriptHelper.marker() < 0) {
            return ((TempFileBuffer) obj).output;
        }
        return null;
    }

    public void write(String str) {
        StringBuilder builder = getBuilder(this);
        if (builder == null) {
            try {
                byte[] bytes = Utils.toBytes(str);
                ByteWriter.write(getOutput(this), bytes);
                int next = getPosition(this) + 5;
                // Adds the byte count, not the character count: from position 10, a 4-byte string
                // gives next 15 and then position 14.
                position = bytes.length + next - 5;
            } catch (Throwable th) {
                AppInfoUtils.logError(th);
            }
        } else {
            MediaIoHelper.append(builder, str);
        }
    }

    // Returns at most the last CHUNK_SIZE bytes written; the file content can be read only once.
    public String read() {
        int size = CHUNK_SIZE;
        int current = getPosition(this);
        // A negative position means the file was already read, so the default text is returned.
        if (current < 0) {
            return LuaBindings.defaultText();
        }
        StringBuilder builder = getBuilder(this);
        if (builder != null) {
            return SystemInfo.toText(builder);
        }
        try {
            int total = getPosition(this);
            // Marks the buffer as read before closing, so any later call takes the early return.
            position = -1;
            // Closing flushes the buffered output so the read stream sees every byte.
            RecyclerHelper.close(getOutput(this));
            // Keeps only the tail: with total 300000, 37856 bytes are skipped and 262144 read;
            // with total 100, size becomes 100.
            if (total > CHUNK_SIZE) {
                InputAdvancer.advance(getInput(this), total - CHUNK_SIZE);
            } else {
                size = total;
            }
            byte[] bytes = new byte[size];
            int count = InputReader.read(getInput(this), bytes);
            InputCloser.close(getInput(this));
            // Logs the bytes read, the requested size and the total written.
            ShellHelper.log(SystemInfo.toText(CountSource.append(MediaIoHelper.append(CountSource.append(MediaIoHelper.append(CountSource.append(new StringBuilder(ALibGate.readLabel()),
                    count), TextSource.sizeLabel()), size),
                    ColorHelper.totalLabel()), total)));
            // Bytes are decoded with the platform default charset; a count of zero or less falls
            // through to the empty text.
            if (count > 0) {
                return new String(bytes, 0, count);
            }
        } catch (Throwable th) {
            AppInfoUtils.logError(th);
        }
        return EmptyStringSource.get();
    }
}
