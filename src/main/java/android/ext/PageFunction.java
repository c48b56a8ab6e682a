/*
 * Script-callable function whose call takes the object from _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ(), passes
 * it through u6e6u6e8u6e7u6e3._۟ۨۦ۠ and wraps the value with _u6e4u6e7u6e1u6e7._ۣۣۧۢ as its
 * result; ___79 takes its text from u6e6u6e8u6e6u6e7.
 */
package android.ext;

import android.support.v4.accessibilityservice._u6e4u6e7u6e1u6e7;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.provider.u6e6u6e8u6e6u6e7;
import android.support.v4.view.animation.u6e6u6e8u6e7u6e3;

import app.shell.CallFrame;

/**
 * Stateless function: call ignores its frame and returns one computed value, the page the service
 * shows.
 */
final class PageFunction extends BaseScriptFunction {
    // Decodes an int whose bytes were masked with the low byte of the key.
    private static int xorDecodeInt(int val) { int[] b = new int[4]; b[3] = (val >> 24) & 0xFF; b[2] = (val >> 16) & 0xFF; b[1] = (val >> 8) & 0xFF; b[0] = val & 0xFF; for (int i = 0; i < b.length; i++) { b[i] = b[i] ^ 0x350caef6; } return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24); }
 /**
  * ___65 returns 0, while PromptFunction returns 3 and RemoveSavedFunction 1, matching the number
  * of frame arguments each one reads.
  */
 @Override protected int ___65() {  return 0; }@Override public CallFrame ___71(CallFrame f) { return _u6e4u6e7u6e1u6e7._ۣۣۧۢ(u6e6u6e8u6e7u6e3._۟ۨۦ۠(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ())); }@Override String ___79() { return u6e6u6e8u6e6u6e7._۟۠ۢۧ۠(); } }
