package player;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.AnalyticsHub;
import listener.Function;
import media.MediaTimeline;
import media.TimelinePeriod;

/**
 * The player's state as the posted updates see it: the current period info, the masking
 * position, the items' timelines and the listeners that hear about changes.
 */
public class PlayerCore {
    public int pendingUpdateCount;
    public int pendingReason;
    public boolean hasPendingReason;
    public PeriodInfo currentInfo = new PeriodInfo(MediaTimeline.EMPTY, new source.MediaPeriodKey(null), 0L, 0L);
    public int maskingIndex = -1;
    public long maskingPositionMs;
    public final ArrayList<MediaItemHolder> holders = new ArrayList<>();
    public final TimelinePeriod scratchPeriod = new TimelinePeriod();
    public final AnalyticsHub analytics = new AnalyticsHub();
    public final Listeners listeners = new Listeners();
    public Object videoOutput;
    public boolean visible = true;
    public boolean autoRotate;
    /** The strength level in force, 0 when reset. */
    public int frequency;
    private long positionBaseMs;
    private long playingSinceMs = -1;

    /** The listeners of the player; each event is an action run for every one of them. */
    public static final class Listeners {
        public final CopyOnWriteArrayList<Object> all = new CopyOnWriteArrayList<>();
        public int lastEvent;

        public void broadcast(int event, Function action) {
            lastEvent = event;
            for (Object listener : all) {
                action.accept(listener);
            }
        }
    }

    /**
     * Makes info current. A discontinuity moves the position to positionMs (when not the unset
     * sentinel) and listeners are told with the given reason.
     */
    public void applyUpdate(PeriodInfo info, int operation, boolean discontinuity, int reason, long positionMs, int mediaItemIndex) {
        currentInfo = info;
        if (discontinuity && positionMs != -9223372036854775807L) {
            positionBaseMs = positionMs;
            if (playingSinceMs >= 0) {
                playingSinceMs = SystemClock.elapsedRealtime();
            }
        }
        listeners.broadcast(discontinuity ? 11 : 0, listener -> {
            if (listener instanceof PlaybackListener) {
                ((PlaybackListener) listener).onPositionDiscontinuity(reason);
            }
        });
    }

    /** The playback position in milliseconds. */
    public long getPosition() {
        return playingSinceMs < 0 ? positionBaseMs : positionBaseMs + SystemClock.elapsedRealtime() - playingSinceMs;
    }

    public void setPlaying(boolean playing) {
        if (playing == playingSinceMs >= 0) {
            return;
        }
        if (playing) {
            playingSinceMs = SystemClock.elapsedRealtime();
        } else {
            positionBaseMs = getPosition();
            playingSinceMs = -1;
        }
    }

    public void setVideoOutput(Object output) {
        videoOutput = output;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void resetState() {
        frequency = 0;
    }
}
