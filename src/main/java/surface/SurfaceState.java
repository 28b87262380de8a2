package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.PlayerContext;

/**
 * The surface made for a texture view, and the players drawing on it.
 */
public class SurfaceState {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final CopyOnWriteArrayList<PlayerContext> listeners = new CopyOnWriteArrayList<>();
}
