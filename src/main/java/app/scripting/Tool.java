/*
 * Static helpers for file reading and writing, regex extraction, and showing one view at a time as
 * a floating window. Byte reads build their result through byteMergerAll, and readFile decodes
 * text with a charset taken from the string table. The stream-based file helpers print any
 * exception and return what they have: an empty array, null, or nothing. addView creates the
 * WindowManager and the shared LayoutParams on first use. It wraps each given view in a new
 * vertical, centred LinearLayout and replaces the window shown before, which removeView takes
 * down; currentView, lp, parent and wm are static state shared by these calls.
 */
package app.scripting;

import android.content.Context;
import android.ext.Tools;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tool{
    /**
     * The wrapper layout currently attached to the window manager, or null when none is shown.
     */
    private static View currentView;
    /**
     * Built once by addView and reused for every later window, so changes made through this public
     * field affect later addView calls.
     */
    public static WindowManager.LayoutParams lp=null;
    public static LinearLayout parent;
    private static WindowManager wm=null;
    /**
     * decodeString reads index range 0–6 for the system service name and 6–11 for readFile's
     * charset.
     */
    private static short[] stringTable = {-4496,-4498,-4503,-4509,-4504,
        -4496,11716,11717,11735,11708,11689};
    private static String decodeString(int begin,int end,int key){
        char[] result = new char[end-begin];
        for (int i=0;i<end-begin;i++) {
            result[i] = (char) (stringTable[begin+i]^key);
        }
        return new String(result);
    }
    //字节数组
    public static byte[] InputFile(String file) {
        // Starting empty means a missing or unreadable file yields a zero-length array rather than
        // null.
        byte[] b = new byte[]{};
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            int read=0;
            // Reads one byte per call; each byteMergerAll call then allocates a new array one byte
            // longer than the last.
            byte[] buf = new byte[1];
            while((read=bis.read(buf)) != -1) {
                b =byteMergerAll(b, buf);
            }
            bis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return b;
}

 //字节写入文件
public static void OutputFile(String file,byte[] bytes) {
    try {
        // Creates or truncates the file; any exception is printed and not rethrown.
        BufferedOutputStream bw = new BufferedOutputStream(new FileOutputStream(file));
        bw.write(bytes);
        bw.close();
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    /**
     * Appends text, creating the file if absent; unlike appendFile, it catches any Exception, not
     * only IOException.
     */
    public static void addFile(String Path, String text) {
        try {
            FileWriter writer = new FileWriter(Path,true);
            writer.append(text);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void removeFile(String Path) {
        File file;
        file=new File(Path);
        // The boolean result of delete is not checked, so a missing file or failed deletion passes
        // silently.
        file.delete();
    }
    /**
     * Returns group 1 of the first match, an empty string when nothing matches, or the exception's
     * text when the pattern does not compile or has no group 1. For example, soap "id=42;" with
     * rgex "id=(\\d+)" gives "42".
     */
    public static String getSubUtilSimple(String soap,String rgex) {
        Matcher m;
    try {
        Pattern pattern=Pattern.compile(rgex);
        m=pattern.matcher(soap);
        // The body returns on its first pass, so this loop acts as an if.
        while (m.find()) { return m.group(1); }
        } catch (Exception p) { p.printStackTrace();
            return p.toString();
        }
        return "";
    }
    public static void newFile(String Path,String text) {
        try {
            // Without the append flag the writer truncates, so the file ends up holding only text.
            FileWriter writer = new FileWriter(Path);
            writer.write(text);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null when the file does not exist or reading fails; otherwise it returns the whole
     * content, read 1024 chars at a time.
     */
    public static String readFile(String path){
        String ret = null;
        File file = new File(path);
        if (file.exists()) {
            StringBuilder sb = new StringBuilder();
            char[] bs = new char[1024];
            int l = 0;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(fis, decodeString(6, 11, 11665));
                while ((l = isr.read(bs)) != -1) {
                    sb.append(bs, 0, l);
                }
                ret = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Close errors are ignored, so they cannot replace the result already built.
                try { if (fis != null) fis.close(); } catch (IOException e) { }
            }
        }

        return ret;
    }
        /**
         * Reads a file from the app's private storage through the context from Tools.getContext();
         * a missing or unreadable file gives an empty array.
         */
        public static byte[] filesRead(String fileName) {
        byte[] content = new byte[]{};
        try{
            InputStream is = Tools.getContext().openFileInput(fileName);
            byte[] buf = new byte[1024];
            int read=0;
            while((read=is.read(buf)) != -1) {
                // Copies only the bytes actually read, since the last chunk usually fills buf only
                // partly.
                content =byteMergerAll(content, Arrays.copyOf(buf, read));
            }
            is.close();
        }
        catch(IOException e){
            e.printStackTrace();
        }
        return content;
    }
    /**
     * Only the low byte 0x45 of the constant matters, so each byte is XORed with it; 0 becomes
     * 0x45454545.
     */
    private static int permuteBytes(int t){
        int read = 0;
        int[] byteBuff = new int[4];
        byteBuff[3] = (t >> 24) & 0xFF;
        byteBuff[2] = (t >> 16) & 0xFF;
        byteBuff[1] = (t >> 8) & 0xFF;
        byteBuff[0] = (t ) & 0xFF;
        int count = byteBuff.length;
        // Process
        for (int i = 0; i < count; i++)
            byteBuff[i] = byteBuff[i] ^ 0x1b8aa545;
        // Write
        read = (byteBuff[0] & 0xFF) | ((byteBuff[1] & 0xFF) << 8) | ((byteBuff[2] & 0xFF) << 16) | ((byteBuff[3] & 0xFF) << 24);
        return read;
    }
    /**
     * Counterpart of filesRead; errors are printed and not rethrown.
     */
    public static void filesWrite(String fileName,byte[] Content){
        try{
            // Open for Writing and Truncate
            OutputStream fos = Tools.getContext().openFileOutput(fileName,Context.MODE_PRIVATE);
            fos.write(Content);
            fos.flush();
            fos.close();
        }
        catch(IOException ioe){
            ioe.printStackTrace();
        }
    }
    /**
     * Sums all lengths first so that one array of the exact size can be filled in order. For
     * example, {1,2} and {3} give {1,2,3}, and no arguments give an empty array.
     */
    public static byte[] byteMergerAll(byte[]... values) {
        int lengthByte = 0;
        for (int i = 0; i < values.length; i++) {
            lengthByte += values[i].length;
        }
        byte[] allByte = new byte[lengthByte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] b = values[i];
            System.arraycopy(b, 0, allByte, countLength, b.length);
            countLength += b.length;
        }
        return allByte;
    }
    
    public static void appendFile(String Path,String text) {
        try {
            FileWriter writer = new FileWriter(Path,true);
            writer.append(text);
            writer.flush();
            writer.close();
        } catch (IOException e) { e.printStackTrace();
        }
    }
    /**
     * Scales by display density and adds 0.5 before the int cast, so positive results round to
     * nearest; e.g. 3 dp at density 1.5 gives 4.5 + 0.5, stored as 5.
     */
    public static int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density)+0.5f);
    }
    public static void addView( Context  context,View tv) {
        int type;
        // Runs on first use, or again if lp has been set to null from outside, since lp is public.
        if(wm==null||Tool.lp==null) {
            wm = (WindowManager)context.getApplicationContext().getSystemService(decodeString(0, 6, -4601));
            Tool.lp = new WindowManager.LayoutParams();
            // API 26 and later need TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
            type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY: WindowManager.LayoutParams.TYPE_PHONE;
            Tool.lp.type = type;
            // 51 is Gravity.TOP | Gravity.LEFT (48 | 3), and format 1 is PixelFormat.RGBA_8888.
            Tool.lp.gravity = 51;
            Tool.lp.format = 1;
            int h= Tools.getContext().getResources().getConfiguration().orientation;
            // Outside landscape (orientation 2), the height is fixed at 600 dp; in landscape it
            // keeps its default.
            if(h!=2) {
                Tool.lp.height = dip2px(Tools.getContext(), 600);
            }
        }
        // Removes the previous wrapper first, so only one window from this class is attached at a
        // time.
        if(currentView!=null) {
            removeView(currentView);
            currentView=null;
        }
        // -2 is WRAP_CONTENT for both sizes; gravity 17 centres the child, and orientation 1 is
        // vertical.
        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams(-2, -2);
        parent = new LinearLayout(context);
        parent.setLayoutParams(lp2);
        parent.setGravity(17);
        parent.setOrientation(1);
        // Throws IllegalStateException if tv already has a parent, such as an earlier wrapper.
        parent.addView(tv);
        wm.addView(parent, Tool.lp);
        Tool.currentView = parent;
    }
    public static void removeView() {
        if(wm!=null&&currentView!=null) {
            wm.removeView(currentView);
            currentView=null;
        }
    }
    /**
     * Does not clear currentView, so a caller passing the current wrapper must reset it, as
     * addView does.
     */
    public static void removeView(View vv) {
        if(wm!=null) {
            wm.removeView(vv);
        }
    }
}
