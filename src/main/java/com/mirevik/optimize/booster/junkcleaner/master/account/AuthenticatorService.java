/*
 * Bound service that hands out a StubAuthenticator's binder to anything that binds to it. The
 * authenticator is built from the application context the first time onBind runs, and every later
 * bind reuses that same instance.
 */
package com.mirevik.optimize.booster.junkcleaner.master.account;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import account.StubAuthenticator;

public final class AuthenticatorService extends Service {
    // The authenticator is created on first access
    public final Lazy authenticator$delegate = LazyKt.lazy(new AuthenticatorFactory());

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Reading the lazy value here runs AuthenticatorFactory on the first bind only; Kotlin's
        // default lazy mode is synchronized, so concurrent binds still share one authenticator.
        return ((StubAuthenticator) authenticator$delegate.getValue()).getIBinder();
    }

    final class AuthenticatorFactory extends Lambda implements Function0 {
        AuthenticatorFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context applicationContext = AuthenticatorService.this.getApplicationContext();
            return new StubAuthenticator(applicationContext);
        }
    }
}
