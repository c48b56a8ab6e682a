package android.support.v4.media.app;

import android.ext.MainService;
import app.shell.CallInfo2;
import app.shell.CoroutineThread;

public class MediaConfig {
	public static CoroutineThread threadOf(CallInfo2 thread) {
		return thread.state;
	}

	public static int getDefault() {
		return MainService.lastType;
	}

}
