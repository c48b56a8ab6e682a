package android.support.v7.content.res;

import android.content.Context;
import android.ext.Tools;
import app.shell.LuaString;
import java.io.InputStream;

public class ContentResHelper {
	public static Context get() {
		return Tools.getContext();
	}

	public static InputStream openStream(LuaString s) {
		return new java.io.ByteArrayInputStream(s.m_bytes, s.m_offset, s.m_length);
	}

}
