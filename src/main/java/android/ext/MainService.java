package android.ext;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import java.io.File;

public class MainService extends Service {
	public static MainService instance;
	/** The last progress text of a running job. */
	public CharSequence progress;
	/** The script the service was last started with. */
	public Script script;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
	}

	/** Runs the Lua file the service is started with. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.getData() != null) {
			String path = intent.getData().getPath();
			script = new Script(path, 1, new File(path).getName());
			script.__init();
		}
		return START_NOT_STICKY;
	}

	public void onProgress(CharSequence text) {
		progress = text;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/** The window manager the service puts its overlays on. */
	public WindowManager mWindowManager;
}
