package android.ext;

/*
 * Stand-in (stubs/): part of the plain ARM/Thumb encoder that stands in for the real one behind ArmDis.
 * Thrown when the text does not fit the form being tried; one shared instance, so no stack trace.
 */
class NextAsm extends RuntimeException {
	NextAsm() {
		super(null, null, false, false);
	}
}
