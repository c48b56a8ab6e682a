/*
 * Implements a script call that shows a form built from up to three tables (labels, defaults,
 * kinds) and blocks the script thread until the dialog is dismissed. ___71 sets up the shared
 * state, posts a DialogTask and waits on this object; the same object listens to the dialog's
 * buttons, its dismissal and the focus of its fields. On the positive button, onClick walks the
 * views in viewList, which DialogTask receives, and stores each one's text or checked state in
 * resultHolder under the key read from the view. onDismiss calls _u6e3u6e6u6e4._ۣۨۨۧ on this under
 * its lock and brings the floating icon back.
 */
package android.ext;

import app.compiler.ScriptBridge;
import app.compiler.TextInputHelper;
import app.compiler.LuaHelper;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.content.DialogInterface;
import android.internal._u6e3u6e6u6e4;
import android.support.annotation.u6e5u6dfu6e3u6e4;
import android.support.notification._u6dfu6e2u6e2u6e4;
import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.database._u6dfu6e3u6e2u6dfu6e1;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.internal._u6dfu6e6u6e3u6e0u6e5;
import android.support.v4.math._u6dfu6e7u6e1u6e4u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.os._u6dfu6e4u6e2u6e0u6e4;
import android.support.v4.util._u6dfu6e0u6e6u6e0u6e2;
import android.support.v7.appcompat._u6e7u6e1u6e1u6e5;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import android.support.v7.widget._u6e1u6e1u6e1u6e8;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import lua.LuaArgs;

import core.compiler.KeyboardBridge;
import app.compiler.LuaChunkLoader;

import app.shell.LuaValue;
import app.shell.CallFrame;
import app.shell.LuaTable;

import app.lib2.DaemonViewHelper;

import java.util.ArrayList;
import java.util.Iterator;

import np.AppInfoHelper;

import safe.ContextHelper;

final class PromptFunction extends BaseScriptFunction
  implements DialogInterface.OnDismissListener , DialogInterface.OnClickListener , View.OnFocusChangeListener
{
		final Script script;
		
  PromptFunction(Script script){
			this.script=script;
		
		}
		
  /**
   * Volatile because the script thread writes these fields and the dialog callbacks read them on
   * another thread.
   */
  private volatile int pendingCode=0;
		/**
		 * Both references are replaced on each call and set to null again before it returns.
		 */
		private volatile LuaTable resultHolder=null;
		volatile ArrayList<TextView> viewList=null;
		
  @Override
  public CallFrame ___71(CallFrame frame){
			// resolve arguments
   LuaTable labels=_u6dfu6e2u6e2u6e4._۟ۢۥۦۡ(frame,1);
   // Arguments 2 and 3 are optional and default to null; argument 1 goes through its own getter.
   LuaTable defaults=LuaArgs.arg(frame,2,null);
   LuaTable kinds=LuaArgs.arg(frame,3,null);
			// Reset on every call so a confirmation from an earlier prompt does not carry over.
			// The post and the wait that follow run under this object's lock, so onDismiss, which
			// takes the same lock, cannot get in between them.
			pendingCode=0;
			// The list is created before the dialog task is posted, so onClick can fill it; it is
			// cleared again once the call resumes.
			viewList=new ArrayList();
			// set reference to resultHolder 
			// this reference should be dereferenced on script thread after be notified
			resultHolder=new LuaTable();
			// show the dialog
			synchronized(this){
				// post work
				LuaChunkLoader.post(new DialogTask(this,labels,defaults,kinds,viewList));
				// pause, say, wait for response
				Script.waitFor(this);
			}
			
			// Cleared so that a click arriving after the call has resumed finds no list and adds
			// nothing.
			viewList=null;

			// Read before resultHolder is cleared; a zero pending code below replaces it with the
			// empty value.
			LuaValue ret=(LuaValue)getResultHolder(this);
			// reset references
			resultHolder=null;

			// no positive answer: return the empty value
			if(getPendingCode(this)==0){
				// pendingCode is 1 only after the positive button, so any other way of closing the
				// dialog yields the empty value whatever the table holds.
				ret=LuaHelper.empty();
			}

			return ret;
		}
		
  @Override
  public void onClick(DialogInterface dialog, int which){
			if(which==DialogInterface.BUTTON_POSITIVE){
				// BUTTON_POSITIVE is -1, so a confirmed dialog leaves pendingCode at 1; any other
				// button leaves it at 0.
				pendingCode=-which;

				// Each field is read once into a local, so if the script thread clears it
				// meanwhile, the check and the use still see the same value.
				ArrayList<TextView> viewList=getViewList(this);
				LuaTable resultHolder=getResultHolder(this);

				// A null list means the call has already returned; the code set above stays as it
				// is.
				if(viewList==null){
					return;
				}

				if(resultHolder==null){
					return;
				}

				// construct the result
				Iterator iterator=ContextHelper.iterator(viewList);
				while(_u6dfu6e7u6e1u6e4u6e1._ۡۢۤۨ(iterator)){
					TextView view=(TextView)_u6dfu6e3u6e2u6dfu6e1._ۢۦ۟ۢ(iterator);

					if(view==null){
						continue;
					}

					// Each view carries its result key; views without one are skipped.
					LuaValue key=(LuaValue)_u6dfu6e3u6e4u6e2u6df._ۣ۟ۨ۠ۨ(view);

					if(key==null){
						continue;
					}

					// EditText and CheckBox both extend TextView, so these checks must stay ahead
					// of the plain TextView branch.
					if(view instanceof EditText){
						// The text is read once; the same string, converted or not, is both stored
						// and passed on below.
						String s=_u6e7u6e1u6e1u6e5._۟ۦۥ۠(_u6dfu6e0u6e6u6e0u6e2.ۥ۠ۤۢ(view));

						// Stays -1 for a plain EditText, which skips the getTextOf pass below.
						int type=-1;

						if(view instanceof EditTextExt){
							type=(_u6e1u6e1u6e1u6e8._ۡ۟ۥ(((EditTextExt)view)));
						}

						// Only these input types go through Script.prepareInput before being
						// stored.
						if(type==1||type==8||type==16){
							s=getTextOf(s);
						}

						_u6e4u6e7u6e1u6e7._۟ۦۣۢ(resultHolder, key,_u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(s));
						// _u6dfu6e4u6e2u6e0u6e4._۟ۦۦۡۥ gets the text with the field's type, -1 for
						// a plain EditText, while the plain TextView branch passes 1.
						_u6dfu6e4u6e2u6e0u6e4._۟ۦۦۡۥ(s,type);
					}else if(view instanceof CheckBox){
						CheckBox cb=((CheckBox)view);
						// A checkbox stores its checked state rather than its text.
						_u6e4u6e7u6e1u6e7._۟ۦۣۢ(resultHolder,key,_u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟(_u6dfu6e6u6e3u6e0u6e5._ۣۣۥۨ(cb)));
					}else if(view instanceof TextView){
						String s=_u6e7u6e1u6e1u6e5._۟ۦۥ۠(_u6dfu6e0u6e6u6e0u6e2.ۥ۠ۤۢ(view));
						_u6e4u6e7u6e1u6e7._۟ۦۣۢ(resultHolder, key,_u6dfu6e3u6e0u6e5u6e5._۟ۡۢۨ۠(s));
						_u6dfu6e4u6e2u6e0u6e4._۟ۦۦۡۥ(s,1);
					}
				}
			}
		}
		
  @Override
  public void onDismiss(DialogInterface arg0){
			// Locks the same object the script thread waits on; the icon is restored after the
			// lock is released.
			synchronized(this){
				_u6e3u6e6u6e4._ۣۨۨۧ(this);
			}
			// setEye casts its argument to MainService, so the object
			// _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ() returns must be the service.
			setEye(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ(),false);
		}

  @Override
  public void onFocusChange(View v, boolean hasFocus){

			if(hasFocus){
				// find the mainView
				View mainView=AppInfoHelper.getRootView(v);

				// get input method controller
				InternalKeyboard ime=(InternalKeyboard)ScriptBridge.getKeyboard(mainView,xorKey(-1496131085));

				// Without an InternalKeyboard the method returns without opening a layout or
				// selecting text.
				if(ime==null){
					return;
				}

				// Only EditTextExt fields get the keyboard; other focused views are left alone.
				if(v instanceof EditTextExt){
					EditTextExt et=(EditTextExt)v;

					boolean isnum=false;

					// detect input type
					switch(_u6e1u6e1u6e1u6e8._ۡ۟ۥ(et)){
						// Types 2 and 4 open the numeric keyboard layout and skip
						// TextInputHelper.selectAll.
						case 2:
						case 4:{
								isnum=true;
							}
							break;
						// Every other type, including 1, 8 and 16 that onClick converts, opens the
						// text layout with the field's content selected, so typing replaces it.
						default:{
								isnum=false;
							}
					}

					// open ime layout UI
					u6e5u6dfu6e3u6e4.ۥۢۢۦ(ime,v,isnum);

					if(!isnum){
						TextInputHelper.selectAll(v);
					}
				}
			}
		}
		
		static public Script getScript(Object self){
			return ((PromptFunction)self).script;
		}
		
		static public void setEye(Object self,boolean enabled){
				((MainService)self).eye(enabled);
		}
		
		// XORs each byte of the value with the low byte of the key
		static private int xorKey(int value){
			// The 0xff masks drop the sign bits that the arithmetic shifts carry in for negative
			// values.
			int[] k={value & 0xff,(value >> 8) & 0xff,(value >> 16) & 0xff,(value >> 24) & 0xff,};
		
			// Only the low byte of d survives the 0xff masks below.
			int d=0x9d5d08d9;
	
			for(int i=0;i<k.length;i++){
				k[i]^=d;
			}
			
			// Reassembled in the order the bytes were split, lowest first.
			value  =k[0] & 0xff;
			value|=(k[1] & 0xff)<<8;
			value|=(k[2] & 0xff)<<16;
			value|=(k[3] & 0xff)<<24;
			
			return value;
		}
		
		/**
		 * Throws ClassCastException if the argument is not a String.
		 */
		static public String getTextOf(final Object self){
			return Script.prepareInput((String)self);
		}
		
		/**
		 * These static accessors cast their argument and throw ClassCastException for any other
		 * type.
		 */
		static public LuaTable getResultHolder(Object self){
			return ((PromptFunction)self).resultHolder;
		}
		
		static public void hideViewOf(Object self,Object view){
				((PromptFunction)self).hideView((View)view);
		}
		
		static public ArrayList getViewList(Object self){
			return ((PromptFunction)self).viewList;
		}
		
		/**
		 * Calls Script.waitFor on the given object, the same call ___71 blocks with.
		 */
		static public void notifyScript(Object self){
				Script.waitFor(self);
		}
		
		static public int getPendingCode(Object self){
			return ((PromptFunction)self).pendingCode;
		}
		
		private void hideView(View view){
			// GONE also gives up the view's layout space; the keyboard is hidden after it through
			// KeyboardBridge.
			DaemonViewHelper.setVisibility(view,TextView.GONE);
			KeyboardBridge.hideKeyboard(view);
		}

  @Override
  protected int ___65(){
			// Three arguments: labels, defaults and kinds.
			return 3;
		}
		
  @Override
  String ___79(){
			return _u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ();
		}
}
