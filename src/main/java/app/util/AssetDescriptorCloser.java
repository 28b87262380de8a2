/*
 * Registered as a cancellation listener, it releases the wrapped asset descriptor as soon as the
 * operation is cancelled. An IOException from close is caught and dropped, so cancelling never
 * throws from this callback.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.os.CancellationSignal;

import java.io.IOException;

/** Closes an asset file descriptor when its cancellation signal fires. */
public final class AssetDescriptorCloser implements CancellationSignal.OnCancelListener {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorCloser(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public void onCancel() {
        try {
            this.descriptor.close();
        } catch (IOException e) {
            // ignored
        }
    }
}
