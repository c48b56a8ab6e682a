package android.ext;

/** A label's place in a list; NativeScriptBinding's natives hand out arrays of them. */
public class LabelIndex {
}
