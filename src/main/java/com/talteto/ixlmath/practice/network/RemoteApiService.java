/*
 * Declares reactive calls fetching remote files, optionally with extra headers, and the web font
 * resource description.
 */
package com.talteto.ixlmath.practice.network;

import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public interface RemoteApiService {
    Observable<ResponseBody> getRemoteFile(String path);

    Observable<ResponseBody> getRemoteFile(String url, Map<String, String> headerMap);

    Observable<WebFontResource> getResources();
}
