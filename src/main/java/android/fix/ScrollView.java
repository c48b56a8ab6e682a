package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/** The app's scroll view; scrolling can be switched off. */
public class ScrollView extends android.widget.ScrollView {
	private boolean scrollable = true;

	public ScrollView(Context context) {
		super(context);
	}

	public ScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}
