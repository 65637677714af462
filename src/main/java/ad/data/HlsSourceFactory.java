/*
 * Builds a media3 MediaSource for a URI, choosing HLS or progressive loading from the content type
 * the library infers from the URI. Both paths read through the same data source factory, whose
 * HTTP requests carry a user agent derived from the context.
 */
package ad.data;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public abstract class HlsSourceFactory {

    public static MediaSource createMediaSource(Uri uri, Context context) {
        // DefaultDataSource handles local and content URIs itself and delegates network URIs to
        // the wrapped HTTP factory, so the user agent applies only to network loads.
        androidx.media3.datasource.DefaultDataSource.Factory factory = new androidx.media3.datasource.DefaultDataSource.Factory(context, new androidx.media3.datasource.DefaultHttpDataSource.Factory().setUserAgent(androidx.media3.common.util.Util.getUserAgent(context, "myTarget")));
        int type = androidx.media3.common.util.Util.inferContentType(uri);

        MediaSource source;
        // Type 2 is an HLS stream; anything else is loaded progressively.
        if (type == 2) {
            androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory chunkProvider = new androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory(factory);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(chunkProvider);
            source = hlsFactory.createMediaSource(MediaItem.fromUri(uri));
        } else {
            ProgressiveMediaSource.Factory progFactory = new ProgressiveMediaSource.Factory(factory);
            source = progFactory.createMediaSource(MediaItem.fromUri(uri));
        }
        return source;
    }
}
