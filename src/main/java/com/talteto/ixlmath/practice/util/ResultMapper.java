/*
 * Subclasses supply only onNextWithThrow; call wraps the downstream subscriber in one that shares
 * a single done flag across onNext, onError and onCompleted. The child therefore gets at most one
 * terminal event and nothing after it.
 */
package com.talteto.ixlmath.practice.util;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
 * An operator for lift(): maps each item with onNextWithThrow. An exception thrown there ends the
 * stream with onError instead of escaping, and no further items are mapped.
 */
public abstract class ResultMapper<T, R> implements Observable.Operator<R, T> {

    public abstract R onNextWithThrow(T t) throws Exception;

    @Override
    public Subscriber<? super T> call(final Subscriber<? super R> child) {
        return new Subscriber<T>(child) {
            private boolean done;

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    child.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                R result;
                try {
                    result = onNextWithThrow(t);
                } catch (Throwable e) {
                    // Errors that RxJava counts as fatal are rethrown here instead of reaching
                    // onError.
                    Exceptions.throwIfFatal(e);
                    // Unsubscribing first stops upstream from sending more items, and the onError
                    // that follows sets done, so any late onNext is dropped.
                    unsubscribe();
                    onError(e);
                    return;
                }
                child.onNext(result);
            }
        };
    }
}
