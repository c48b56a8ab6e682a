package android.support.a;

import app.shell.Prototype;

import java.io.IOException;
import java.io.InputStream;

/** Reads a precompiled (binary) chunk into a prototype. */
public interface Globals$Undumper {
	Prototype undump(InputStream stream, String chunkname) throws IOException;
}
