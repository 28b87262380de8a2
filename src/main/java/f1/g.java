/*
 * Loader callback for a DASH source's server-time request. On success it reports the load, stores
 * the offset between server time and elapsedRealtime in the source's L, and takes the manifest in.
 * Cancels go to the source's v, and errors go to w.
 */
package f1;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * Receives the server time loaded for a DASH source and sets the source's clock offset from it.
 */
public final class g implements Loader.Callback<ParsingLoadable<Long>> {
    public final i_2 source;

    public g(i_2 source) {
        this.source = source;
    }

    /**
     * Builds the event info that both the completion and the error reports share.
     */
    private static LoadEventInfo info(ParsingLoadable<Long> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        return new LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, loadable.getUri(), loadable.getResponseHeaders(),
                elapsedRealtimeMs, loadDurationMs, loadable.bytesLoaded());
    }

    @Override
    public void onLoadCompleted(ParsingLoadable<Long> loadable, long elapsedRealtimeMs, long loadDurationMs) {
        source.q.loadCompleted(info(loadable, elapsedRealtimeMs, loadDurationMs), loadable.type);
        source.m.onLoadTaskConcluded(loadable.loadTaskId);
        // Example: a result of 1,700,000,000,000 with elapsedRealtimeMs 50,000 gives L =
        // 1,699,999,950,000. Adding L to elapsedRealtime gives server time.
        source.L = loadable.getResult() - elapsedRealtimeMs;
        // The offset must be stored before x runs, so the manifest step sees it.
        source.x(true);
    }

    @Override
    public void onLoadCanceled(ParsingLoadable<Long> loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        source.v(loadable, loadDurationMs);
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ParsingLoadable<Long> loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        source.q.loadError(info(loadable, elapsedRealtimeMs, loadDurationMs), loadable.type, error, true);
        source.m.onLoadTaskConcluded(loadable.loadTaskId);
        source.w(error);
        // The time request is never retried, because w has already taken the manifest in without
        // an offset.
        return Loader.DONT_RETRY;
    }
}
