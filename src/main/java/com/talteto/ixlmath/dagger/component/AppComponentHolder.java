/*
 * Lazily builds one AppComponent per process and returns it to all callers, using double-checked
 * locking so only the first call pays the build cost and concurrent first calls cannot build two.
 */
package com.talteto.ixlmath.dagger.component;

import android.content.Context;

import com.talteto.ixlmath.dagger.module.AppModule;

public class AppComponentHolder {

    /**
     * Volatile so a thread that skips the lock still sees a fully built component.
     */
    private static volatile AppComponent appComponent;

    public static AppComponent getAppComponent(Context context) {
        if (appComponent == null) {
            synchronized (AppComponentHolder.class) {
                if (appComponent == null) {
                    appComponent = DaggerApplicationComponent.builder()
                            .iXLMathAppModule(new AppModule(context.getApplicationContext()))
                            .build();
                }
            }
        }
        return appComponent;
    }
}
