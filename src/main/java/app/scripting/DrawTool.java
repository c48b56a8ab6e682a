/*
 * Abstract base for Android views whose subclasses do their drawing in onDraw. All instances share
 * one static Paint and a static translation and clip setting. The first constructor call creates
 * the Paint (anti-aliased, stroke style, width 2, text size 50), and later instances reuse it.
 * setTrandxy and setRange store an offset and a clip rectangle, which take effect only when
 * setCanvas is later applied to a canvas; each instance keeps its own coordinates and text.
 */
package app.scripting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public abstract class DrawTool extends View {
    /**
     * Shared by every instance and created only once, by the first constructor call.
     */
    public static Paint paint;
    public boolean Bremove=false;
    /**
     * Counts setRange calls; setCanvas clips only once this is above zero.
     */
    public static int i=0;
    private static int[] trandxy =     new int[2];
    private static int[] clipR = new int[4];
    /**
     * Filled by setCoord; input longer than eight values throws ArrayIndexOutOfBoundsException.
     */
    public int[] coord =new int[8];
    /** The text a text drawing draws. */
    public String text;
    public DrawTool(Context context) {
        super(context);
        // Skips setup when an earlier instance already built the shared Paint.
        if (paint!=null) return;
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setTextSize(50);
    }
    /**
     * Splits t into four bytes, XORs each with the constant and reassembles them in the same
     * order. Only the low eight bits survive the masks, so each byte is in effect XORed with 0x16;
     * for example, 0x00000001 becomes 0x16161617.
     */
    private static int permuteBytes(int t){
        int read = 0;
        int[] byteBuff = new int[4];
        byteBuff[3] = (t >> 24) & 0xFF;
        byteBuff[2] = (t >> 16) & 0xFF;
        byteBuff[1] = (t >> 8) & 0xFF;
        byteBuff[0] = (t ) & 0xFF;
        int count = byteBuff.length;
        // Process
        for (int i = 0; i < count; i++)
            byteBuff[i] = byteBuff[i] ^ 0x50de6516;
        // Write
        read = (byteBuff[0] & 0xFF) | ((byteBuff[1] & 0xFF) << 8) | ((byteBuff[2] & 0xFF) << 16) | ((byteBuff[3] & 0xFF) << 24);
        return read;
    }
    public static Canvas setCanvas(Canvas canvas) {
        // Translating first means the clip rectangle below is read in the translated coordinates.
        canvas.translate(trandxy[0], trandxy[1]);
        if (i>0) canvas.clipRect(new Rect(clipR[0],clipR[1],clipR[2],clipR[3]));
        return canvas;
    }
    public static void setRange(int L, int T, int R, int B) {
        // The counter is never reset, so after one call every later setCanvas clips to the latest
        // rectangle.
        i+=1;
        clipR[0]=L;
        clipR[1]=T;
        clipR[2]=R;
        clipR[3]=B;
    }
    public static void setTrandxy(int x,int y) {
        trandxy[0]=x;
        trandxy[1]=y;
    }
    public void setCoord(int[] cd) {
        for(int i=0;i<cd.length;i++) coord[i]=cd[i];
    }
    @Override
    abstract protected void onDraw(Canvas canvas);
}
