/*
 * Builds a Picasso whose image downloads go through the given OkHttpClient via OkHttp3Downloader,
 * so image requests use that client's configuration. A listener logs each failed load at debug
 * level with the exception and the URI, then prints the stack trace.
 */
package com.talteto.ixlmath.dagger.module;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import javax.inject.Named;

import com.squareup.picasso.Picasso;
import com.jakewharton.picasso.OkHttp3Downloader;
import okhttp3.OkHttpClient;

/**
 * Dagger module for providing {@link Picasso} DI with default settings.
 */
public class PicassoModule {

    Picasso providePicasso(Context context, @Named("default") OkHttpClient okHttpClient) {
        return new Picasso.Builder(context)
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                        Log.d("Picasso", "Image load failed - " + exception.toString() + "\n" + uri.toString());
                        exception.printStackTrace();
                    }
                })
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }
}
