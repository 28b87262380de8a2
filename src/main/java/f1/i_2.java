package f1;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.util.Log;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.exoplayer.util.SntpClient;

import java.io.IOException;

/**
 * The state of a DASH source that the manifest and time callbacks read and write: the manifest H
 * and its load times, the clock offset L, the manifest URI F, and the loader A that loads from
 * the data source z.
 */
public class i_2 {
    public MediaSourceEventListener.EventDispatcher q;
    public LoadErrorHandlingPolicy m;
    public Handler D;
    /** Reloads the manifest. */
    public Runnable v;
    public DataSource z;
    public Loader A;
    public final Object t = new Object();
    public Uri F;
    public DashManifest H;
    public IOException C;
    public boolean I;
    public long J;
    public long K;
    public long L = androidx.media3.common.C.TIME_UNSET;
    public long N = androidx.media3.common.C.TIME_UNSET;
    public int M;
    public int O;

    /**
     * Reports a canceled load.
     */
    public void v(ParsingLoadable<?> loadable, long loadDurationMs) {
        LoadEventInfo loadEventInfo = new LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, loadable.getUri(),
                loadable.getResponseHeaders(), SystemClock.elapsedRealtime(), loadDurationMs, loadable.bytesLoaded());
        m.onLoadTaskConcluded(loadable.loadTaskId);
        q.loadCanceled(loadEventInfo, loadable.type);
    }

    /**
     * Takes the current manifest in; a dynamic one is reloaded after its update period (5 s when
     * it names none).
     */
    public void x(boolean scheduleRefresh) {
        D.removeCallbacks(v);
        if (scheduleRefresh && H != null && H.dynamic) {
            long periodMs = H.minUpdatePeriodMs == androidx.media3.common.C.TIME_UNSET || H.minUpdatePeriodMs == 0 ? 5000 : H.minUpdatePeriodMs;
            D.postDelayed(v, Math.max(0, J + periodMs - SystemClock.elapsedRealtime()));
        }
    }

    /**
     * The clock offset could not be found: the manifest is taken in without it.
     */
    public void w(IOException error) {
        Log.e("DashMediaSource", "Failed to resolve time offset.", error);
        x(true);
    }

    /**
     * Finds the clock offset from an NTP server.
     */
    public void u() {
        SntpClient.initialize(A, new SntpClient.InitializationCallback() {
            @Override
            public void onInitialized() {
                L = SntpClient.getElapsedRealtimeOffsetMs();
                x(true);
            }

            @Override
            public void onInitializationFailed(IOException error) {
                w(error);
            }
        });
    }
}
