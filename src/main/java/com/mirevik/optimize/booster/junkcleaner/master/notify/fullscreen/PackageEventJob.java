/*
 * Coroutine body that PackageReceiver launches for each broadcast it receives. It reads the
 * package name from the intent's data URI. For a removal that is not part of an update, with the
 * uninstall reminder enabled and storage access granted, it launches an UninstallNotificationJob
 * on the receiver's scope. For an added or changed package other than this app, it hands off to
 * PackageReceiver.handlePackageAdded. A null context, intent or action, or any other action,
 * leaves nothing to do.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.fullscreen.notify.UninstallNotificationJob;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.PackageReceiver$onReceive$1", f = "PackageReceiver.kt", l = {}, m = "invokeSuspend")
public final class PackageEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Intent intent;
    public final PackageReceiver receiver;

    public PackageEventJob(Context context, Intent intent, PackageReceiver receiver,
            Continuation<? super PackageEventJob> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.intent = intent;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body directly,
        // returning Unit rather than a suspension marker.
        PackageEventJob job = new PackageEventJob(context, intent, receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        if (context != null) {
            if (intent != null) {
                Uri data = intent.getData();
                String packageName;
                if (data != null) {
                    // For a package URI such as package:com.example.app the scheme-specific part
                    // is the package name; a missing URI or part ends up as the empty string.
                    packageName = data.getSchemeSpecificPart();
                } else {
                    packageName = null;
                }
                if (packageName == null) {
                    packageName = "";
                }
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case "android.intent.action.PACKAGE_REMOVED":
                            // EXTRA_REPLACING is true when the removal is part of an update, and
                            // such a removal produces no reminder.
                            if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                                    && App.getPrefs().getUninstallReminderNotificationEnable()) {
                                // Leftover cleanup needs access to external storage
                                boolean granted = true;
                                int sdk = Build.VERSION.SDK_INT;
                                // API 30 and above need all-files access; API 23 to 29 need the
                                // runtime write permission, where 0 is PERMISSION_GRANTED; older
                                // versions keep granted true because permissions there are granted
                                // at install.
                                if (sdk >= 30) {
                                    granted = Environment.isExternalStorageManager();
                                } else if (sdk >= 23 && ContextCompat.checkSelfPermission(context,
                                        "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                                    granted = false;
                                }
                                if (granted) {
                                    BuildersKt.launch(receiver.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UninstallNotificationJob(context, packageName, null));
                                }
                            }
                            break;
                        case "android.intent.action.PACKAGE_ADDED":
                        case "android.intent.action.PACKAGE_CHANGED":
                            // Empty names and this app's own package are skipped.
                            if (packageName.length() > 0 && !Intrinsics.areEqual(packageName, context.getPackageName())) {
                                PackageReceiver.handlePackageAdded(receiver, context, packageName);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Gives the coroutine machinery a new instance carrying the same context, intent and
        // receiver.
        return (Continuation<Unit>) (Continuation) new PackageEventJob(context, intent, receiver, (Continuation) continuation);
    }
}
