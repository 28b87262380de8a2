/*
 * Turns one media playlist's text into a PlaylistParams in a single pass over its lines, with
 * every time in microseconds. The uri argument is both the base for relative segment lines and the
 * result's base uri.
 */
package app.media.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.io.InputSource;
import app.playlist.Playlist;

/**
 * Parses an HLS media playlist: #EXTINF durations, #EXT-X-TARGETDURATION, #EXT-X-ENDLIST and the
 * segment lines, which are resolved against the playlist url.
 */
public final class SimplePlaylist implements Playlist {
    public final PlaylistSnapshot multivariant;
    public final PlaylistParams previous;

    public SimplePlaylist(PlaylistSnapshot multivariant, PlaylistParams previous) {
        this.multivariant = multivariant;
        this.previous = previous;
    }

    @Override
    public Object readProfile(Uri uri, InputSource input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
        List<String> uris = new ArrayList<>();
        List<Long> durations = new ArrayList<>();
        long target = 0;
        long pending = 0;
        boolean ended = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                // Only the number before the comma counts: "#EXTINF:9.009," gives 9.009 * 1000000
                // = 9009000, held in pending until the next segment line.
                pending = (long) (Double.parseDouble(comma < 0 ? value : value.substring(0, comma)) * 1000000);
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                // The tag is 22 characters long, so "#EXT-X-TARGETDURATION:10" gives 10 seconds,
                // stored as 10000000.
                target = Long.parseLong(line.substring(22).trim()) * 1000000;
            } else if (line.equals("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                uris.add(java.net.URI.create(uri.toString()).resolve(line).toString());
                durations.add(pending);
                // pending goes back to 0, so a segment with no #EXTINF of its own gets duration 0
                // rather than the previous segment's.
                pending = 0;
            }
        }
        return new PlaylistParams(uri.toString(), uris, durations, target, ended);
    }
}
