package com.talteto.ixlmath.network.util;

import com.talteto.ixlmath.practice.util.ResultMapper;
import com.talteto.ixlmath.settings.UserSettings;

import retrofit2.Response;

import rx.Observable;

/**
 * Passes each response's headers to setAuthToken, then forwards the response unchanged.
 * Unsuccessful responses are included because isSuccessful is never checked.
 */
public class AuthTokenOperator implements Observable.Transformer<Response<Object>, Response<Object>> {

    UserSettings preferences;

    public AuthTokenOperator(UserSettings preferences) {
        this.preferences = preferences;
    }

    @Override
    public Observable<Response<Object>> call(Observable<Response<Object>> response) {
        return response.lift(new ResultMapper<Response<Object>, Response<Object>>() {
            @Override
            public Response<Object> onNextWithThrow(Response<Object> objectResponse) {
                preferences.setAuthToken(objectResponse.headers());
                return objectResponse;
            }
        });
    }
}
