package ad.data;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import n1.h0_2;
import n1.t_2;

public abstract class HlsSourceFactory {

    /**
     * Builds a new source on each call. Both branches wrap the uri in a MediaItem and share one
     * data source factory.
     */
    public static t_2 createMediaSource(Uri uri, Context context) {
        b1.k_2.a_2 factory = new b1.k_2.a_2(context, new b1.l_2.b_2().c(z0.s0_2.m0(context, "myTarget")));
        int type = z0.s0_2.o0(uri);

        t_2 source;
        // Type 2 is an HLS stream; anything else is loaded progressively.
        if (type == 2) {
            h1.c_2 chunkProvider = new h1.c_2(factory);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(chunkProvider);
            source = hlsFactory.a(MediaItem.c(uri));
        } else {
            h0_2.b_2 progFactory = new h0_2.b_2(factory);
            source = progFactory.b(MediaItem.c(uri));
        }
        return source;
    }
}
