/*
 * Subscribes upstream on a new thread, emits on the Android main thread, and errors unless exactly
 * one item arrives.
 */
package com.talteto.ixlmath.practice.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleOnMainTransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> o) {
        return o.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .single();
    }
}
