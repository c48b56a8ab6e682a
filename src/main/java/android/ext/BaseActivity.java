/*
 * On creation, passes the data and extras of the intent that launched it to MainService, starts
 * the service and finishes at once, setting no view of its own.
 */
package android.ext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BaseActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent service = new Intent(this, MainService.class);
		if (getIntent() != null) {
			service.setData(getIntent().getData()).putExtras(getIntent());
		}
		startService(service);
		finish();
	}
}
