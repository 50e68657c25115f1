/*
 * Transformer that turns a stream of Retrofit responses into their bodies.
 */
package com.talteto.ixlmath.network.util;

import com.talteto.ixlmath.practice.util.ResultMapper;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;

public class SuccessBodyOperator<T> implements Observable.Transformer<Response<T>, T> {
    @Override
    public Observable<T> call(Observable<Response<T>> responseObservable) {
        return responseObservable.lift(new ResultMapper<Response<T>, T>() {
            @Override
            public T onNextWithThrow(Response<T> response) {
                // A status outside 200–299 throws HttpException, which keeps the response so
                // subscribers can read its code and error body; a success may still give a null
                // body, e.g. 204.
                if (!response.isSuccessful()) {
                    throw new HttpException(response);
                }
                return response.body();
            }
        });
    }
}
