/*
 * Turns three Lua tables into a scrollable form inside an alert dialog. Each key of labels yields
 * one view, tagged with that key and added to the shared views list that the holder reads later.
 * The defaults and kinds tables are looked up by the same key, and either may be null. The holder
 * receives OK, Cancel, dismiss and text-field focus changes. After the dialog is shown, a
 * ScriptRunnable for this task is queued on the main looper.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaString;
import app.shell.LuaTable;
import app.shell.LuaValue;

import com.xixuan.xig.R;

import java.util.ArrayList;

/**
 * Builds and shows the form of one PromptFunction request: a field for each entry of the first table,
 * under its text. The kinds table makes a field a check box, a number field, or, for a {min, max}
 * table, a slider; the others are text fields. The defaults table gives the first values.
 */
class DialogTask implements Runnable {
	/**
	 * Each field's kind is compared by value with this and NUMBER in run. Both strings are decoded
	 * once, when the class loads.
	 */
	static final LuaString CHECKBOX = LuaString.valueOf(MainHelper.decodeShorts(new short[] {(short) 22058, (short) 22049, (short) 22060, (short) 22058, (short) 22050, (short) 22059, (short) 22054, (short) 22065}, 0, 8, 22089));
	static final LuaString NUMBER = LuaString.valueOf(MainHelper.decodeShorts(new short[] {(short) 11022, (short) 11029, (short) 11021, (short) 11010, (short) 11013, (short) 11026}, 0, 6, 11104));

	final PromptFunction holder;
	private final LuaTable labels, defaults, kinds;
	/** The fields, each tagged with its key; the holder reads them when OK is pressed. */
	private final ArrayList<TextView> views;

	DialogTask(PromptFunction holder, LuaTable labels, LuaTable defaults, LuaTable kinds, ArrayList<TextView> views) {
		this.holder = holder;
		this.labels = labels;
		this.defaults = defaults;
		this.kinds = kinds;
		this.views = views;
	}

	public static PromptFunction getHolder(DialogTask task) {
		return task.holder;
	}

	@Override
	public void run() {
		Context context = Tools.getContext();
		LinearLayout form = new LinearLayout(context);
		form.setOrientation(LinearLayout.VERTICAL);
		// Walks labels with next, starting from NIL, until the key comes back nil. Fields
		// therefore appear in that table's traversal order, and an empty labels table yields an
		// empty form.
		for (CallFrame e = labels.next(LuaValue.NIL); !e.arg1().isnil(); e = labels.next(e.arg1())) {
			LuaValue key = e.arg1();
			// A missing table or entry counts as NIL. That gives an unchecked box, an empty text
			// field, or a slider at its minimum.
			LuaValue value = defaults == null ? LuaValue.NIL : defaults.get(key);
			LuaValue kind = kinds == null ? LuaValue.NIL : kinds.get(key);
			TextView view;
			SeekBar bar = null;
			if (kind.eq_b(CHECKBOX)) {
				view = new CheckBox(context);
				view.setText(e.arg(2).tojstring());
				((CheckBox) view).setChecked(value.toboolean());
			} else {
				TextView label = new TextView(context);
				label.setText(e.arg(2).tojstring());
				form.addView(label);
				if (kind.istable()) {
					// The slider stores offsets from min. With {10, 50} and a default of 30, the
					// bar's max is 40 and its progress is 20. With no default it starts at 0,
					// which stands for 10.
					int min = kind.get(1).toint();
					view = new TextView(context);
					bar = new SeekBar(context);
					bar.setMax(kind.get(2).toint() - min);
					bar.setProgress((value.isnil() ? min : value.toint()) - min);
					// The listener is attached after setProgress, so it is called once by hand
					// with the starting progress to bring the value view to its first state.
					SeekBarListener listener = new SeekBarListener(this, view, min);
					bar.setOnSeekBarChangeListener(listener);
					listener.onProgressChanged(bar, bar.getProgress(), false);
				} else {
					// A kind equal to NUMBER makes a type 2 field, which takes signed decimals.
					// Every other kind makes a type 1 text field.
					view = new EditTextExt(context, kind.eq_b(NUMBER) ? 2 : 1);
					view.setText(value.isnil() ? "" : value.tojstring());
					view.setOnFocusChangeListener(holder);
				}
			}
			// Check boxes and slider value views are tagged and listed too, so views holds exactly
			// one view per labels entry, in form order.
			view.setTag(key);
			views.add(view);
			form.addView(view);
			// The slider goes directly below the view that shows its value.
			if (bar != null)
				form.addView(bar);
		}
		ScrollView scroll = new ScrollView(context);
		scroll.addView(form);
		AlertDialog dialog = new AlertDialog.Builder(context).setView(scroll).setPositiveButton(Re.s(R.string.ok), holder)
				.setNegativeButton(Re.s(R.string.cancel), holder).create();
		dialog.setOnDismissListener(holder);
		Alert.show(dialog);
		// The runnable is queued on the main looper rather than run here.
		PromptFunction.setEye(MainService.instance, true);
		new Handler(Looper.getMainLooper()).post(new ScriptRunnable(this));
	}
}
