package android.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;

public class NonedSurfaceView extends SurfaceView implements SurfaceHolder.Callback,Runnable{
		
	/** Holder of this SurfaceView*/
    private static  SurfaceHolder surfaceHolder; 
    
	private static short[] encodedStrings = {10661, 13341, 13318, 13343, 13343, 3836, 3834, 3837, 3821, 15929, 15934, 15923, 15916, 15930, 11954, 15783, 15777, 15782, 15798, 10813, 11648, 11654, 11649, 11665, 9699, 2122, 2124, 2123, 2139, 14027, 14029, 14026, 14042, 11102, 11096, 11103, 11087, 11811, 11813, 11810, 11826, 11604, 11602, 11605, 11589, 15093, 15091, 15092, 15076, 27519, 20611, 12898, 30824, 32416, 11198, 3347, 11270, 15275, 15277, 15274, 15290, 14390, 14385, 14396, 14371, 14389};
    
    /** Canvas currently locked for drawing*/
    
    private static Canvas canvas=null;
    
    /** Head portrait bitmaps, indexed from 1*/
    private static Bitmap[] HeadPortrait=new Bitmap[128];
    
    /** Paints used for drawing*/
    private static Paint paint0=new Paint();
    private static Paint paint1=new Paint();
    private static Paint paint2=new Paint();
    private static Paint paint3=new Paint();
    private static Paint paint4=new Paint();
    private static Paint paint5=new Paint();
    private static Paint paint6=new Paint();
    private static Paint paint7=new Paint();
    private static Paint paint8=new Paint();
    private static Paint paint10=new Paint();
    private static Paint paint11=new Paint();
    private static Paint paint12=new Paint();
    
    /** Rotation angle of the indicator arcs*/
    
    private static int rotatingdraw=0;
    
    /** Screen resolution: long side and short side*/
    
    private static int size_h=2400;
    private static  int size_w=1080;
    
    /** Head portrait index of the current entry*/
    
    private static int id=0;
    private static int nint2=0;
    private static int nint5=0;
    private static int IFHome=0;
    private static float posX=0,posY=0;
    private static float focusX=0,focusY=0;
    private static float focusHeight=0;
    private static float progress=0;
    
    
    /**
     * configure path list of head portrait
     */
    public static int[] ConfigureDrawparameters(String paramString){
    	
    	String[] direction=paramString.split(scramble(0, 1, 10654));
    	int[] id=new int[direction.length];
 		for (int i = 0; i < direction.length; i++) {
 			HeadPortrait[i+1]=getBitmapFromPath(direction[i]);
 			id[i]=i + 1;
		}
 		 int[] screenparameter=readResolution();
 		 rotatingdraw=0;
 		 size_h=screenparameter[0];
 		 size_w=screenparameter[1];
		return id;
    	
    }
    

    /**
	 * read screen's parameters
	 */
	private static int[] readResolution(){

		int[] parameters=new int[2];
		MainService mainService=MainService.instance;
		DisplayMetrics displayMetrics=new DisplayMetrics();
		mainService.mWindowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
		int i = displayMetrics.widthPixels;
		int j = displayMetrics.heightPixels;
		parameters[0]= i > j ?  i : j;
		parameters[1]= i < j ?  i : j;
		return parameters;
		
	}
    
    /**
	 * get bitmap from path
	 */
	private static Bitmap getBitmapFromPath(String paths){
		
		Bitmap pics=null;
		File HeadPicture=new File(paths);
		if (!HeadPicture.exists()){
			pics=null;
		}else{
			try {
				pics=BitmapFactory.decodeFile(paths);
				float floatwidth=43f/pics.getWidth();
				float floatheight=43f/pics.getHeight();
				float floatlenth=Math.min(floatwidth, floatheight);
				pics=scaleBitmap(pics,floatlenth);
			}catch (Exception error){ }
		}
		return pics;
		
		
	}
    
    /**
	 * scale bitmap  
	 */
	private static Bitmap scaleBitmap(Bitmap origin, float ratio) {
		if (origin == null) {
			return null;
		}
		int height = origin.getHeight();
		int width = origin.getWidth();

		Matrix matrix = new Matrix();
		matrix.postScale(ratio, ratio);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
		if (!origin.isRecycled()) {
			origin.recycle();
		}
		return newBM;
		
	}
    
    
    
    /*
     *  Initial surfaceview design color
     */
    private  void Initialdesigncolor(){
    	
    	paint0.setColor(Color.RED);
		paint0.setAntiAlias(true);
		paint0.setDither(true);
		paint0.setTextSize(25);
		
		paint1.setColor(Color.RED);
		paint1.setAntiAlias(true);
		paint1.setDither(true);
		paint1.setTextSize(30);
		
		paint2.setColor(0xFF00AF00);
		paint2.setAntiAlias(true);
		paint2.setDither(true);
		paint2.setTextSize(30);
		
		paint3.setColor(0xE8FF0000);
		paint3.setAntiAlias(true);
		paint3.setDither(true);
		paint3.setTextSize(33);
		
		paint4.setColor(0x8C0097FF);
		paint4.setAntiAlias(true);
		paint4.setDither(true);
		paint4.setTextSize(33);
		
		paint5.setColor(Color.rgb(0,255,0));
		paint5.setStyle(Paint.Style.STROKE);
		paint5.setStrokeWidth(7);
		paint5.setAntiAlias(true);
		
		paint6.setDither(true);
		paint6.setFilterBitmap(true);
		paint6.setColor(0x8FFFFFFF);
		
		paint7.setColor(Color.rgb(0,255,0));
		paint7.setStyle(Paint.Style.STROKE);
		paint7.setStrokeWidth(2);
		
		paint8.setColor(Color.rgb(0,255,0));
		paint8.setStyle(Paint.Style.FILL);
		paint8.setStrokeWidth(6);
		paint8.setAntiAlias(true);
		
		paint10.setColor(Color.CYAN);
		paint10.setStyle(Paint.Style.STROKE);
		paint10.setStrokeWidth(2);
		paint10.setTextSize(20);
		
		paint11.setColor(Color.WHITE);
		paint11.setStyle(Paint.Style.STROKE);
		paint11.setDither(true);
		paint11.setStrokeWidth(1);
		paint11.setAlpha(100);
		
		paint12.setColor(Color.BLUE);
		paint12.setAntiAlias(true);
		paint12.setDither(true);
		paint12.setTextSize(30);
		
    }

    /**
     * Clears the overlay or draws the entries encoded in data; returns a status string.
     */
    public static String draw(String data){
        
    	String result=null;
        if(data.equals(scramble(1, 5, 13427))){
            try{
                canvas = surfaceHolder.lockCanvas();
                canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
                surfaceHolder.unlockCanvasAndPost(canvas);
                result=scramble(5, 9, 3720);
            }catch (Exception error){
                result=scramble(9, 14, 15967);
            }

        }else{

            rotatingdraw=rotatingdraw+15;
    		float constant_one=size_w*0.022098f;
    		float constant_two=size_h*0.025f;
    		float constant_three=size_w*0.032407f;
    		float constant_four=size_h*0.354166f;
    		float constant_five=constant_one*1.1f;
    		float constant_six=(size_w/10.2f)*1.574074f;
            Canvas locked=null;
            try{
            	canvas = locked = surfaceHolder.lockCanvas();
    			canvas.drawColor(Color.TRANSPARENT,PorterDuff.Mode.CLEAR);
                String[] administ=data.split(scramble(14, 15, 11913));
                for(int i=0;i<administ.length-1;i++){
                    String[] person=administ[i].split(scramble(24, 25, 9679));
                    
                    id=Integer.parseInt(person[0]);
                    posX=Float.parseFloat(person[1]);
                    posY=Float.parseFloat(person[2]);
            		progress=Float.parseFloat(person[3]);
            		focusX=Float.parseFloat(person[4]);
            		focusY=Float.parseFloat(person[5]);
            		focusHeight=Float.parseFloat(person[6]);
            		nint2=Integer.parseInt(person[7]);
            		nint5=Integer.parseInt(person[8]);
            		IFHome=Integer.parseInt(person[9]);
            		
                    if(progress!=0){

                    	if(Storagevariable.GetInteraction(1).equals(scramble(25, 29, 2110))){
	                        RectF hero = new RectF(posX-constant_one, posY-constant_one, posX+constant_one, posY+constant_one);
	                        canvas.drawBitmap(HeadPortrait[id],(Rect)null,hero,(Paint)null);
	                        float[] vampire=new float[4];
	                        vampire[0]=posX-constant_five;
	                        vampire[1]=posY+constant_one;
	                        vampire[2]=posX+constant_five;
	                        vampire[3]=posY+constant_one+7;
	                        RectF vagetative = new RectF(vampire[0],vampire[1],vampire[2],vampire[3]);
	                        canvas.drawRoundRect(vagetative,20,20,paint7);
	                        RectF lucrative = new RectF(vampire[0],vampire[1],posX-constant_five+progress*constant_five/50,vampire[3]);
	                        canvas.drawRoundRect(lucrative,20,20,paint8);
                    	}if(Storagevariable.GetInteraction(2).equals(scramble(29, 33, 14015))){
	                        RectF hero = new RectF(focusX-focusHeight*0.4f,focusY-focusHeight*0.4f,focusX+focusHeight*0.4f,focusY+focusHeight*0.4f);
	                        canvas.drawBitmap(HeadPortrait[id],(Rect)null,hero,(Paint)null);
	                        canvas.drawArc(hero,-20,(progress*3.6f),false,paint5);
	                        if(Storagevariable.GetInteraction(6).equals(scramble(33, 37, 11050))&&IFHome==1){
		    					float constant_seven=constant_one+2.2f;
		                        RectF extensive = new RectF(focusX-focusHeight*0.6f,focusY-focusHeight*0.6f,focusX+focusHeight*0.6f,focusY+focusHeight*0.6f);
		                        canvas.drawArc(extensive, rotatingdraw, 80, false, paint12);
		                        canvas.drawArc(extensive, rotatingdraw+180, 80, false, paint12);
		    				}
	                    }if(Storagevariable.GetInteraction(3).equals(scramble(37, 41, 11863))){
	                        
	                        RectF timouring = new RectF(focusX-focusHeight,focusY-focusHeight*3,focusX+focusHeight,focusY+focusHeight*0.2f);
	    					canvas.drawRoundRect(timouring, 10, 10,paint10);
	                        
	                    }if(Storagevariable.GetInteraction(4).equals(scramble(41, 45, 11552))){
	                    	
	                    	float fround=Float.parseFloat(Storagevariable.GetInteraction(11));
	                    	float fsuccession=Float.parseFloat(Storagevariable.GetInteraction(12));
	                    	canvas.drawCircle(fround, fsuccession,5, paint11);
	                    	canvas.drawLine(fround, fsuccession,focusX,focusY, paint11);
	                        
	                    }if(Storagevariable.GetInteraction(5).equals(scramble(45, 49, 14977))){
	                    	RectF palatial = new RectF(constant_four+15+constant_two*i-constant_one,40-constant_one,constant_four+15+constant_two*i+constant_one,40+constant_one);
	                        canvas.drawBitmap(HeadPortrait[id],(Rect)null,palatial,(Paint)null);
	                        canvas.drawText(scramble(49, 52, 12888), constant_four-80, 40+constant_one+1*constant_three, paint0);
	                        canvas.drawText(scramble(52, 55, 11140), constant_four-80, 40+constant_one+2*constant_three, paint0);
	                        
	    					if(nint2==0){
	    						canvas.drawText(scramble(55, 56, 10460), constant_four+i*constant_two, 40+constant_one+1*constant_three, paint2);
	    					}else{
	    						canvas.drawText(""+nint2, constant_four+i*constant_two, 40+constant_one+1*constant_three, paint1);
	    					}
	    				    if(nint5==0){
	    						canvas.drawText(scramble(56, 57, 2505), constant_four+i*constant_two, 40+constant_one+2*constant_three, paint2);
	    					}else{
	    						canvas.drawText(""+nint5, constant_four+i*constant_two, 40+constant_one+2*constant_three, paint1);
	    					}
	                    }if(Storagevariable.GetInteraction(6).equals(scramble(57, 61, 15327))&&IFHome==1){
	    					float constant_nine=constant_one+2.2f;
	                        RectF flame = new RectF(posX-constant_nine,posY-constant_nine,posX+constant_nine, posY+constant_nine);
	                        canvas.drawArc(flame, rotatingdraw, 80, false, paint12);
	                        canvas.drawArc(flame, rotatingdraw+180, 80, false, paint12);
	    				}
                    	
                    }	
                }
                if(Storagevariable.GetInteraction(7).equals(scramble(15, 19, 15827))){
					String newdoor=administ[administ.length-1];
        			String[] door=newdoor.split(scramble(19, 20, 10769));
        			int left_door=Integer.parseInt(door[0]);
        			int right_door=Integer.parseInt(door[1]);
        			int middle_door=Integer.parseInt(door[2]);
        			int open_door=Integer.parseInt(door[3]);
        			float offsetX=Float.parseFloat(door[4]);
        			float offsetY=Float.parseFloat(door[5]);
        				if(left_door!=100){
        					canvas.drawText(""+left_door, offsetX+constant_six*0.46f, offsetY+constant_six*1.06f, paint4);
        				}if(right_door!=100){
        					canvas.drawText(""+right_door, offsetX+constant_six*0.98f, offsetY+constant_six*1.68f, paint3);
        				}if(middle_door!=100){
        					canvas.drawText(""+middle_door, offsetX+constant_six*1.4f, offsetY+constant_six*1.08f, paint4);
        				}if(open_door!=100){
        					canvas.drawText(""+open_door, offsetX+constant_six*0.88f, offsetY+constant_six*0.47f, paint3);
        				}

        		}
                surfaceHolder.unlockCanvasAndPost(canvas);
                result=scramble(20, 24, 11764);
            } catch(Exception errro){
                // a canvas locked before the failure is posted, so the next draw can lock it again
                if(locked!=null) surfaceHolder.unlockCanvasAndPost(locked);
                result=scramble(61, 66, 14416);
            }
        }
        return result;
    }
    
    /**
     * surfaceview construct function
     */
	public NonedSurfaceView(Context context){
		super(context);
		
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		setZOrderOnTop(true);
		surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder){

	}

	@Override
	public void run(){
		
	}

	/**
     *  surfaceview create operate
     */
	@Override
	public void surfaceCreated(SurfaceHolder holder){
		
		Initialdesigncolor();
	}
    
	
	
    private static int maskBytes(int param) {
		int offset = 0;
		int[] parama = new int[4];
		parama[(3 + offset)] = (param >> 24 & 0xFF);
		parama[(2 + offset)] = (param >> 16 & 0xFF);
		parama[(1 + offset)] = (param >> 8 & 0xFF);
		parama[(0 + offset)] = (param & 0xFF);
		
		int magic=0x53EA2179;
		for (int i = 0; i < parama.length; i++)
			parama[i] = (parama[i] ^ magic);
		
		return (parama[(0 + offset)] & 0xFF | (parama[(1 + offset)] & 0xFF) << 8 | (parama[(2 + offset)] & 0xFF) << 16 | (parama[(3 + offset)] & 0xFF) << 24);
	}
	
	private static String scramble(int what, int when, int magic) {
		char[] chars = new char[when - what];
		for (int i = 0; i < when - what; i++) {
			int con_value = encodedStrings[(what + i)];
			chars[i] = (char) (con_value ^ magic);
		}
		return new String(chars);
	}


}
