package app.utils;

public class UtilInfo {
	public static int get() {
		return android.R.drawable.ic_menu_gallery;
	}

	public static int checkValue() {
		return 1;
	}
}
