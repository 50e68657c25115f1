package com.talteto.ixlmath.network.util;

import com.talteto.ixlmath.practice.util.ResultMapper;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;

public class SuccessBodyOperator implements Observable.Transformer<Response<Object>, Object> {
    @Override
    public Observable<Object> call(Observable<Response<Object>> response) {
        return response.lift(new ResultMapper<Response<Object>, Object>() {
            @Override
            public Object onNextWithThrow(Response<Object> objectResponse) {
                // A non-2xx response becomes an HttpException that carries it, so the code and
                // error body remain readable. A successful body may still be null.
                if (!objectResponse.isSuccessful()) {
                    throw new HttpException(objectResponse);
                }
                return objectResponse.body();
            }
        });
    }
}
