/*
 * Builds the asset font at once and starts a one-shot chain: fetch the resource description,
 * download the file it names, stage the bytes in a temp cache file and parse them into a Typeface.
 * The success callback writes the shared webFont field that getWebFont reads. Until that happens,
 * or after any failure in the chain, the field stays null.
 */
package com.talteto.ixlmath.practice.network;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.practice.util.ResultMapper;
import com.talteto.ixlmath.util.GeneralUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

/**
 * Provides the web font bundled in the assets until the one downloaded from the network has been
 * parsed into a Typeface, and that one afterwards.
 */

public class WebFontLoader {
    private static final String FONT_FILE_NAME = "IXLWebFont.ttf";
    private final Typeface localFont;
    private Typeface webFont;

    @Inject
    public WebFontLoader(final Context context,
                         final RemoteApiService sharedApiService,
                         final FirebaseCrashlytics crashlytics) {
        localFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                                             String.format("fonts/%s", FONT_FILE_NAME));
        sharedApiService
                .getResources()
                .flatMap((Func1<WebFontResource, Observable<ResponseBody>>) resource ->
                        sharedApiService.getRemoteFile(resource.getWebFont().substring(1)))
                .lift(new ResultMapper<ResponseBody, Typeface>() {
                    @Override
                    public Typeface onNextWithThrow(ResponseBody body) throws IOException {
                        byte[] bytes = GeneralUtils.getBytesFromInputStream(body.byteStream());
                        // Typeface.createFromFile reads from a file, so the bytes go to a uniquely
                        // named temp file in the cache directory, which the finally deletes
                        // whether or not parsing succeeds.
                        File file = File.createTempFile(FONT_FILE_NAME, null, context.getCacheDir());
                        try {
                            try (FileOutputStream os = new FileOutputStream(file.getPath())) {
                                os.write(bytes);
                            }
                            // The inner try has already closed the stream, so the file is complete
                            // before it is parsed.
                            return Typeface.createFromFile(file);
                        } finally {
                            //noinspection ResultOfMethodCallIgnored
                            file.delete();
                        }
                    }
                })
                .subscribe(
                        webFont -> WebFontLoader.this.webFont = webFont,
                        throwable -> {
                            // Failures are recorded and logged, not rethrown.
                            crashlytics.recordException(
                                    new Throwable("Error loading webfont", throwable));
                            Log.d(WebFontLoader.class.getSimpleName(),
                                  "Error loading webFont: " + throwable.getMessage());
                        });
    }

    public Typeface getWebFont() {
        return webFont == null ? localFont : webFont;
    }
}
