/*
 * Records a local variable's name and the pc range over which it is live, and renders that record
 * as text through helper calls.
 */
package app.shell;

import android.arch.lifecycle._u6dfu6e7u6e6u6e0u6e7;
import android.support.v4.database._u6e1u6e0u6e8u6e3;
import android.support.v4.graphics.drawable._u6e7u6e0u6e5u6e2;
import android.support.v4.internal.view.u6e6u6e4u6e0u6e7;
import android.support.v7.view.menu._u6dfu6e3u6e0u6e5u6e5;
import android.support.v7.widget.helper._u6e4u6e2u6e0u6e2;

import app.compiler3.SystemInfo;

import g.compiler.CompilerHelper;


/**
 * A local variable: its name and the pc range from startpc to endpc where it is live. The
 * constructor stores both bounds unchecked, so they may be out of range or reversed.
 */
public class LocVars 
{
	/**
	 * Public and mutable, so holders of the object can rename the variable after construction.
	 */
	public LuaString varname;
	/**
	 * Plain public ints. Nothing in this class adjusts them after the constructor stores them.
	 */
	public int startpc, endpc;

	public LocVars (LuaString varname, int startpc, int endpc)
	{
		this.varname = varname;
		this.startpc = startpc;
		this.endpc = endpc;
	}

	public String describe()
	{
		// The whole description comes from a helper that receives this object, not from the fields
		// directly.
		return _u6dfu6e7u6e6u6e0u6e7._۟ۡ۟ۥۨ(this);
	}

	/**
	 * Appends the span text, a space, one value, a dash and another value, then converts the
	 * builder to a String.
	 */
	public String toText()
	{
		// The parts are chained on one StringBuilder, so each helper call returns the builder it
		// was given for the next append.
		return (
			SystemInfo.asString(
			_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(_u6e7u6e0u6e5u6e2.ۥۣۡ(
			_u6dfu6e3u6e0u6e5u6e5._ۨۦۣۣ(
			_u6e7u6e0u6e5u6e2.ۥۣۡ(
			_u6e4u6e2u6e0u6e2._۟۟ۡۢۡ(
			new StringBuilder(),
			CompilerHelper.varnameOf(this)), ' '),
			_u6e1u6e0u6e8u6e3._ۡۨۢۡ(this)), '-'),
			u6e6u6e4u6e0u6e7._ۣۡ۠ۦ(this))));
	}

    /**
     * Empty entry point: running the class does nothing.
     */
    public static void main(String[] args) throws Throwable
    {
        
    }
}
