/*
 * Media-player prepared listener that starts playback on one of two hosts, chosen by mode. Mode 0
 * treats the target as a JCameraView. Every other mode treats it as an AiChatActivity. The target
 * must match the mode, or the cast throws.
 */
package videocapture;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.im.video.JCameraView;

public final class PreparedStarter implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public PreparedStarter(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0: {
                ((JCameraView) this.target).mediaPlayer.start();
                return;
            }
            default: {
                AiChatActivity chat = (AiChatActivity) this.target;
                // Both channels are set to a 0.02 gain before starting, so this host's playback is
                // nearly silent.
                chat.mediaPlayer.setVolume(0.02f, 0.02f);
                chat.mediaPlayer.start();
                return;
            }
        }
    }
}
