/*
 * Carries the arguments of one drawScaled call onto a looper thread, runs ImageUtils.drawScaled
 * there and stores its int result in the shared static slot of BaseLib$drawScaled. The constructor
 * captures the context, path and rectangle. handleMessage reads them back through static accessors
 * that cast the given object to this class. The caller posts one message and then polls that slot.
 */
package android.support.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.database.ImageUtils;

class BaseLib$drawScaled$1
    extends Handler {
   final BaseLib$drawScaled outer;
   final Context context;
   final String path;
   /**
    * The rectangle is passed unchanged to ImageUtils.drawScaled as left, top, width and height.
    */
   final int left;
   final int top;
   final int width;
   final int height;

   BaseLib$drawScaled$1(BaseLib$drawScaled scaled, Looper looper, Context context, String path, int left, int top, int width, int height) {
      super(looper);
      this.outer = scaled;
      this.context = context;
      this.path = path;
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
   }

   @Override
   public void handleMessage(Message message) {
      // Runs on the looper's thread and ignores the message's content. Whatever drawScaled returns
      // overwrites the shared result, even zero or a negative number.
      setResult(ImageUtils.drawScaled(getContext(this), getPath(this), getLeft(this), getTop(this), getWidth(this), getHeight(this)));
   }

   private static int unmaskInt(int value) {
      int[] bytes = new int[4];
      bytes[3] = value >> 24 & 255;
      bytes[2] = value >> 16 & 255;
      bytes[1] = value >> 8 & 255;
      bytes[0] = value & 255;

      for(int index = 0; index < bytes.length; ++index) {
         bytes[index] ^= 0xc2104bc1;
      }

      return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
   }

   /**
    * Each accessor casts its argument, so any object other than this handler class throws
    * ClassCastException.
    */
   public static int getWidth(Object handler) {
      return ((BaseLib$drawScaled$1)handler).width;
   }

   /**
    * Writes the volatile static, so the polling thread sees the value, and returns the value
    * stored.
    */
   public static int setResult(int value) {
      return BaseLib$drawScaled.result = value;
   }

   public static int getTop(Object handler) {
      return ((BaseLib$drawScaled$1)handler).top;
   }

   public static String getPath(Object handler) {
      return ((BaseLib$drawScaled$1)handler).path;
   }

   public static int getLeft(Object handler) {
      return ((BaseLib$drawScaled$1)handler).left;
   }

   public static Context getContext(Object handler) {
      return ((BaseLib$drawScaled$1)handler).context;
   }

   public static int getHeight(Object handler) {
      return ((BaseLib$drawScaled$1)handler).height;
   }
}
