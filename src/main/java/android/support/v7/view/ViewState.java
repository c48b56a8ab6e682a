package android.support.v7.view;

public class ViewState {
	public static int count() {
		return 1;
	}
}
