package android.fix;

/** The app's own SparseArray. */
public class SparseArray<E> extends android.util.SparseArray<E> {
}
