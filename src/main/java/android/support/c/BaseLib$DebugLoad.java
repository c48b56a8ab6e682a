/*
 * Packs entries from two temporary files into a tar-style archive: a data file holding entry bytes
 * back to back, and an index file holding one 4-byte size per entry. The sizes in the index split
 * the data file into entries, in order. The constructor opens both files for writing, and end()
 * closes them. end() then builds one 512-byte header per entry, copies that entry's bytes, and
 * deletes both temporary files. Header fields are written as ASCII by init() and writeOct().
 */
package android.support.c;

import app.compiler.StreamHelper;
import base.LuaMessages;
import app.util.ShellHelper;
import core.PathSeparators;
import app.compiler2.AppUtils;
import app.compiler2.ScriptBridge;
import app.compiler3.SystemInfo;
import extra.FileNames;
import app.shell.StringDecoder;
import app.shell.StringTable;
import internal.EntryNames;
import q.compiler.QCompilerGate;

import android.ext.CodecUtils;
import android.support.constraint.lua.ReflectionSupport;
import android.support.v4.database.DatabaseUtils;
import android.support.v4.graphics.drawable.FileLengthHelper;
import android.support.v4.hardware.fingerprint.CharAccessor;
import android.support.v4.media.MediaIoHelper;
import android.support.v4.media.session.SessionConstants;
import android.support.v4.media.session.SessionFlags;
import android.support.v4.net.EmptyStringSource;
import android.support.v4.provider.ProviderFlags;
import android.support.v4.view.ViewStatus;
import android.support.v7.content.res.Logger;
import android.support.v7.content.res.ResourceCloser;
import android.support.v7.recyclerview.RecyclerGate;
import android.support.v7.recyclerview.StreamCloseUtils;
import android.support.v7.text.StreamResourceUtils;
import android.support.v7.view.menu.CountSource;
import android.support.v7.widget.FileSuffixes;
import android.support.v7.widget.helper.HelperFlags2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BaseLib$DebugLoad {
        
    /**
     * Owner of debugLoadBuf, the 8192-byte copy buffer that end() creates lazily and then reuses
     * on later calls.
     */
    final BaseLib lib;
        
    File dataFile;
    /**
     * Entry bytes are appended here in order; end() relies on them matching the sizes in index
     * exactly.
     */
    OutputStream data;
        
    File indexFile;
    DataOutputStream index;
        
    /**
     * Both paths are fileName plus two different suffixes, and each is opened at once, truncating
     * any existing file. If the second open throws, the exception propagates and the first stream
     * stays open.
     */
    public BaseLib$DebugLoad(BaseLib lib, String fileName) throws FileNotFoundException {
        this.lib = lib;
            
        dataFile = new File(SystemInfo.toPath(MediaIoHelper.append(new StringBuilder(DatabaseUtils.valueOf(fileName)), FileSuffixes.dataSuffix())));
        data = new BufferedOutputStream(new FileOutputStream(dataFile));
            
        indexFile = new File(SystemInfo.toPath(MediaIoHelper.append(new StringBuilder(DatabaseUtils.valueOf(fileName)), QCompilerGate.indexSuffix())));
        index = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(indexFile)));
    }
        
    /**
     * Splits value into four bytes, XORs each with the mask and reassembles them in the same byte
     * order. Only the mask's low eight bits survive the & 0xff, so every byte is flipped the same
     * way.
     */
    private static int scrambleInt(int value) {
        int[] b = new int[4];
        b[3] = (value >> 24) & 0xff;
        b[2] = (value >> 16) & 0xff;
        b[1] = (value >>  8) & 0xff;
        b[0] =  value        & 0xff;
        for (int i = 0; i < b.length; ++i) b[i] = (b[i] ^ 0x703b7277);
        return b[0] & 0xff | 
            (b[1] & 0xff) << 8 | 
            (b[2] & 0xff) << 16 | 
            (b[3] & 0xff) << 24;
    }
        
    /**
     * Call this only after all writes to data and index. Both are closed first, so buffered bytes
     * reach disk before the index length is read.
     */
    void end() {
        BufferedInputStream dataStream = null;
        DataInputStream indexStream = null;
        BufferedOutputStream tarStream = null;
        try {
            StreamCloseUtils.close(data);
            StringTable.close(index);
                
            // Each index entry is a 4-byte int, so a 12-byte index gives 3 entries. With a count
            // of zero, no archive is written but both files are still deleted.
            int count = (int) FileLengthHelper.length(indexFile) / 4;
            if (count > 0) {
                RecyclerGate.log
                    (SystemInfo.toPath(CountSource.append(MediaIoHelper.append(new StringBuilder(DatabaseUtils.valueOf(ShellHelper.getDumpPath(scrambleInt(141587896)))), PathSeparators.getSeparator()), count)));
                    
                dataStream = 
                    new BufferedInputStream(new FileInputStream(dataFile));
                indexStream = 
                    new DataInputStream(new BufferedInputStream(new FileInputStream(indexFile)));

                byte[] buffer = lib.debugLoadBuf;
                if (buffer == null) lib.debugLoadBuf = buffer = new byte[8192];
                // One header buffer serves every entry. Name, mode, magic and the field at 297 are
                // set once, and only the name tail, size and checksum are rewritten per entry.
                byte[] header = new byte[512];
                init(header, 0, ProviderFlags.getName());
                init(header, 100, SystemInfo.getMode());
                init(header, 257, SessionConstants.getMagic());
                init(header, 297, ScriptBridge.getVersion());

                // base checksum over the fixed header fields
                int checksum = -64;
                for (int i = 0; i < 512; ++i) {
                    byte b = header[i];
                    if (b != 0) checksum += b & 0xff;
                }

                tarStream = 
                    new BufferedOutputStream(new FileOutputStream(SystemInfo.toPath(MediaIoHelper.append(new StringBuilder(DatabaseUtils.valueOf(FileNames.getPath(dataFile))), StringDecoder.suffix()))));
                    
                // The i-th int read from the index is the byte length of the i-th run in the data
                // file.
                for (int i = 0; i < count; ++i) {
                    int entrySize = CodecUtils.readInt(indexStream);
                    String name = EntryNames.indexToName(i);
                    int nameLength = CharAccessorLength.of(name);
                    int entryChecksum = checksum;
                        
                    // the entry name overwrites the tail of the '0'-filled name template,
                    // so the checksum changes by each digit's distance from '0'
                    for (int j = 0; j < nameLength; ++j) {
                        char ch = CharAccessor.charAt(name, j);
                        entryChecksum += (ch & 0xff) - '0';
                        // The name is right-aligned to end at offset 11. A name longer than 12
                        // characters gives a negative index, and the exception lands in the catch
                        // below.
                        header[12 - nameLength + j] = (byte) ch;
                    }
                        
                    init(header, 124, SessionFlags.getSize());
                    // For entrySize 1000, the size field gets "1750", ending before offset 135,
                    // and writeOct returns 1+7+5+0 = 13. The checksum field gets entryChecksum +
                    // 13 in octal, ending before 154.
                    writeOct(header, 154, writeOct(header, 135, entrySize) + entryChecksum);
                    AppUtils.write(tarStream, header, 0, 512);
                        
                    // Copies exactly entrySize bytes, in chunks no larger than the buffer; a data file
                    // that ends first fails the archive.
                    for (int m = entrySize; m > 0; ) {
                        int x = buffer.length;
                        if (m <= x) x = m;
                        int z = StreamResourceUtils.readInto(dataStream, buffer, 0, x);
                        if (z > 0) {
                            AppUtils.write(tarStream, buffer, 0, z);
                            m -= z;
                        } else throw new EOFException();
                    }
                        
                    // pad the entry data up to a whole 512-byte block
                    int x = entrySize % 512;
                    if (x > 0) {
                        x = 512 - x;
                        StreamHelper.fill(buffer, 0, x, (byte) 0);
                        AppUtils.write(tarStream, buffer, 0, x);
                    }
                }
                // Two zero blocks mark the end of the archive.
                AppUtils.write(tarStream, new byte[1024], 0, 1024);
                StreamCloseUtils.close(tarStream);
                    
                StreamHelper.close(dataStream);
                ResourceCloser.close(indexStream);
            }
            // These deletes run only when every earlier step succeeded; after a failure both
            // temporary files stay on disk.
            ViewStatus.delete(dataFile);
            ViewStatus.delete(indexFile);
        } catch (Throwable t) {
            // Any failure is logged with the data file and swallowed, so end() never throws; the
            // streams it left open are closed.
            Logger.log(SystemInfo.toPath(HelperFlags2.append(new StringBuilder(LuaMessages.getPrefix()), dataFile)), t);
            for (Closeable c : new Closeable[] {data, index, dataStream, indexStream, tarStream})
                try { if (c != null) c.close(); } catch (IOException e) { }
        }
    }
        
    /**
     * Copies s one char per byte, keeping only each char's low eight bits, starting at sp. Nothing
     * checks the field width or writes a terminator, so bytes past the string keep their previous
     * contents.
     */
    void init(byte[] buf, int sp, String s) {
        final int localStringLength = ReflectionSupport.length(s);
        for (int i = 0; i < localStringLength; ++i) {
            char ch = CharAccessor.charAt(s, i);
            buf[sp + i] = (byte) ch;
        }
    }
        
    // writes v in octal so that it ends just before sp; returns the sum of the digits' distances from '0'
    int writeOct(byte[] buf, int sp, int v) {
        String s = EmptyStringSource.toOctal(v);
        int localStringLength = ReflectionSupport.length(s);
        int x = 0;
        for (int i = 0; i < localStringLength; ++i) {
            char ch = CharAccessor.charAt(s, i);
            x += (ch & 0xff) - '0';
            buf[sp - localStringLength + i] = (byte) ch;
        }
        return x;
    }
}
