/*
 * Glide listener that records on the image holder which path finished loading. It sets boundUrl to
 * the callback's path on success and clears it on failure.
 */
package app.chat.media;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final ImageDownloadCallback holder;
    public ImageLoadListener(ImageDownloadCallback holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object o, Target target, boolean b) {
        ImageMessageHolder messageHolder = holder.holder;
        // Clearing boundUrl means a later bind sees no path as loaded and can load it again.
        messageHolder.boundUrl = null;
        // Returning false lets Glide go on with its default handling, such as showing the error
        // drawable. The same holds in onResourceReady, where Glide sets the image on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object o, Object o1, Target target, DataSource dataSource, boolean b) {
        ImageMessageHolder messageHolder = holder.holder;
        messageHolder.boundUrl = holder.path;
        return false;
    }
}
