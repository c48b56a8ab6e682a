/*
 * A single method maps a file name to an InputStream of its contents for the caller to read.
 */
package android.support.c;

import java.io.InputStream;

/** Opens the scripts that dofile, loadfile and require name. */
public interface ResourceFinder {
	InputStream findResource(String filename);
}
