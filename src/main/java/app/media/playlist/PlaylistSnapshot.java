/*
 * Builds an immutable snapshot of a parsed playlist: variants, then audio, subtitle,
 * closed-caption and media renditions, with metadata, keys and variant info. The constructor
 * gathers each distinct URL from the variants and then from each rendition list, in that order,
 * into one read-only list. It wraps the other lists and the map as unmodifiable views. copy
 * narrows the snapshot to chosen stream keys through filterStreams, and EMPTY is a shared instance
 * with no content.
 */
package app.media.playlist;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlaylistSnapshot extends BasePlaylist {
    public final List<Variant> variants;
    public final List<Rendition> subtitleRenditions;
    public final List<Rendition> audioRenditions;
    public final List<Rendition> mediaRenditions;

	public final List<Rendition> closedCaptionRenditions;

    public final androidx.media3.common.Format mediaMetadata;

	public final List streamKeys2;


	public final Map variantInfo;
	public final List sessionKeys;
	/**
	 * Holds distinct URLs in first-seen order: variants first, then audio, subtitle,
	 * closed-caption and media renditions. A URL that appears in several lists is kept once.
	 */
	public final List<Uri> uris;

    public PlaylistSnapshot(String baseUri, List streamKeys, List<Variant> variants, List<Rendition> audioRenditions,
                            List<Rendition> subtitleRenditions, List<Rendition> closedCaptionRenditions, List<Rendition> mediaRenditions,
                            androidx.media3.common.Format androidxMediaMetadata, List streamKeys2, boolean hasRenditionIdTags,
                            Map variantInfo, List sessionKeys) {
        super(baseUri, streamKeys, hasRenditionIdTags);
        ArrayList<Uri> uris = new ArrayList<>();
        // Duplicates are found with List.contains, so Uri.equals decides whether two URLs are the
        // same.
        for (int i = 0; i < variants.size(); i++) {
            Uri uri = variants.get(i).url;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        addUris(audioRenditions, uris);
        addUris(subtitleRenditions, uris);
        addUris(closedCaptionRenditions, uris);
        addUris(mediaRenditions, uris);
        this.uris = Collections.unmodifiableList(uris);
        this.variants = Collections.unmodifiableList(variants);
        this.audioRenditions = Collections.unmodifiableList(audioRenditions);
        this.subtitleRenditions = Collections.unmodifiableList(subtitleRenditions);
        this.closedCaptionRenditions = Collections.unmodifiableList(closedCaptionRenditions);
        this.mediaRenditions = Collections.unmodifiableList(mediaRenditions);
        this.mediaMetadata = androidxMediaMetadata;

        // Only streamKeys2 may be null. Every other list or map argument must be non-null, or
        // wrapping it throws NullPointerException.
        this.streamKeys2 = streamKeys2 != null ? Collections.unmodifiableList(streamKeys2) : null;
        this.variantInfo = Collections.unmodifiableMap(variantInfo);
        this.sessionKeys = Collections.unmodifiableList(sessionKeys);
    }

    /**
     * Appends each rendition URL not already in urisList and keeps first-seen order. It changes
     * the list passed in rather than returning a new one.
     */
    public static void addUris(List<Rendition> collection, ArrayList<Uri> urisList) {
        for (int i = 0; i < collection.size(); i++) {
            Uri uri = collection.get(i).url;
            if (!urisList.contains(uri)) {
                urisList.add(uri);
            }
        }
    }

    // Keeps the entries whose index is selected by a key of the given group type
    public static <T> ArrayList<T> filterStreams(List<T> collection, int type, List<StreamKey> selectedKeys) {
        // Output keeps collection order and holds each entry at most once, even when several keys
        // match it. For example, entries [A,B,C] with keys (group 0, stream 2), (group 0, stream
        // 0), (group 1, stream 1) and type 0 give [A,C].
        ArrayList<T> filteredInfos = new ArrayList<>(selectedKeys.size());
        for (int i = 0; i < collection.size(); i++) {
            T info = collection.get(i);
            for (int j = 0; j < selectedKeys.size(); j++) {
                StreamKey key = selectedKeys.get(j);
                // The group index picks the list (copy uses 0 for variants, 1 for subtitles and 2
                // for closed captions). The stream index is the entry's position within that list.
                if (key.groupIndex == type && key.streamIndex == i) {
                    filteredInfos.add(info);
                    break;
                }
            }
        }
        return filteredInfos;
    }

    /**
     * Shared empty snapshot; its URL list is empty and mediaMetadata is null.
     */
    public static final PlaylistSnapshot EMPTY = new PlaylistSnapshot(
            "",
            Collections.EMPTY_LIST, // streamKeys
            Collections.EMPTY_LIST, // variants
            Collections.EMPTY_LIST, // audioRenditions
            Collections.EMPTY_LIST, // subtitleRenditions
            Collections.EMPTY_LIST, // closedCaptionRenditions
            Collections.EMPTY_LIST, // mediaRenditions
            null,                    // mediaMetadata
            Collections.EMPTY_LIST,                    // streamKeys2
            false,                   // hasRenditionIdTags
            Collections.EMPTY_MAP,                    // variantInfo
            Collections.EMPTY_LIST// sessionKeys
    );




    @Override
    public final PlaylistSnapshot copy(List streamKeys) {
        // Audio and media renditions are not filtered but emptied, so the copy's uris holds only
        // URLs of kept variants, subtitles and captions. The copy also keeps this snapshot's own
        // streamKeys, not the argument. For example, keys (0,1) and (2,0) keep the second variant
        // and the first closed caption, and no subtitles.
        List filteredVariants = filterStreams(variants, 0, streamKeys);
        List filteredAudioRenditions = Collections.EMPTY_LIST;
        List filteredSubtitleRenditions = filterStreams(subtitleRenditions, 1, streamKeys);
        List filteredClosedCaptionRenditions = filterStreams(closedCaptionRenditions, 2, streamKeys);
        List filteredRenditions = Collections.EMPTY_LIST;
        return new PlaylistSnapshot(url, this.streamKeys, filteredVariants, filteredAudioRenditions, filteredSubtitleRenditions, filteredClosedCaptionRenditions, filteredRenditions, mediaMetadata, streamKeys2, live, variantInfo, sessionKeys);
    }
}
