package android.support.c;

import android.support.notification.NetworkUtils;
import android.support.design.widget.LayoutHelper;
import android.support.v7.cardview.CardViewHelper;

import app.shell.LuaValue;
import app.shell.CallFrame;

import app.util.StringDecoderB;

/** ipairs(t) -> returns inext, t, 0 */
final class BaseLib$ipairs extends VarArgFunction {
    /**
     * One inext instance per ipairs object, so every call on the same ipairs returns that same
     * iterator function.
     */
    BaseLib$inext inext = new BaseLib$inext();
    
	// Unused: XORs each byte of the value with a fixed key and packs the bytes back.
	private static int xorWords(int value) {
		int[] bit=new int[4];
		bit[3]=(value >>24) & 0xFF;
		bit[2]=(value >>16) & 0xFF;
		bit[1]=(value >>8) & 0xFF;
		bit[0]=(value) & 0xFF;
		for (int i=0;i<bit.length;i++) {
			bit[i]^=0x08A5CE1C;
		}
		return (bit[0] & 0xFF) |
			((bit[1] & 0xFF) << 8) |
			((bit[2] & 0xFF) << 16) |
			((bit[3] & 0xFF) << 24);
	}

	// Returns null when the guard flag is negative.
	public static LuaValue zeroValue() {
		int flag=LayoutHelper.flag();
		if(flag >= 0){
			return ZERO;
		}
		return null;
	}

	// Returns null when the guard flag is positive.
	public static CallFrame newIterator(Object f,Object s,Object rest) {
		int flag=CardViewHelper.flag();
		if(flag <= 0){
			return varargsOf(((LuaValue) f),((LuaValue) s),((CallFrame) rest));
		}
		return null;
	}

	// Returns null when the guard flag is not positive.
	public static BaseLib$inext getInext(Object ipairs) {
		int flag=StringDecoderB.flag();
		if(flag > 0){
			return ((BaseLib$ipairs) ipairs).inext;
		}
		return null;
	}


    @Override
    public CallFrame invoke(CallFrame args) {
        // Each helper returns null unless its guard flag is in range, so the result is inext,
        // argument 1 and ZERO only when all three flags agree; argument 1 is not type-checked
        // here.
        return newIterator(getInext(this), NetworkUtils.arg(args, 1), zeroValue());
    }
}
