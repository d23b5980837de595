/*
 * Bound service that hands out a SyncAdapter's binder, built from the application context on the
 * first onBind and cached for later binds. The constructor only sets up the lazy holder, so no
 * adapter exists until something binds.
 */
package com.mirevik.optimize.booster.junkcleaner.master.account;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import account.SyncAdapter;

public final class SyncService extends Service {
    public final Lazy syncAdapter$delegate;

    public SyncService() {
        ((ClassReference) Reflection.getOrCreateKotlinClass(SyncService.class)).getSimpleName();
        // The sync adapter is created on first access
        this.syncAdapter$delegate = LazyKt.lazy(new SyncAdapterFactory());
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The first call here constructs the adapter; the synchronized default lazy mode keeps
        // concurrent binds from creating two adapters.
        return ((SyncAdapter) syncAdapter$delegate.getValue()).getSyncAdapterBinder();
    }

    final class SyncAdapterFactory extends Lambda implements Function0 {
        SyncAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context applicationContext = SyncService.this.getApplicationContext();
            // The adapter gets the application context rather than this service; the meaning of
            // the true flag is defined by SyncAdapter.
            return new SyncAdapter(applicationContext, true);
        }
    }
}
