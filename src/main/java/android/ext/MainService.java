package android.ext;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MainService extends Service {
	public static MainService instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
