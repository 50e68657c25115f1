package com.talteto.ixlmath.util;

import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.StatsSnapshot;
import com.squareup.picasso.Target;

import javax.inject.Provider;

public class PicassoHelper {

    public String TAG = PicassoHelper.class.getSimpleName();

    /**
     * The Picasso instance used to load bitmaps from the server.
     */
    private final Picasso picassoInstance;

    /**
     * Base URL prepended to relative image paths.
     */
    private final Provider<String> baseUrlProvider;

    /**
     * getInstance() runs at construction, so Firebase needs to be initialized before a
     * PicassoHelper is built.
     */
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public PicassoHelper(Picasso picassoInstance, Provider<String> baseUrlProvider) {
        this.picassoInstance = picassoInstance;
        this.baseUrlProvider = baseUrlProvider;
    }

    public void cancelRequest(Target target) {
        picassoInstance.cancelRequest(target);
    }

    public void cancelRequest(ImageView view) {
        picassoInstance.cancelRequest(view);
    }

    public StatsSnapshot getSnapshot() {
        return picassoInstance.getSnapshot();
    }

    /**
     * Prepends the base URL to the given relative URI and starts loading it.
     * A null URI is reported to Crashlytics but still loaded.
     *
     * @param relativeUri the URI relative to the base URL.
     * @return the RequestCreator for the full URL.
     */
    public RequestCreator prependBaseUrlAndLoad(String relativeUri) {
        if (relativeUri == null) {
            crashlytics.recordException(new Throwable("PicassoHelper given a null uri"));
        }
        // The base URL is read on every call, so a change applies to later loads. A null
        // relativeUri is appended as the text "null".
        return picassoInstance.load(baseUrlProvider.get() + relativeUri);
    }

    public void setDebugging(boolean debugging) {
        picassoInstance.setLoggingEnabled(debugging);
    }
}
