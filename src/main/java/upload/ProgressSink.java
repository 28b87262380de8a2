/*
 * Forwards each chunk to the wrapped sink, then posts the running byte count and the body's total
 * length as an ActionRunnable to the shared ApiClient's executor. The listener then sees progress
 * off the writing thread.
 */
package upload;

import java.io.IOException;

import app.dispatch.CallbackDispatcher;
import executor.ExecutorProvider;
import app.chat.media.ActionRunnable;
import network.ApiClient;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class ProgressSink extends ForwardingSink {
    public final ProgressRequestBody body;
    /**
     * Running total across all write() calls on this sink.
     */
    public long bytesWritten = 0;

    public ProgressSink(ProgressRequestBody body, BufferedSink delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Forwarding happens first, so if the underlying write throws, neither the count nor a
        // progress update changes.
        super.write(source, byteCount);
        this.bytesWritten += byteCount;
        CallbackDispatcher listener = this.body.listener;
        // The total is fetched again on every chunk; it is -1 when the delegate cannot report its
        // length.
        long total = this.body.contentLength();
        long current = this.bytesWritten;
        // Report the progress through the client's executor.
        ((ExecutorProvider) ApiClient.getInstance(null).taskDispatcher).executor().execute(new ActionRunnable(listener, current, total));
    }
}
