/*
 * Copies saved items into a list shared with another thread, then signals on a shared lock. run
 * takes the SavedListAdapter from the MainService returned by DatabaseBridge.getService(). It
 * appends every non-null item to the list given to the constructor. Afterwards it calls wakeAll on
 * lock while holding that lock's monitor, so a thread waiting on lock can resume once the copy is
 * finished.
 */
package android.ext;

import android.lang.LangGate;
import android.support.v4.accessibilityservice.SystemUtils;
import android.support.v4.database.DatabaseBridge;
import android.support.v4.media.MediaCacheHelper;
import android.support.v4.net.NetGate2;
import android.support.v4.text.util.PackageInfoUtils;
import android.support.v7.content.res.ResFlags;

import app.compiler2.IndexedCharSource;

import com.xixuan.xig.ConfigHelper;

import java.util.ArrayList;

class SavedItemsLoader implements Runnable {
    final SavedListCollector collector;

    private final ArrayList list;

    private final Object lock;

    SavedItemsLoader(SavedListCollector collector, ArrayList list, Object lock) {
        this.collector = collector;
        this.list = list;
        this.lock = lock;
    }

    // XORs each byte of the value with the low byte of the key.
    private static int decodeInt(int n) {
        int[] a = new int[4];
        a[3] = (n >> 24) & 255;
        a[2] = (n >> 16) & 255;
        a[1] = (n >> 8) & 255;
        a[0] = (n >> 0) & 255;
        for (int i = 0; i < a.length; i++) {
            a[i] = a[i] ^ 0x8a799f56;
        }
        return a[0] & 255 | (a[1] & 255) << 8 | (a[2] & 255) << 16 | (a[3] & 255) << 24;
    }

    /**
     * Returns the service's savedList only when LangGate.getState() is positive, else null; obj
     * must be a MainService.
     */
    public static SavedListAdapter getSavedList(Object obj) {
        if (LangGate.getState() > 0) {
            return ((MainService) obj).savedList;
        }
        return null;
    }

    public static Object getLock(Object obj) {
        // Yields lock only while SystemUtils.getState() is non-negative; otherwise returns null.
        if (SystemUtils.getState() >= 0) {
            return ((SavedItemsLoader) obj).lock;
        }
        return null;
    }

    public static ArrayList getList(Object obj) {
        // Yields list only when ConfigHelper.getLimit() is negative; otherwise returns null.
        if (ConfigHelper.getLimit() < 0) {
            return ((SavedItemsLoader) obj).list;
        }
        return null;
    }

    @Override // java.lang.Runnable
    public void run() {
        SavedListAdapter savedList = getSavedList(DatabaseBridge.getService());
        try {
            // Any failure while counting or copying is caught and reported, so items already added
            // stay in the list.
            int count = NetGate2.getCount(savedList);
            for (int i = 0; i < count; i++) {
                SavedItem savedItem = MediaCacheHelper.getItem(savedList, i);
                // Null items are skipped, so the list can end up with fewer than count new
                // entries.
                if (savedItem != null) {
                    ListHelper.add(getList(this), savedItem);
                }
            }
        } catch (Throwable th) {
            ResFlags.reportError(IndexedCharSource.getTag(), th);
        }
        // This sits outside the try, so waiters are signalled even after an error in the copy
        // loop.
        synchronized (getLock(this)) {
            PackageInfoUtils.wakeAll(getLock(this));
        }
    }
}
