package app.media.upstream;

import android.net.Uri;

import java.io.IOException;

import app.io.InputSource;

/**
 * Parses a loaded resource into its object.
 */
public interface LoadableParser {
    Object readProfile(Uri uri, InputSource input) throws IOException;
}
