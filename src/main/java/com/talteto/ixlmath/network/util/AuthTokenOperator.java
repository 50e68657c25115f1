/*
 * Transformer that passes each Retrofit response through unchanged after handing its headers to
 * UserSettings.setAuthToken.
 */
package com.talteto.ixlmath.network.util;

import com.talteto.ixlmath.practice.util.ResultMapper;
import com.talteto.ixlmath.settings.UserSettings;

import retrofit2.Response;

import rx.Observable;

public class AuthTokenOperator<T> implements Observable.Transformer<Response<T>, Response<T>> {

    UserSettings preferences;

    public AuthTokenOperator(UserSettings preferences) {
        this.preferences = preferences;
    }

    @Override
    public Observable<Response<T>> call(Observable<Response<T>> responseObservable) {
        return responseObservable.lift(new ResultMapper<Response<T>, Response<T>>() {
            @Override
            public Response<T> onNextWithThrow(Response<T> response) {
                // Runs for every response, failed ones included, as no status check comes first;
                // it must come before SuccessBodyOperator, which swaps responses for bodies.
                preferences.setAuthToken(response.headers());
                return response;
            }
        });
    }
}
