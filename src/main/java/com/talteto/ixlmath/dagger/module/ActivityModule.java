/*
 * Wraps one activity and hands it out as both AppCompatActivity and Context, so both bindings
 * refer to the same object; each provideCompositeSubscription call creates a new, empty
 * CompositeSubscription.
 */
package com.talteto.ixlmath.dagger.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import rx.subscriptions.CompositeSubscription;

public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    AppCompatActivity provideActivity() {
        return activity;
    }

    Context provideActivityContext() {
        return activity;
    }

    CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }
}
