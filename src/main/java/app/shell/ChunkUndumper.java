/*
 * Implements Globals$Undumper by passing the stream and name straight to _u6e4u6e0u6e5u6e7._۠ۨۡ
 * and returning its Prototype.
 */
package app.shell;

import android.menu._u6e4u6e0u6e5u6e7;
import android.support.a.Globals$Undumper;

import java.io.IOException;
import java.io.InputStream;

public final class ChunkUndumper implements Globals$Undumper
{
	@Override
	public Prototype undump(InputStream i,String n) throws IOException
	{
		return _u6e4u6e0u6e5u6e7._۠ۨۡ(i,n);
	}
}
