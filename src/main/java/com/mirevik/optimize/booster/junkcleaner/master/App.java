/*
 * Application entry point that runs process-wide startup and holds the shared singletons. onCreate
 * hands off to the static performOnCreate, which first stores the application context in
 * appContext. The four Lazy fields (database, notification manager, prefs, SVGA parser) are all
 * built through getAppContext, so none may be read before that assignment. Startup then records
 * install times, sets the temperature unit, starts the ad, analytics and remote-config SDKs, and
 * registers package, power and screen receivers. On API 31+ it schedules WorkManager jobs, and
 * below that it starts NotifyService; the process lifecycle callbacks keep inBackground in step
 * with visibility.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import ads.AdInitCompleteListener;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.battery.BatteryLevelManager;
import app.battery.ScreenReceiver;

import com.applovin.exoplayer2.a0_2;
import com.applovin.exoplayer2.b0_2;
import com.applovin.sdk.AppLovinSdk;
import com.mirevik.optimize.booster.junkcleaner.master.notify.data.database.AppDatabase;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.PackageReceiver;
import com.mirevik.optimize.booster.junkcleaner.master.receiver.PowerConnectionReceiver;
import com.mirevik.optimize.booster.junkcleaner.master.service.NotifyService;
import com.mirevik.optimize.booster.junkcleaner.master.work.BoostNotificationWork;
import com.mirevik.optimize.booster.junkcleaner.master.work.NotificationWork;
import com.mirevik.optimize.booster.junkcleaner.master.work.PowerNotificationWork;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import app.battery2.AppPreferences;
import app.battery2.BatteryPrefs;
import app.battery2.EventLogger;
import app.battery2.ScanTimers;

import app.init2.CommonUtilsKt;
import app.observer.QueryPurchaseCoroutineKt;

import data.property.PropertyAccessor;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class App extends Application implements LifecycleObserver {

    /**
     * Each Lazy is built by its provider singleton on the first getValue; Kotlin's default lazy is
     * synchronized, so concurrent first reads still build a single instance.
     */
    public static final Lazy<SVGAParser> analytics;
    /**
     * Always null; static members reached through it, such as App.companion.getAppContext(), still
     * work because Java binds static calls to the type and never dereferences the field.
     */
    public static final App companion = null;
    /** The same companion slot under the name the decompiled Java callers read (App app = App.instance). */
    public static final App instance = null;
    public static final Lazy<BatteryPrefs> prefs;
    public static final Lazy<NotificationManagerCompat> notificationManager;
    /**
     * Starts true and is flipped by the process ON_START and ON_STOP callbacks, so it reads true
     * until the app first becomes visible.
     */
    public static boolean inBackground = true;
    public static final Lazy<AppDatabase> database;
    /**
     * Set once in performOnCreate and read through getAppContext, which throws while this is still
     * null.
     */
    public static Context appContext;

    static {
        database = kotlin.LazyKt.lazy(DatabaseProvider.INSTANCE);
        notificationManager = kotlin.LazyKt.lazy(NotificationManagerProvider.INSTANCE);
        prefs = kotlin.LazyKt.lazy(PrefsProvider.INSTANCE);
        analytics = kotlin.LazyKt.lazy(AnalyticsProvider.INSTANCE);
    }

    public static final NotificationManagerCompat getNotificationManager() {
        return notificationManager.getValue();
    }

    public static final AppDatabase getDatabase() {
        return database.getValue();
    }

    public final static SVGAParser getAnalytics() {
        return analytics.getValue();
    }

    public static final BatteryPrefs getPrefs() {
        return prefs.getValue();
    }

    /**
     * Runs all startup steps in order. Any exception that escapes the inner try blocks, including
     * the checked NameNotFoundException declared by getPackageInfo, is rethrown unchanged by the
     * outer catch and aborts application creation.
     */
    public static void performOnCreate(App app) {
        try {
            app.callSuperOnCreate();
            // Registers this app for the ON_START and ON_STOP handlers below.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(app);
            Context context = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            // Must come before the first getPrefs() call, because PrefsProvider builds
            // BatteryPrefs from getAppContext.
            appContext = context;


            // The time is stored only when none is recorded yet (0 or negative), so later starts
            // keep the first value seen. Index 73 is the delegate slot paired with this property.
            long userTime = getPrefs().getLastUpdateAppTime();
            if (userTime <= 0L) {
                /**
                 * Update the last update time.
                 */
                PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                BatteryPrefs batteryPrefs = getPrefs();
                batteryPrefs.lastUpdateAppTimeDelegate.setValue(batteryPrefs, BatteryPrefs.delegates[73], info.lastUpdateTime);
            }


            /**
             * Set the first install time if none is stored.
             * If the package reports no first install time, use the current time.
             * If the last update time is equal to the first install time, log a new user event.
             */
            long fst = getPrefs().getFirstInstallAppTime();
            // Example: firstInstallTime 1000 with lastUpdateTime 1000 means the package was not
            // updated since install, so 1000 is stored and the event is logged. With
            // lastUpdateTime 5000, 1000 is stored without logging.
            if (fst <= 0L) {
                PackageInfo i = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                if (i.firstInstallTime > 0L) {
                    BatteryPrefs batteryPrefs = getPrefs();
                    batteryPrefs.firstInstallAppTimeDelegate.setValue(batteryPrefs, BatteryPrefs.delegates[72], i.firstInstallTime);
                    if (i.lastUpdateTime == i.firstInstallTime) {
                        EventLogger.logEvent2("NEW_USER_LIVE");
                    }
                } else {
                    BatteryPrefs batteryPrefs = getPrefs();
                    batteryPrefs.firstInstallAppTimeDelegate.setValue(batteryPrefs, BatteryPrefs.delegates[72], System.currentTimeMillis());
                }
            }

            /**
             * Use Celsius unless the device country is the US.
             *
             */
            boolean isUs = StringsKt.equals(Locale.getDefault().getCountry(), "us", true);
            // Rewritten on every start: country "US" (any case) gives false and "de" gives true,
            // so any earlier stored unit is replaced each launch.
            getPrefs().setTemperatureUnitC(!isUs);

            Context context2 = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context2, "applicationContext");

            // Ad SDK setup is wrapped so that a failure is only printed and startup continues.
            try {
                MobileAds.setRequestConfiguration(
                        new RequestConfiguration.Builder()
                                .setTestDeviceIds(CollectionsKt.listOf("YOUR_TEST_DEVICE_ID"))
                                .build());
                MobileAds.initialize(context2, AdInitCompleteListener.instance);
                AppLovinSdk.getInstance(context2).setMediationProvider("max");

                AppLovinSdk sdk = AppLovinSdk.getInstance(context2);
                sdk.setMediationProvider("max");
                sdk.initializeSdk(b0_2.o);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Forces the light theme for the whole process, whatever the system setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


            // Same steps as AnalyticsProvider, done eagerly so the SVGA cache is ready at startup
            // rather than on the first getAnalytics().
            SVGAParser.Companion svgaCompanion = SVGAParser.Companion;
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            Context svgaContext = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(svgaContext, "applicationContext");
            Objects.requireNonNull(svgaParser);
            Context parserContext = svgaParser.context = svgaContext.getApplicationContext();
            SVGACache.INSTANCE.onCreate(parserContext);


            // Flurry is built with uncaught-exception capture on and only error-level logging.
            new FlurryAgent.Builder()
                    .withCaptureUncaughtExceptions(true)
                    .withLogLevel(Log.ERROR)
                    .build(app, "YOUR_FLURRY_API_KEY");

            // Initialised before the remote-config calls below, which use the default FirebaseApp.
            FirebaseApp.initializeApp(app);

            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            Intrinsics.checkNotNullExpressionValue(configSettings, "Builder()\n            .build()");
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings);
            // The XML defaults make values readable before any fetch finishes. fetchAndActivate
            // completes asynchronously and calls its listener when done; a synchronous exception
            // is printed and ignored.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
            try {
                FirebaseRemoteConfig.getInstance().fetchAndActivate()
                        .addOnCompleteListener(a0_2.m);
            }catch (Exception e){
                e.printStackTrace();
            }


            /**
             * Register the package receiver.
             */
            PackageReceiver packageReceiver = new PackageReceiver();
            IntentFilter positive = new IntentFilter();
            positive.addAction(Intent.ACTION_PACKAGE_ADDED);
            positive.addAction(Intent.ACTION_PACKAGE_REPLACED);
            positive.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // The package data scheme is needed because the add, replace and remove broadcasts
            // carry package: URIs; without it they would not match this filter.
            positive.addDataScheme("package");
            app.registerReceiver(packageReceiver, positive);


            /**
             * Register PowerConnectionReceiver
             *
             * */
            PowerConnectionReceiver powerReceiver = new PowerConnectionReceiver();
            IntentFilter sender = new IntentFilter();
            sender.addAction(Intent.ACTION_POWER_CONNECTED);
            sender.addAction(Intent.ACTION_POWER_DISCONNECTED);
            // Gets power connect and disconnect broadcasts while the process lives.
            app.registerReceiver(powerReceiver, sender);

            ScreenReceiver screenReceiver = new ScreenReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            // Screen on and off broadcasts reach only receivers registered at runtime, so this
            // receiver is registered here in code.
            app.registerReceiver(screenReceiver, intentFilter);


            // Called for its side effect of creating the singleton at startup.
            BatteryLevelManager.Companion.getInstance();
            Context appContext = App.companion.getAppContext();
            // API 31 and above schedule WorkManager jobs. Lower levels refresh the scan timers and
            // start NotifyService directly instead.
            if (Build.VERSION.SDK_INT >= 31) {
                /**
                 * Initializes the boost work and the power notification work.
                 * */
                try {
                    BatteryPrefs batteryPrefs = getPrefs();
                    PropertyAccessor boostPending = batteryPrefs.isShowBootNotificationDelegate;
                    KProperty<Object>[] properties = BatteryPrefs.delegates;
                    // Slot 97 holds the boot-notification flag. It is cleared before the boost
                    // work is enqueued, so each raising of the flag queues the work once.
                    if ((Boolean) boostPending.getValue(batteryPrefs, properties[97])) {
                        BatteryPrefs batteryPrefs2 = getPrefs();
                        batteryPrefs2.isShowBootNotificationDelegate.setValue(batteryPrefs2, properties[97], Boolean.FALSE);
                        // If the expedited quota is used up, RUN_AS_NON_EXPEDITED_WORK_REQUEST
                        // runs the work as ordinary work instead of rejecting it.
                        OneTimeWorkRequest.Builder backoffCriteria = new OneTimeWorkRequest.Builder(BoostNotificationWork.class).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
                        String tags = BoostNotificationWork.TAG;
                        WorkRequest worker = backoffCriteria.addTag(tags).build();
                        Intrinsics.checkNotNullExpressionValue(worker, "OneTimeWorkRequestBuilde\u2026                 .build()");
                        // Cancelling by tag before enqueueing stops repeated launches from piling
                        // up copies, since a plain enqueue never replaces existing work.
                        WorkManager.getInstance(appContext).cancelAllWorkByTag(tags);
                        WorkManager.getInstance(appContext).enqueue(worker);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    // Queued on every API 31+ start, replacing any earlier request with the same
                    // tag.
                    OneTimeWorkRequest.Builder addTag = new OneTimeWorkRequest.Builder(PowerNotificationWork.class).addTag(PowerNotificationWork.TAG);
                    WorkRequest work = addTag.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build();
                    Intrinsics.checkNotNullExpressionValue(work, "OneTimeWorkRequestBuilde\u2026                 .build()");
                    OneTimeWorkRequest worker2 = (OneTimeWorkRequest) work;
                    WorkManager.getInstance(appContext).cancelAllWorkByTag(PowerNotificationWork.TAG);
                    WorkManager.getInstance(appContext).enqueue(worker2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                /**
                 * Initializes the notification work.
                 * */
                try {
                    // 15 minutes is the shortest repeat interval WorkManager accepts for periodic
                    // work.
                    PeriodicWorkRequest.Builder addTag2 = new PeriodicWorkRequest.Builder(NotificationWork.class, 15L, TimeUnit.MINUTES).addTag(NotificationWork.TAG);


                    WorkRequest report = addTag2.build();

                    Intrinsics.checkNotNullExpressionValue(report, "PeriodicWorkRequestBuild\u2026                 .build()");
                    PeriodicWorkRequest worker3 = (PeriodicWorkRequest) report;
                    WorkManager.getInstance(appContext).cancelAllWorkByTag(NotificationWork.TAG);
                    WorkManager.getInstance(appContext).enqueue(worker3);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } else {
                Context context3 = app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context3, "applicationContext");

                if (Build.VERSION.SDK_INT >= 31) {
                    /**
                     * Cancel all previous work.
                     * */
                    try {
                        WorkManager instance = WorkManager.getInstance(context3);
                        instance.cancelAllWorkByTag(BoostNotificationWork.TAG);

                        instance.cancelAllWorkByTag(PowerNotificationWork.TAG);
                        instance.cancelAllWorkByTag(NotificationWork.TAG);

                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }


                ScanTimers scanTimers = ScanTimers.instance;
                // refreshSampleBucket is static and needs no instance.
                ScanTimers.refreshSampleBucket();


                /**
                 * Start the notification service.
                 * */
                try {
                    // From API 26 a background app may not start a plain service, so
                    // startForegroundService is used. NotifyService must then call startForeground
                    // promptly, or the system stops it with an error.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(context3, new Intent(context3, NotifyService.class));
                    } else {
                        context3.startService(new Intent(context3, NotifyService.class));
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }

            // Called for its side effect: it builds the Room database now, on the main thread,
            // instead of at first use.
            getDatabase();

            // The purchase query runs in a fresh IO scope tied to no lifecycle, and startup does
            // not wait for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> QueryPurchaseCoroutineKt.queryPurchase(continuation));
            Context context4 = getAppContext();
            try {

                // A failure to set up the sync account is printed and ignored.
                CommonUtilsKt.ensureSyncAccount(context4);
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Throwing the returned value only satisfies the compiler; sneakyThrow itself does the
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForeground() {
        inBackground = false;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForegroundCleanupTask(null));
    }

    /**
     * Throws UninitializedPropertyAccessException when called before performOnCreate stores the
     * context; the throw null after it is never reached.
     */
    public final static Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackground() {
        inBackground = true;
    }


    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/mirevik/optimize/booster/junkcleaner/master/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static performOnCreate reach Application.onCreate, which only an instance method
     * can call through super.
     */
    private void callSuperOnCreate() {
        super.onCreate();
    }
}
