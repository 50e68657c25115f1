package com.talteto.ixlmath.practice.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleOnMainTransformer implements Observable.Transformer {

    @Override
    public Object call(Object o) {
        // Runs upstream on a new thread and delivers on main. single() fails unless exactly one
        // item arrives.
        return ((Observable) o).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .single();
    }
}
