/*
 * Wraps another RequestBody so that the bytes OkHttp writes pass through a ProgressSink, which
 * reports running counts to a CallbackDispatcher. Length and media type are taken from the
 * delegate, so delegate, and listener for progress, must be set before the body is sent.
 */
package upload;

import java.io.IOException;

import app.dispatch.CallbackDispatcher;

import okio.BufferedSink;
import okio.RealBufferedSink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProgressRequestBody extends RequestBody {
    public RequestBody delegate;

    public CallbackDispatcher listener; // Listener that will listen to this request process.

    @Override
    public final long contentLength() {
        // An IOException from the delegate yields -1, which OkHttp treats as an unknown length;
        // the same -1 is what ProgressSink reports as the total.
        try {
            return this.delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // Wrap the sink so that written bytes are reported as progress.
        ProgressSink progressSink = new ProgressSink(this, sink);
        // A fresh ProgressSink is built for each writeTo call, so a retried send restarts the byte
        // count at zero.
        RealBufferedSink bufferedSink = new RealBufferedSink(progressSink);
        this.delegate.writeTo(bufferedSink);
        // Flushing pushes anything still held in the buffered wrapper through ProgressSink to the
        // real sink before writeTo returns; without it the final bytes could be left behind and
        // never reported.
        bufferedSink.flush();
    }
}
