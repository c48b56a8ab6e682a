package android.ext;

import app.script.MainHelper;

public class FunctionNames {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 21496, (short) 21481, (short) 21501, (short) 21499, (short) 21485, (short) 21464, (short) 21498, (short) 21479, (short) 21483, (short) 21485, (short) 21499, (short) 21499}, 0, 12, 21384);
	}

	public static String results() {
		return MainHelper.decodeShorts(new short[] {(short) 6810, (short) 6797, (short) 6811, (short) 6813, (short) 6788, (short) 6812, (short) 6811}, 0, 7, 6888);
	}

	public static String checkedResults() {
		return MainHelper.decodeShorts(new short[] {(short) 21965, (short) 21958, (short) 21963, (short) 21965, (short) 21957, (short) 21963, (short) 21962, (short) 22012, (short) 21963, (short) 21981, (short) 21979, (short) 21954, (short) 21978, (short) 21981}, 0, 14, 21934);
	}

	public static String savedItems() {
		return MainHelper.decodeShorts(new short[] {(short) 11201, (short) 11219, (short) 11204, (short) 11223, (short) 11222, (short) 11259, (short) 11206, (short) 11223, (short) 11231, (short) 11201}, 0, 10, 11186);
	}

	public static String checkedSavedItems() {
		return MainHelper.decodeShorts(new short[] {(short) 22348, (short) 22343, (short) 22346, (short) 22348, (short) 22340, (short) 22346, (short) 22347, (short) 22396, (short) 22350, (short) 22361, (short) 22346, (short) 22347, (short) 22374, (short) 22363, (short) 22346, (short) 22338, (short) 22364}, 0, 17, 22319);
	}

	public static String checkedRowAddresses() {
		return MainHelper.decodeShorts(new short[] {(short) 11303, (short) 11308, (short) 11297, (short) 11303, (short) 11311, (short) 11297, (short) 11296, (short) 11286, (short) 11307, (short) 11315, (short) 11319}, 0, 11, 11332);
	}

	public static String removeSaved() {
		return MainHelper.decodeShorts(new short[] {(short) 13354, (short) 13373, (short) 13365, (short) 13367, (short) 13358, (short) 13373, (short) 13323, (short) 13369, (short) 13358, (short) 13373, (short) 13372}, 0, 11, 13400);
	}

	public static String processName() {
		return MainHelper.decodeShorts(new short[] {(short) 29240, (short) 29242, (short) 29223, (short) 29227, (short) 29229, (short) 29243, (short) 29243, (short) 29190, (short) 29225, (short) 29221, (short) 29229}, 0, 11, 29256);
	}

}
