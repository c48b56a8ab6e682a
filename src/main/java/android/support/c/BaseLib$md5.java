package android.support.c;

import app.shell.LuaError;
import app.shell.LuaString;
import app.shell.LuaValue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 digest of a string's bytes, as 32 lowercase hex digits. */
final class BaseLib$md5 extends OneArgFunction {
	@Override
	public LuaValue call(LuaValue arg) {
		LuaString s = arg.checkstring();
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(s.m_bytes, s.m_offset, s.m_length);
			StringBuilder sb = new StringBuilder();
			for (byte b : md.digest())
				sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
			return valueOf(sb.toString());
		} catch (NoSuchAlgorithmException e) {
			throw new LuaError(e);
		}
	}
}
