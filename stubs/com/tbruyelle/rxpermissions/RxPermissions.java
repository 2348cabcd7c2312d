/*
 * Stand-in for RxPermissions for RxJava 1 (com.tbruyelle.rxpermissions), which the registry does not
 * serve. Only the members this app calls: getInstance(Context) and request(String...). It answers
 * from Android's permission state (ContextCompat.checkSelfPermission); holding only the application
 * context, it has no activity to show the system's permission dialog from.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import rx.Observable;

public class RxPermissions {

    private static RxPermissions sSingleton;

    private final Context mCtx;

    /** One instance per application context. */
    public static synchronized RxPermissions getInstance(Context ctx) {
        Context appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (sSingleton == null || sSingleton.mCtx != appContext) {
            sSingleton = new RxPermissions(appContext);
        }
        return sSingleton;
    }

    RxPermissions(Context ctx) {
        mCtx = ctx;
    }

    /**
     * Emits once, on subscription: true if every one of the permissions is granted, else false.
     */
    public Observable<Boolean> request(final String... permissions) {
        // This only reports whether each permission is already granted and never asks the user,
        // unlike RxPermissions, which shows the system permission dialog for permissions not yet
        // granted and then emits the user's answer.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mCtx, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
            }
        });
    }
}
