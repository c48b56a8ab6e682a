/*
 * Static wrappers that forward Lua runtime and platform calls, plus getters that decode fixed
 * strings from a short table. Each is gated on an integer from another class's static method. When
 * the check passes, a wrapper casts its Object argument to the needed type and returns the real
 * result. Otherwise it returns null, false or 0, or does nothing. decodeString XORs each short in
 * a half-open range of stringTable with a key, and hashKey mixes a constant with a hash of a
 * decoded string.
 */
package safe;

import android.content.pm.PackageManager;
import android.ext._u6dfu6dfu6e0u6dfu6df;
import android.support.c._u6e2u6dfu6e3u6e2;
import android.support.constraint.lua.u6e6u6e2u6e5u6e8;
import android.support.v4.os._u6e1u6e0u6e7u6e4;
import android.support.v7.appcompat._u6e7u6e1u6e1u6e5;
import android.view.View;
import lua.RuntimeFlags;
import lua.compiler.StyleSimplifier;
import scripting.lib.CLibGate;
import com.xixuan.xig.StringHelper;
import app.shell.LuaError;
import app.shell.LuaValue;
import app.shell.LuaBase;
import app.shell.LuaTable;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import np.AppInfoHelper;
import app.scripting.ScriptStrings;

public class LuaGlue {
    public static int seed = 51;
    /**
     * The getters read ranges 0–10, 13–23, 23–37, 37–40 and 40–46, and hashKey reads 10–13;
     * together they cover all 46 entries.
     */
    private static short[] stringTable = {-19307, -19305, -19328, -19299, -19326,
        -19299, -19328, -19299, -19311, -19321, 5406, 5405, 5410, -26331,
        -26333, -26311, -26306, -26313, -26368, -26334, -26305, -26328, -26327,
        -22872, -22874, -22875, -22871, -22879, -22866, -22865, -22852, -22806,
        -22809, -22809, -22855, -22865, -22850, -3117, -3116, -3126, 26167,
        26232, 26233, 26167, 26230, 26167};
    /**
     * Takes a start and a length rather than an end index; if start+len runs past strs, it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] strs,int start,int len,int key){
        char[] result = new char[len];
        for (int i=0;i<len;i++) result[i] = (char) (strs[start+i]^key);
        return new String(result);
    }
    private static String decodeString(int begin,int end,int key){
        char[] result = new char[end-begin];
        for (int i=0;i<end-begin;i++) {
            result[i] = (char) (stringTable[begin+i]^key);
        }
        return new String(result);
    }
    /**
     * Only the low byte 0xe7 of the constant matters, so 0 becomes 0xe7e7e7e7.
     */
    private static int permuteBytes(int t){
        // Read
        int read = 0;
        int[] byteBuff = new int[4];
        byteBuff[3] = (t >> 24) & 0xFF;
        byteBuff[2] = (t >> 16) & 0xFF;
        byteBuff[1] = (t >> 8) & 0xFF;
        byteBuff[0] = (t) & 0xFF;
        int count = byteBuff.length;
        // Process
        for (int i = 0; i < count; i++)
            byteBuff[i] = byteBuff[i] ^ 0xacbbbee7;
        // Write
        read = (byteBuff[0] & 0xFF) | ((byteBuff[1] & 0xFF) << 8) | ((byteBuff[2] & 0xFF) << 16) | ((byteBuff[3] & 0xFF) << 24);
        return read;
    }
    public static LuaValue functionMetatable(){
        // Gives LuaBase's shared metatable only when the check value is positive.
        return _u6e1u6e0u6e7u6e4._ۣ۟ۧ۟ۤ()>0?LuaBase.s_metatable:null;
    }
    public static int length(Object self){
        // Needs a LuaTable, or ClassCastException is thrown; it returns 0 when the flag state is
        // positive.
        return RuntimeFlags.state()<=0?((LuaTable)self).length():0;
    }
    public static boolean boolValue(Object self) {
        // Needs a LuaValue; checkboolean runs only when the check is positive, and false is
        // returned otherwise.
        return _u6dfu6dfu6e0u6dfu6df._۟ۦۢ۟ۨ()>0?((LuaValue)self).checkboolean():false;
    }
    public static String decryptHex(String hex) {
        int j = 0;
        String sTable = "";
        String uTable = "";
        // Leaves sTable holding the hex digits of 0 to 14 and uTable holding fifteen decimal
        // numbers. Each number is a random digit XORed with its index, so uTable's length varies
        // from call to call.
        for (int i = 0; i < 15; i++) {
            sTable =sTable.concat(Integer.toHexString(i));
            uTable =uTable.concat(String.valueOf((int)(Math.random()*10)^i));
        }
        ByteArrayOutputStream byteStream =new ByteArrayOutputStream(hex.length()/2);
        // Each pair of characters becomes one byte, with the high nibble taken from the first
        // character's position in sTable; an odd length throws StringIndexOutOfBoundsException.
        for (int i = 0; i < hex.length(); i+=2) {
            byteStream.write(sTable.indexOf(hex.charAt(i)) << 4 |
                    sTable.indexOf(hex.charAt(i+1)));
        }
        byte[] bytes =byteStream.toByteArray();
        int len = bytes.length;
        int ts = uTable.length();
        // index -1 makes every non-empty input fail here
        while (len > 0) {
            bytes[-1] ^= uTable.charAt(-1 % ts);
        }
        for (; j < bytes.length; j = "".length() + 1) {}
        return new String(bytes);
    }
    public static void setViewTag(Object v, Object script) {
        // The tag is set only when the state is negative; otherwise v is left unchanged.
        if(AppInfoHelper.state()<0)
            ((View)v).setTag(script);
    }
    public static String stringFirst() {
        return _u6e2u6dfu6e3u6e2._۠ۨۤ۠()>0?decodeString(0, 10, -19212):null;
    }
    public static int hashKey() {
        int key =  0xffe54999;
        // The result is the constant XORed with the hash of the three-char decoded string.
        return key^u6e6u6e2u6e5u6e8._ۧۤۡ_3(decodeString(10, 13, 5117));
    }
    public static String stringSecond() {
        return CLibGate.state()<=0?decodeString(13, 23, -26288):null;
    }
    public static int applicationEnabled(Object obj, Object arg0) {
        // Needs a PackageManager and a String package name; it returns 0 when the check value is
        // positive.
        return u6e6u6e2u6e5u6e8._۟ۡۧۨ۟()<=0?((PackageManager) obj).getApplicationEnabledSetting((String)arg0):0;
    }
    public static String stringThird() {
        return StringHelper.state()>=0?decodeString(23, 37, -22838):null;
    }
    public static long lastModified(Object conn) {
        // Returns 0L unless the check value is negative.
        return u6e6u6e2u6e5u6e8._۟ۡۧۨ۟()<0?((HttpURLConnection) conn).getLastModified():0L;
    }
    public static String stringFourth() {
        return _u6e7u6e1u6e1u6e5.ۦۤ۟ۨ()<0?decodeString(37, 40, -3162):null;
    }
    public static String stringFifth() {
        return ScriptStrings.state()>=0?decodeString(40, 46, 26135):null;
    }
    public static Throwable causeOf(Object e) {
        // Returns the cause stored in the LuaError when the state is not negative; otherwise it
        // returns null.
        if(StyleSimplifier.state()>=0)
            return ((LuaError)e).getCause();
        return null;
    }

	public static int checkValue() {
		return -1;
	}
}
