/*
 * Plays the sound named by the call's argument at index 1 on a new MediaPlayer and returns
 * StringHelper.none() at once, without waiting for playback to finish. The player is prepared
 * synchronously and then started. It is released either by its completion listener or, if setup
 * throws IOException, straight away in the catch, so each call owns and frees exactly one player.
 */
package android.ext;

import android.media.MediaPlayer;
import android.support.graphics.drawable.MediaHelper;
import android.support.v4.V4State;
import android.support.v4.net.NetGate2;
import android.support.v4.os.OsProcessHelper;
import android.support.v4.provider.ProviderFlags;

import app.lib.StringHelper;
import app.shell.CallFrame;

import b.compiler.DataLoader;

import java.io.IOException;

public final class PlaySoundFunction extends BaseScriptFunction {


    PlaySoundFunction() {
    }

    @Override
    protected int ___65() {
        return 1;
    }

    @Override
    public CallFrame ___71(CallFrame frame) {
        MediaPlayer player = new MediaPlayer();

        try {

            ProviderFlags.setDataSource(player, OsProcessHelper.argString(frame, 1));
            MediaHelper.prepare(player);
            // Registered before start so that no completion can be missed; without it, every
            // played sound would keep its player's native resources after playback ends.
            player.setOnCompletionListener(MediaPlayer::release);
            NetGate2.start(player);

        } catch (IOException e) {
            V4State.logException(e);
            player.release();
        }

        return StringHelper.none();
    }

    @Override
    String ___79() {

        return DataLoader.getName();
    }
    // Undoes a per-byte XOR mask on the given value
    private static int unmaskInt(int i) {
        return new Object() {
            int n(int i) {
                int[] b = new int[4];
                b[3] = i >> 24 & 0xff;
                b[2] = i >> 16 & 0xff;
                b[1] = i >> 8 & 0xff;
                b[0] = i & 0xff;
                for (int i2 = 0; i2 < b.length; i2++) {
                    b[i2] ^= 0x954554b4;
                }
                return b[0] & 0xff | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
            }
        }.n(i);
    }
}
