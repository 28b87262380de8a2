package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

/**
 * Emoji font config of a font provider that also exposes its metadata loader as a.
 */
public class r_2 extends FontRequestEmojiCompatConfig {
    public final EmojiCompat.MetadataRepoLoader a;

    public r_2(Context context, FontRequest request) {
        super(context, request);
        a = getMetadataRepoLoader();
    }
}
