package android.fix;

import android.content.Context;
import android.util.AttributeSet;

/** The app's image view. */
public class ImageView extends android.widget.ImageView {
	public ImageView(Context context) {
		super(context);
	}

	public ImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
