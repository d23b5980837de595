/*
 * Opens an Android SharedPreferences file named bat_data and exposes a set of named boolean, int,
 * long, float and String values, each read and written through its own PropertyAccessor object. A
 * static block builds one Kotlin KProperty reference per value name and stores them in a shared
 * array. The constructor then opens the preferences and creates the accessor objects. Each typed
 * getter or setter passes its accessor this instance plus the KProperty at a fixed array index,
 * then casts and unboxes the result. The static array is filled before any instance exists, and a
 * getter and its matching setter always pass the same index.
 */
package app.battery2;

import android.content.Context;
import android.content.SharedPreferences;

import data.property.PropertyAccessor;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Preference storage for the application.
 */
public class AppPreferences {
    /**
     * Shared by every instance and filled once by the static block, so lookups never depend on
     * which AppPreferences object is used. A slot's position is its only link to an accessor. Each
     * getter or setter hard-codes an index, and that index must point at the reference whose name
     * matches the value it handles. Inserting or reordering entries shifts those indices.
     */
    public static final KProperty<Object>[] delegates;
    /**
     * Assigned once in the constructor and final afterwards, so every accessor created in the same
     * constructor belongs to an instance holding this same preferences object.
     */
    public final SharedPreferences prefs;
    /**
     * From here on, each final field holds one accessor object built in the constructor. The
     * field's type says nothing about the value type. That comes from the accessor class chosen in
     * the constructor and from the cast in the matching getter, and the two must agree.
     */
    public final PropertyAccessor isPrivacyPolicyEnableDelegate;
    public final PropertyAccessor isFirstEnterSplashDelegate;
    public final PropertyAccessor isFirstInSplashDelegate;
    public final PropertyAccessor isFirstLoadAdDelegate;
    public final PropertyAccessor hasBatteryOptDelegate;
    public final PropertyAccessor batteryOptTimeDelegate;
    public final PropertyAccessor mireRiaTimeDelegate;
    public final PropertyAccessor batterySaverTimeDelegate;
    public final PropertyAccessor virusTimeDelegate;
    public final PropertyAccessor notificationTimeDelegate;
    public final PropertyAccessor chargingIconTimeDelegate;
    public final PropertyAccessor batteryChargingTimeDelegate;
    public final PropertyAccessor chargingNotificationDelegate;
    public final PropertyAccessor tallaRixTimeDelegate;
    public final PropertyAccessor hasBraviRoDelegate;
    public final PropertyAccessor braviRoTimeDelegate;
    public final PropertyAccessor notifyTimeDelegate;
    public final PropertyAccessor isNotifyCollectEnableDelegate;
    public final PropertyAccessor isFirstUseNotifyCollectDelegate;
    public final PropertyAccessor isCanHighPowerExitPowerSaveNotificationDelegate;
    public final PropertyAccessor isCanLowPowerEnterPowerSaveNotificationDelegate;
    public final PropertyAccessor isInPowerSaveDelegate;
    public final PropertyAccessor isRatingDelegate;
    public final PropertyAccessor hasAddPowerSaveWidgetDelegate;
    public final PropertyAccessor isNeedShowLowPowerDelegate;
    /**
     * Counters like this one are built as int accessors, and their getters go through
     * Number.intValue.
     */
    public final PropertyAccessor admobClickCountDelegate;
    public final PropertyAccessor admobClickTimeDelegate;
    public final PropertyAccessor latestChargeReportTimestampDelegate;
    public final PropertyAccessor isNeedShowUpwardGuidanceDelegate;
    public final PropertyAccessor isNeedShowWallpaperGuidanceDelegate;
    public final PropertyAccessor isShowWallpaperGuidanceDelegate;
    public final PropertyAccessor isShowNotificationGuidanceDelegate;
    public final PropertyAccessor isNotificationGuidanceShowingDelegate;
    public final PropertyAccessor isFirstClickStartDelegate;
    public final PropertyAccessor userIntoCountDelegate;
    public final PropertyAccessor chargingPowerDelegate;
    public final PropertyAccessor chargingStartTimeDelegate;
    public final PropertyAccessor chargingLogDelegate;
    public final PropertyAccessor isChargingWidgetDelegate;
    /**
     * Built as a StringPref. Its getter is the only one that casts to String rather than unboxing
     * a primitive.
     */
    public final PropertyAccessor chargingWidgetKeyDelegate;
    public final PropertyAccessor chargingWidgetIndexDelegate;
    public final PropertyAccessor chargingSwitchDelegate;
    public final PropertyAccessor showUsbDelegate;
    public final PropertyAccessor firstInstallStartStatusDelegate;
    public final PropertyAccessor powerSaveModeDelegate;
    public final PropertyAccessor uninstallReminderNotificationEnableDelegate;
    public final PropertyAccessor overheatReminderNotificationEnableDelegate;
    public final PropertyAccessor chargingReminderNotificationEnableDelegate;
    public final PropertyAccessor timeLeftReminderNotificationEnableDelegate;
    public final PropertyAccessor lowPowerLevelReminderNotificationEnableDelegate;
    public final PropertyAccessor installReminderNotificationEnableDelegate;
    public final PropertyAccessor cleanupReminderNotificationEnableDelegate;
    public final PropertyAccessor virusReminderNotificationEnableDelegate;
    public final PropertyAccessor speedupReminderNotificationEnableDelegate;
    public final PropertyAccessor chargingReportReminderNotificationEnableDelegate;
    public final PropertyAccessor dialogQuitShowTimeDelegate;
    public final PropertyAccessor perDayFirstVirusScanTimestampDelegate;
    public final PropertyAccessor junkNotificationPopTimeDelegate;
    public final PropertyAccessor junkUsedTimeDelegate;
    public final PropertyAccessor isFirstShowJunkTipsDelegate;
    public final PropertyAccessor virusNotificationPopTimeDelegate;
    public final PropertyAccessor virusUsedTimeDelegate;
    public final PropertyAccessor isFirstInVirusDelegate;
    public final PropertyAccessor isVirusScanAgreeDelegate;
    public final PropertyAccessor ramNotificationTimestampDelegate;
    public final PropertyAccessor ramNotificationClickTimestampDelegate;
    public final PropertyAccessor ramNotificationPopTimestampDelegate;
    public final PropertyAccessor ramNotificationPopCountDelegate;
    public final PropertyAccessor firstInstallAppTimeDelegate;
    public final PropertyAccessor lastUpdateAppTimeDelegate;
    public final PropertyAccessor enterResultFragmentCountDelegate;
    public final PropertyAccessor isTemperatureUnitCDelegate;
    public final PropertyAccessor notificationPopTimeDelegate;
    public final PropertyAccessor adImpressionCountDelegate;
    public final PropertyAccessor adImpressionAnalyticsIndexDelegate;
    public final PropertyAccessor adImpressionTimestampDelegate;
    public final PropertyAccessor adRequestCount24HourDelegate;
    public final PropertyAccessor adRequestAnalyticsIndex24HourDelegate;
    public final PropertyAccessor adImpressionCount24HourDelegate;
    public final PropertyAccessor adImpressionAnalyticsIndex24HourDelegate;
    public final PropertyAccessor overheatedNotificationTimestampDelegate;
    public final PropertyAccessor appManagerNotificationPopTimeDelegate;
    public final PropertyAccessor appManagerUsedTimeDelegate;
    public final PropertyAccessor largeFilesNotificationPopTimeDelegate;
    public final PropertyAccessor largeFilesUsedTimeDelegate;
    public final PropertyAccessor largeFilesEndTimeDelegate;
    /**
     * Built as a FloatPref. Its getter converts through Number.floatValue.
     */
    public final PropertyAccessor chargingFloatValueDelegate;
    public final PropertyAccessor isShowBootBatteryGuideDelegate;
    public final PropertyAccessor isShowBootNotificationDelegate;
    public final PropertyAccessor isPurchasedDelegate;
    public final PropertyAccessor notificationClearNowClickTimeDelegate;
    public final PropertyAccessor clockPlaySoundDelegate;
    public final PropertyAccessor clockShowDateDelegate;
    public final PropertyAccessor clockShowGuideDelegate;

    // Property references handed to the delegates; their names are the preference keys.
    static {
        // The size is fixed at 103, and indices 0 through 102 are each assigned exactly once
        // below. Index numbers follow this list rather than the order of the accessor fields, so
        // always look an index up here instead of counting fields. For example, isNeedShowLowPower
        // sits at index 26 even though it is the twenty-fifth accessor field.
        KProperty[] properties = new KProperty[103];
        properties[0] = new PropertyReference1Impl(AppPreferences.class, "isPrivacyPolicyEnable", "isPrivacyPolicyEnable()Z", 0);
        properties[1] = new PropertyReference1Impl(AppPreferences.class, "isFirstEnterSplash", "isFirstEnterSplash()Z", 0);
        properties[2] = new PropertyReference1Impl(AppPreferences.class, "isFirstInSplash", "isFirstInSplash()Z", 0);
        properties[3] = new PropertyReference1Impl(AppPreferences.class, "isFirstLoadAd", "isFirstLoadAd()Z", 0);
        properties[4] = new PropertyReference1Impl(AppPreferences.class, "hasBatteryOpt", "getHasBatteryOpt()Z", 0);
        properties[5] = new PropertyReference1Impl(AppPreferences.class, "batteryOptTime", "getBatteryOptTime()J", 0);
        properties[6] = new PropertyReference1Impl(AppPreferences.class, "mireRiaTime", "getMireRiaTime()J", 0);
        properties[7] = new PropertyReference1Impl(AppPreferences.class, "batterySaverTime", "getBatterySaverTime()J", 0);
        properties[8] = new PropertyReference1Impl(AppPreferences.class, "virusTime", "getVirusTime()J", 0);
        properties[9] = new PropertyReference1Impl(AppPreferences.class, "notificationTime", "getNotificationTime()J", 0);
        properties[10] = new PropertyReference1Impl(AppPreferences.class, "chargingIconTime", "getChargingIconTime()J", 0);
        properties[11] = new PropertyReference1Impl(AppPreferences.class, "batteryChargingTime", "getBatteryChargingTime()J", 0);
        properties[12] = new PropertyReference1Impl(AppPreferences.class, "chargingNotification", "getChargingNotification()J", 0);
        properties[13] = new PropertyReference1Impl(AppPreferences.class, "tallaRixTime", "getTallaRixTime()J", 0);
        properties[14] = new PropertyReference1Impl(AppPreferences.class, "hasBraviRo", "getHasBraviRo()Z", 0);
        properties[15] = new PropertyReference1Impl(AppPreferences.class, "braviRoTime", "getBraviRoTime()J", 0);
        properties[16] = new PropertyReference1Impl(AppPreferences.class, "notifyTime", "getNotifyTime()J", 0);
        properties[17] = new PropertyReference1Impl(AppPreferences.class, "isNotifyCollectEnable", "isNotifyCollectEnable()Z", 0);
        properties[18] = new PropertyReference1Impl(AppPreferences.class, "isFirstUseNotifyCollect", "isFirstUseNotifyCollect()Z", 0);
        // This entry and several below are split across two lines only for length. The index and
        // contents follow the same pattern as the single-line entries.
        properties[19] = new PropertyReference1Impl(AppPreferences.class, "isCanHighPowerExitPowerSaveNotification",
                "isCanHighPowerExitPowerSaveNotification()Z", 0);
        properties[20] = new PropertyReference1Impl(AppPreferences.class, "isCanLowPowerEnterPowerSaveNotification",
                "isCanLowPowerEnterPowerSaveNotification()Z", 0);
        properties[21] = new PropertyReference1Impl(AppPreferences.class, "isInPowerSave", "isInPowerSave()Z", 0);
        properties[22] = new PropertyReference1Impl(AppPreferences.class, "isRating", "isRating()Z", 0);
        properties[23] = new PropertyReference1Impl(AppPreferences.class, "hasAddPowerSaveWidget", "getHasAddPowerSaveWidget()Z", 0);
        properties[24] = new PropertyReference1Impl(AppPreferences.class, "enterBraviRoScanCount", "getEnterBraviRoScanCount()I", 0);
        properties[25] = new PropertyReference1Impl(AppPreferences.class, "enterBatterySaverScanCount", "getEnterBatterySaverScanCount()I", 0);
        // Index 26 is what setNeedShowLowPower passes along with the isNeedShowLowPower accessor,
        // so the name here and the accessor field line up.
        properties[26] = new PropertyReference1Impl(AppPreferences.class, "isNeedShowLowPower", "isNeedShowLowPower()Z", 0);
        properties[27] = new PropertyReference1Impl(AppPreferences.class, "admobClickCount", "getAdmobClickCount()I", 0);
        properties[28] = new PropertyReference1Impl(AppPreferences.class, "admobClickTime", "getAdmobClickTime()J", 0);
        properties[29] = new PropertyReference1Impl(AppPreferences.class, "latestChargeReportTimestamp", "getLatestChargeReportTimestamp()J", 0);
        properties[30] = new PropertyReference1Impl(AppPreferences.class, "isNeedShowUpwardGuidance", "isNeedShowUpwardGuidance()Z", 0);
        properties[31] = new PropertyReference1Impl(AppPreferences.class, "isNeedShowWallpaperGuidance", "isNeedShowWallpaperGuidance()Z", 0);
        properties[32] = new PropertyReference1Impl(AppPreferences.class, "isShowWallpaperGuidance", "isShowWallpaperGuidance()Z", 0);
        properties[33] = new PropertyReference1Impl(AppPreferences.class, "isShowNotificationGuidance", "isShowNotificationGuidance()Z", 0);
        properties[34] = new PropertyReference1Impl(AppPreferences.class, "isNotificationGuidanceShowing", "isNotificationGuidanceShowing()Z", 0);
        properties[35] = new PropertyReference1Impl(AppPreferences.class, "isFirstClickStart", "isFirstClickStart()Z", 0);
        properties[36] = new PropertyReference1Impl(AppPreferences.class, "userIntoCount", "getUserIntoCount()I", 0);
        properties[37] = new PropertyReference1Impl(AppPreferences.class, "chargingPower", "getChargingPower()I", 0);
        properties[38] = new PropertyReference1Impl(AppPreferences.class, "chargingStartTime", "getChargingStartTime()J", 0);
        properties[39] = new PropertyReference1Impl(AppPreferences.class, "chargingLog", "getChargingLog()Z", 0);
        properties[40] = new PropertyReference1Impl(AppPreferences.class, "isChargingWidget", "isChargingWidget()Z", 0);
        // The only descriptor ending in a class type, Ljava/lang/String;, matching the StringPref
        // accessor and the String cast in getChargingWidgetKey.
        properties[41] = new PropertyReference1Impl(AppPreferences.class, "chargingWidgetKey", "getChargingWidgetKey()Ljava/lang/String;", 0);
        properties[42] = new PropertyReference1Impl(AppPreferences.class, "chargingWidgetIndex", "getChargingWidgetIndex()I", 0);
        properties[43] = new PropertyReference1Impl(AppPreferences.class, "chargingSwitch", "getChargingSwitch()Z", 0);
        properties[44] = new PropertyReference1Impl(AppPreferences.class, "showUsb", "getShowUsb()Z", 0);
        properties[45] = new PropertyReference1Impl(AppPreferences.class, "firstInstallStartStatus", "getFirstInstallStartStatus()Z", 0);
        properties[46] = new PropertyReference1Impl(AppPreferences.class, "powerSaveMode", "getPowerSaveMode()I", 0);
        properties[47] = new PropertyReference1Impl(AppPreferences.class, "uninstallReminderNotificationEnable",
                "getUninstallReminderNotificationEnable()Z", 0);
        properties[48] = new PropertyReference1Impl(AppPreferences.class, "overheatReminderNotificationEnable",
                "getOverheatReminderNotificationEnable()Z", 0);
        properties[49] = new PropertyReference1Impl(AppPreferences.class, "chargingReminderNotificationEnable",
                "getChargingReminderNotificationEnable()Z", 0);
        properties[50] = new PropertyReference1Impl(AppPreferences.class, "timeLeftReminderNotificationEnable",
                "getTimeLeftReminderNotificationEnable()Z", 0);
        properties[51] = new PropertyReference1Impl(AppPreferences.class, "lowPowerLevelReminderNotificationEnable",
                "getLowPowerLevelReminderNotificationEnable()Z", 0);
        properties[52] = new PropertyReference1Impl(AppPreferences.class, "installReminderNotificationEnable",
                "getInstallReminderNotificationEnable()Z", 0);
        properties[53] = new PropertyReference1Impl(AppPreferences.class, "cleanupReminderNotificationEnable",
                "getCleanupReminderNotificationEnable()Z", 0);
        properties[54] = new PropertyReference1Impl(AppPreferences.class, "virusReminderNotificationEnable",
                "getVirusReminderNotificationEnable()Z", 0);
        properties[55] = new PropertyReference1Impl(AppPreferences.class, "speedupReminderNotificationEnable",
                "getSpeedupReminderNotificationEnable()Z", 0);
        properties[56] = new PropertyReference1Impl(AppPreferences.class, "chargingReportReminderNotificationEnable",
                "getChargingReportReminderNotificationEnable()Z", 0);
        properties[57] = new PropertyReference1Impl(AppPreferences.class, "dialogQuitShowTime", "getDialogQuitShowTime()J", 0);
        properties[58] = new PropertyReference1Impl(AppPreferences.class, "perDayFirstVirusScanTimestamp", "getPerDayFirstVirusScanTimestamp()J", 0);
        properties[59] = new PropertyReference1Impl(AppPreferences.class, "junkNotificationPopTime", "getJunkNotificationPopTime()J", 0);
        properties[60] = new PropertyReference1Impl(AppPreferences.class, "junkUsedTime", "getJunkUsedTime()J", 0);
        properties[61] = new PropertyReference1Impl(AppPreferences.class, "isFirstShowJunkTips", "isFirstShowJunkTips()Z", 0);
        properties[62] = new PropertyReference1Impl(AppPreferences.class, "virusNotificationPopTime", "getVirusNotificationPopTime()J", 0);
        properties[63] = new PropertyReference1Impl(AppPreferences.class, "virusUsedTime", "getVirusUsedTime()J", 0);
        properties[64] = new PropertyReference1Impl(AppPreferences.class, "isFirstInVirus", "isFirstInVirus()Z", 0);
        properties[65] = new PropertyReference1Impl(AppPreferences.class, "isVirusScanAgree", "isVirusScanAgree()Z", 0);
        properties[66] = new PropertyReference1Impl(AppPreferences.class, "needSendMireRiaNotificationFirstInstall",
                "getNeedSendMireRiaNotificationFirstInstall()Z", 0);
        properties[67] = new PropertyReference1Impl(AppPreferences.class, "chargeNotificationTimestamp", "getChargeNotificationTimestamp()J", 0);
        properties[68] = new PropertyReference1Impl(AppPreferences.class, "ramNotificationTimestamp", "getRamNotificationTimestamp()J", 0);
        properties[69] = new PropertyReference1Impl(AppPreferences.class, "ramNotificationClickTimestamp", "getRamNotificationClickTimestamp()J", 0);
        properties[70] = new PropertyReference1Impl(AppPreferences.class, "ramNotificationPopTimestamp", "getRamNotificationPopTimestamp()J", 0);
        // The descriptor ends in J (long) even though the name reads as a count. This agrees with
        // the LongPref built for it and with getRamNotificationPopCount returning longValue.
        properties[71] = new PropertyReference1Impl(AppPreferences.class, "ramNotificationPopCount", "getRamNotificationPopCount()J", 0);
        properties[72] = new PropertyReference1Impl(AppPreferences.class, "firstInstallAppTime", "getFirstInstallAppTime()J", 0);
        properties[73] = new PropertyReference1Impl(AppPreferences.class, "lastUpdateAppTime", "getLastUpdateAppTime()J", 0);
        properties[74] = new PropertyReference1Impl(AppPreferences.class, "enterResultFragmentCount", "getEnterResultFragmentCount()I", 0);
        properties[75] = new PropertyReference1Impl(AppPreferences.class, "enterResultFragmentCountInDay", "getEnterResultFragmentCountInDay()I", 0);
        properties[76] = new PropertyReference1Impl(AppPreferences.class, "enterResultFragmentTimeInDay", "getEnterResultFragmentTimeInDay()J", 0);
        properties[77] = new PropertyReference1Impl(AppPreferences.class, "isTemperatureUnitC", "isTemperatureUnitC()Z", 0);
        properties[78] = new PropertyReference1Impl(AppPreferences.class, "notificationPopTime", "getNotificationPopTime()J", 0);
        properties[79] = new PropertyReference1Impl(AppPreferences.class, "adImpressionCount", "getAdImpressionCount()I", 0);
        properties[80] = new PropertyReference1Impl(AppPreferences.class, "adImpressionAnalyticsIndex", "getAdImpressionAnalyticsIndex()I", 0);
        properties[81] = new PropertyReference1Impl(AppPreferences.class, "adImpressionTimestamp", "getAdImpressionTimestamp()J", 0);
        properties[82] = new PropertyReference1Impl(AppPreferences.class, "adRequestCount24Hour", "getAdRequestCount24Hour()I", 0);
        properties[83] = new PropertyReference1Impl(AppPreferences.class, "adRequestAnalyticsIndex24Hour", "getAdRequestAnalyticsIndex24Hour()I", 0);
        properties[84] = new PropertyReference1Impl(AppPreferences.class, "adImpressionCount24Hour", "getAdImpressionCount24Hour()I", 0);
        properties[85] = new PropertyReference1Impl(AppPreferences.class, "adImpressionAnalyticsIndex24Hour",
                "getAdImpressionAnalyticsIndex24Hour()I", 0);
        properties[86] = new PropertyReference1Impl(AppPreferences.class, "overheatedNotificationTimestamp", "getOverheatedNotificationTimestamp()J",
                0);
        properties[87] = new PropertyReference1Impl(AppPreferences.class, "appManagerNotificationPopTime", "getAppManagerNotificationPopTime()J", 0);
        properties[88] = new PropertyReference1Impl(AppPreferences.class, "appManagerUsedTime", "getAppManagerUsedTime()J", 0);
        properties[89] = new PropertyReference1Impl(AppPreferences.class, "largeFilesNotificationPopTime", "getLargeFilesNotificationPopTime()J", 0);
        properties[90] = new PropertyReference1Impl(AppPreferences.class, "largeFilesUsedTime", "getLargeFilesUsedTime()J", 0);
        properties[91] = new PropertyReference1Impl(AppPreferences.class, "largeFilesEndTime", "getLargeFilesEndTime()J", 0);
        properties[92] = new PropertyReference1Impl(AppPreferences.class, "deepCleanNotificationPopTime", "getDeepCleanNotificationPopTime()J", 0);
        properties[93] = new PropertyReference1Impl(AppPreferences.class, "deepCleanUsedTime", "getDeepCleanUsedTime()J", 0);
        properties[94] = new PropertyReference1Impl(AppPreferences.class, "deepCleanTime", "getDeepCleanTime()J", 0);
        // F marks a float getter, matching the FloatPref accessor and getChargingFloatValue.
        properties[95] = new PropertyReference1Impl(AppPreferences.class, "chargingFloatValue", "getChargingFloatValue()F", 0);
        properties[96] = new PropertyReference1Impl(AppPreferences.class, "isShowBootBatteryGuide", "isShowBootBatteryGuide()Z", 0);
        properties[97] = new PropertyReference1Impl(AppPreferences.class, "isShowBootNotification", "isShowBootNotification()Z", 0);
        properties[98] = new PropertyReference1Impl(AppPreferences.class, "isPurchased", "isPurchased()Z", 0);
        properties[99] = new PropertyReference1Impl(AppPreferences.class, "notificationClearNowClickTime", "getNotificationClearNowClickTime()J", 0);
        properties[100] = new PropertyReference1Impl(AppPreferences.class, "clockPlaySound", "getClockPlaySound()Z", 0);
        properties[101] = new PropertyReference1Impl(AppPreferences.class, "clockShowDate", "getClockShowDate()Z", 0);
        properties[102] = new PropertyReference1Impl(AppPreferences.class, "clockShowGuide", "getClockShowGuide()Z", 0);
        // The static field is assigned only after all 103 slots are set. Class initialisation
        // finishes before any constructor or accessor method runs, so no caller can see a partly
        // filled array.
        delegates = properties;
    }

    /**
     * Every call creates a fresh set of accessor objects. Only the static array is shared between
     * instances.
     */
    public AppPreferences(Context context) {
        super();
        // Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences instance for
        // the same name within a process, so separate AppPreferences objects read and write the
        // same stored data.
        SharedPreferences sharedPreferences = context.getSharedPreferences("bat_data", 0);
        this.prefs = sharedPreferences;
        // Each accessor class matches the cast in its getter: BooleanPref with a Boolean cast,
        // IntPref with intValue, LongPref with longValue. The constructor argument differs per
        // value, for example true for most first-time and notification-enable flags and false for
        // isPurchased.
        this.isPrivacyPolicyEnableDelegate = new BooleanPref(false);
        this.isFirstEnterSplashDelegate = new BooleanPref(true);
        this.isFirstInSplashDelegate = new BooleanPref(true);
        this.isFirstLoadAdDelegate = new BooleanPref(true);
        this.hasBatteryOptDelegate = new BooleanPref(false);
        this.batteryOptTimeDelegate = new LongPref(0L);
        this.mireRiaTimeDelegate = new LongPref(0L);
        this.batterySaverTimeDelegate = new LongPref(0L);
        this.virusTimeDelegate = new LongPref(0L);
        this.notificationTimeDelegate = new LongPref(0L);
        this.chargingIconTimeDelegate = new LongPref(0L);
        this.batteryChargingTimeDelegate = new LongPref(0L);
        this.chargingNotificationDelegate = new LongPref(0L);
        this.tallaRixTimeDelegate = new LongPref(0L);
        this.hasBraviRoDelegate = new BooleanPref(false);
        this.braviRoTimeDelegate = new LongPref(0L);
        this.notifyTimeDelegate = new LongPref(0L);
        this.isNotifyCollectEnableDelegate = new BooleanPref(true);
        this.isFirstUseNotifyCollectDelegate = new BooleanPref(true);
        this.isCanHighPowerExitPowerSaveNotificationDelegate = new BooleanPref(true);
        this.isCanLowPowerEnterPowerSaveNotificationDelegate = new BooleanPref(true);
        this.isInPowerSaveDelegate = new BooleanPref(false);
        this.isRatingDelegate = new BooleanPref(false);
        this.hasAddPowerSaveWidgetDelegate = new BooleanPref(true);
        this.isNeedShowLowPowerDelegate = new BooleanPref(true);
        // Int accessors here are built with 0, except powerSaveModeDelegate below.
        this.admobClickCountDelegate = new IntPref(0);
        this.admobClickTimeDelegate = new LongPref(0L);
        this.latestChargeReportTimestampDelegate = new LongPref(0L);
        this.isNeedShowUpwardGuidanceDelegate = new BooleanPref(true);
        this.isNeedShowWallpaperGuidanceDelegate = new BooleanPref(true);
        this.isShowWallpaperGuidanceDelegate = new BooleanPref(false);
        this.isShowNotificationGuidanceDelegate = new BooleanPref(false);
        this.isNotificationGuidanceShowingDelegate = new BooleanPref(false);
        this.isFirstClickStartDelegate = new BooleanPref(false);
        this.userIntoCountDelegate = new IntPref(0);
        this.chargingPowerDelegate = new IntPref(0);
        this.chargingStartTimeDelegate = new LongPref(0L);
        this.chargingLogDelegate = new BooleanPref(true);
        this.isChargingWidgetDelegate = new BooleanPref(true);
        // The only String accessor. Its argument is a String literal, matching the String cast in
        // getChargingWidgetKey.
        this.chargingWidgetKeyDelegate = new StringPref("");
        this.chargingWidgetIndexDelegate = new IntPref(0);
        this.chargingSwitchDelegate = new BooleanPref(true);
        this.showUsbDelegate = new BooleanPref(false);
        this.firstInstallStartStatusDelegate = new BooleanPref(false);
        // The only int accessor built with 2 instead of 0. getPowerSaveMode and setPowerSaveMode
        // both reach it through index 46.
        this.powerSaveModeDelegate = new IntPref(2);
        this.uninstallReminderNotificationEnableDelegate = new BooleanPref(true);
        this.overheatReminderNotificationEnableDelegate = new BooleanPref(true);
        this.chargingReminderNotificationEnableDelegate = new BooleanPref(true);
        this.timeLeftReminderNotificationEnableDelegate = new BooleanPref(true);
        this.lowPowerLevelReminderNotificationEnableDelegate = new BooleanPref(true);
        this.installReminderNotificationEnableDelegate = new BooleanPref(true);
        this.cleanupReminderNotificationEnableDelegate = new BooleanPref(true);
        this.virusReminderNotificationEnableDelegate = new BooleanPref(true);
        this.speedupReminderNotificationEnableDelegate = new BooleanPref(true);
        this.chargingReportReminderNotificationEnableDelegate = new BooleanPref(true);
        this.dialogQuitShowTimeDelegate = new LongPref(0L);
        this.perDayFirstVirusScanTimestampDelegate = new LongPref(0L);
        this.junkNotificationPopTimeDelegate = new LongPref(0L);
        this.junkUsedTimeDelegate = new LongPref(0L);
        this.isFirstShowJunkTipsDelegate = new BooleanPref(true);
        this.virusNotificationPopTimeDelegate = new LongPref(0L);
        this.virusUsedTimeDelegate = new LongPref(0L);
        this.isFirstInVirusDelegate = new BooleanPref(true);
        this.isVirusScanAgreeDelegate = new BooleanPref(false);
        this.ramNotificationTimestampDelegate = new LongPref(0L);
        this.ramNotificationClickTimestampDelegate = new LongPref(0L);
        this.ramNotificationPopTimestampDelegate = new LongPref(0L);
        // Built as LongPref rather than IntPref, which keeps it consistent with the J descriptor
        // at index 71 and the long returned by getRamNotificationPopCount.
        this.ramNotificationPopCountDelegate = new LongPref(0L);
        this.firstInstallAppTimeDelegate = new LongPref(0L);
        this.lastUpdateAppTimeDelegate = new LongPref(0L);
        this.enterResultFragmentCountDelegate = new IntPref(0);
        this.isTemperatureUnitCDelegate = new BooleanPref(true);
        this.notificationPopTimeDelegate = new LongPref(0L);
        this.adImpressionCountDelegate = new IntPref(0);
        this.adImpressionAnalyticsIndexDelegate = new IntPref(0);
        this.adImpressionTimestampDelegate = new LongPref(0L);
        this.adRequestCount24HourDelegate = new IntPref(0);
        this.adRequestAnalyticsIndex24HourDelegate = new IntPref(0);
        this.adImpressionCount24HourDelegate = new IntPref(0);
        this.adImpressionAnalyticsIndex24HourDelegate = new IntPref(0);
        this.overheatedNotificationTimestampDelegate = new LongPref(0L);
        this.appManagerNotificationPopTimeDelegate = new LongPref(0L);
        this.appManagerUsedTimeDelegate = new LongPref(0L);
        this.largeFilesNotificationPopTimeDelegate = new LongPref(0L);
        this.largeFilesUsedTimeDelegate = new LongPref(0L);
        this.largeFilesEndTimeDelegate = new LongPref(0L);
        // The only float accessor, built with 0.0f and read back through floatValue.
        this.chargingFloatValueDelegate = new FloatPref(0.0f);
        this.isShowBootBatteryGuideDelegate = new BooleanPref(true);
        this.isShowBootNotificationDelegate = new BooleanPref(true);
        this.isPurchasedDelegate = new BooleanPref(false);
        this.notificationClearNowClickTimeDelegate = new LongPref(0L);
        this.clockPlaySoundDelegate = new BooleanPref(true);
        this.clockShowDateDelegate = new BooleanPref(true);
        this.clockShowGuideDelegate = new BooleanPref(true);
    }

    /**
     * Passes this instance and the reference at index 55, whose name is
     * speedupReminderNotificationEnable. The result is cast to Boolean and auto-unboxed, so a null
     * from the accessor would throw NullPointerException and a non-Boolean result would throw
     * ClassCastException.
     */
    public final boolean getSpeedupReminderNotificationEnable() {
        return (Boolean)this.speedupReminderNotificationEnableDelegate.getValue(this, delegates[55]);
    }

    /**
     * Index 50 is the timeLeftReminderNotificationEnable slot. Unboxing follows the same Boolean
     * cast rules as the other flag getters.
     */
    public final boolean getTimeLeftReminderNotificationEnable() {
        return (Boolean)this.timeLeftReminderNotificationEnableDelegate.getValue(this, delegates[50]);
    }

    /**
     * Index 47 is the uninstallReminderNotificationEnable slot.
     */
    public final boolean getUninstallReminderNotificationEnable() {
        return (Boolean)this.uninstallReminderNotificationEnableDelegate.getValue(this, delegates[47]);
    }

    /**
     * Casting to Number and calling intValue accepts any numeric result, not only Integer. A
     * stored 5 comes back as 5, but a Long above the int range would keep only its low 32 bits.
     */
    public final int getUserIntoCount() {
        return ((Number)this.userIntoCountDelegate.getValue(this, delegates[36])).intValue();
    }

    /**
     * Uses index 21, the same slot setInPowerSave passes, so reads and writes reach the same
     * accessor with the same property reference.
     */
    public final boolean isInPowerSave() {
        return (Boolean)this.isInPowerSaveDelegate.getValue(this, delegates[21]);
    }

    public final boolean isNotifyCollectEnable() {
        return (Boolean)this.isNotifyCollectEnableDelegate.getValue(this, delegates[17]);
    }

    /**
     * Index 98 is the isPurchased slot. The accessor was built with false in the constructor.
     */
    public final boolean isPurchased() {
        return (Boolean)this.isPurchasedDelegate.getValue(this, delegates[98]);
    }

    /**
     * Shares index 77 with setTemperatureUnitC. The accessor was constructed with true.
     */
    public final boolean isTemperatureUnitC() {
        return (Boolean)this.isTemperatureUnitCDelegate.getValue(this, delegates[77]);
    }

    /**
     * The int argument is auto-boxed to Integer before it reaches setValue. The accessor receives
     * the same reference, index 80, that getAdImpressionAnalyticsIndex passes.
     */
    public final void setAdImpressionAnalyticsIndex(int value) {
        this.adImpressionAnalyticsIndexDelegate.setValue(this, delegates[80], value);
    }

    /**
     * Writes through index 79. getAdImpressionCount reads the same slot and converts back with
     * intValue.
     */
    public final void setAdImpressionCount(int value) {
        this.adImpressionCountDelegate.setValue(this, delegates[79], value);
    }

    /**
     * Index 84 pairs this setter with getAdImpressionCount24Hour.
     */
    public final void setAdImpressionCount24Hour(int value) {
        this.adImpressionCount24HourDelegate.setValue(this, delegates[84], value);
    }

    /**
     * The long argument is boxed to Long. Index 81 matches the J descriptor of
     * adImpressionTimestamp.
     */
    public final void setAdImpressionTimestamp(long value) {
        this.adImpressionTimestampDelegate.setValue(this, delegates[81], value);
    }

    /**
     * Index 82 pairs this setter with getAdRequestCount24Hour.
     */
    public final void setAdRequestCount24Hour(int value) {
        this.adRequestCount24HourDelegate.setValue(this, delegates[82], value);
    }

    /**
     * Index 27 pairs this setter with getAdmobClickCount.
     */
    public final void setAdmobClickCount(int value) {
        this.admobClickCountDelegate.setValue(this, delegates[27], value);
    }

    /**
     * Index 39 is shared with getChargingLog, and the boolean is boxed before the call.
     */
    public final void setChargingLog(boolean value) {
        this.chargingLogDelegate.setValue(this, delegates[39], value);
    }

    /**
     * Passes index 23, the hasAddPowerSaveWidget slot, together with the accessor built with true.
     */
    public final void setHasAddPowerSaveWidget(boolean value) {
        this.hasAddPowerSaveWidgetDelegate.setValue(this, delegates[23], value);
    }

    /**
     * Same accessor and index 21 as isInPowerSave, so a later isInPowerSave call goes through the
     * object written here.
     */
    public final void setInPowerSave(boolean value) {
        this.isInPowerSaveDelegate.setValue(this, delegates[21], value);
    }

    /**
     * Index 26 is the isNeedShowLowPower slot.
     */
    public final void setNeedShowLowPower(boolean value) {
        this.isNeedShowLowPowerDelegate.setValue(this, delegates[26], value);
    }

    /**
     * Index 46 matches getPowerSaveMode. Values are passed through as given, with no range check
     * here.
     */
    public final void setPowerSaveMode(int value) {
        this.powerSaveModeDelegate.setValue(this, delegates[46], value);
    }

    /**
     * Index 77 matches isTemperatureUnitC.
     */
    public final void setTemperatureUnitC(boolean value) {
        this.isTemperatureUnitCDelegate.setValue(this, delegates[77], value);
    }

    /**
     * Reads index 80, the slot written by setAdImpressionAnalyticsIndex, and narrows through
     * intValue.
     */
    public final int getAdImpressionAnalyticsIndex() {
        return ((Number)this.adImpressionAnalyticsIndexDelegate.getValue(this, delegates[80])).intValue();
    }

    /**
     * Reads index 79, the slot written by setAdImpressionCount.
     */
    public final int getAdImpressionCount() {
        return ((Number)this.adImpressionCountDelegate.getValue(this, delegates[79])).intValue();
    }

    /**
     * Reads index 84, the slot written by setAdImpressionCount24Hour.
     */
    public final int getAdImpressionCount24Hour() {
        return ((Number)this.adImpressionCount24HourDelegate.getValue(this, delegates[84])).intValue();
    }

    /**
     * Reads index 82, the slot written by setAdRequestCount24Hour.
     */
    public final int getAdRequestCount24Hour() {
        return ((Number)this.adRequestCount24HourDelegate.getValue(this, delegates[82])).intValue();
    }

    /**
     * Reads index 27, the slot written by setAdmobClickCount.
     */
    public final int getAdmobClickCount() {
        return ((Number)this.admobClickCountDelegate.getValue(this, delegates[27])).intValue();
    }

    /**
     * floatValue converts any Number result. An integer-valued result such as 3 would come back as
     * 3.0f.
     */
    public final float getChargingFloatValue() {
        return ((Number)this.chargingFloatValueDelegate.getValue(this, delegates[95])).floatValue();
    }

    /**
     * Index 39, shared with setChargingLog. The accessor was built with true.
     */
    public final boolean getChargingLog() {
        return (Boolean)this.chargingLogDelegate.getValue(this, delegates[39]);
    }

    /**
     * Index 37 is the chargingPower slot, whose descriptor ends in I.
     */
    public final int getChargingPower() {
        return ((Number)this.chargingPowerDelegate.getValue(this, delegates[37])).intValue();
    }

    /**
     * Index 49 is the chargingReminderNotificationEnable slot.
     */
    public final boolean getChargingReminderNotificationEnable() {
        return (Boolean)this.chargingReminderNotificationEnableDelegate.getValue(this, delegates[49]);
    }

    /**
     * Index 56 is the chargingReportReminderNotificationEnable slot.
     */
    public final boolean getChargingReportReminderNotificationEnable() {
        return (Boolean)this.chargingReportReminderNotificationEnableDelegate.getValue(this, delegates[56]);
    }

    /**
     * longValue keeps the full 64-bit value, matching the J descriptor at index 38.
     */
    public final long getChargingStartTime() {
        return ((Number)this.chargingStartTimeDelegate.getValue(this, delegates[38])).longValue();
    }

    /**
     * Index 43 is the chargingSwitch slot, with an accessor built with true.
     */
    public final boolean getChargingSwitch() {
        return (Boolean)this.chargingSwitchDelegate.getValue(this, delegates[43]);
    }

    /**
     * Index 53 is the cleanupReminderNotificationEnable slot.
     */
    public final boolean getCleanupReminderNotificationEnable() {
        return (Boolean)this.cleanupReminderNotificationEnableDelegate.getValue(this, delegates[53]);
    }

    /**
     * Index 100 is the clockPlaySound slot.
     */
    public final boolean getClockPlaySound() {
        return (Boolean)this.clockPlaySoundDelegate.getValue(this, delegates[100]);
    }

    /**
     * Index 101 is the clockShowDate slot.
     */
    public final boolean getClockShowDate() {
        return (Boolean)this.clockShowDateDelegate.getValue(this, delegates[101]);
    }

    /**
     * Index 74 is the enterResultFragmentCount slot, read as an int.
     */
    public final int getEnterResultFragmentCount() {
        return ((Number)this.enterResultFragmentCountDelegate.getValue(this, delegates[74])).intValue();
    }

    /**
     * Index 72 holds a long, returned unchanged through longValue.
     */
    public final long getFirstInstallAppTime() {
        return ((Number)this.firstInstallAppTimeDelegate.getValue(this, delegates[72])).longValue();
    }

    /**
     * Index 4 is the hasBatteryOpt slot, with an accessor built with false.
     */
    public final boolean getHasBatteryOpt() {
        return (Boolean)this.hasBatteryOptDelegate.getValue(this, delegates[4]);
    }

    /**
     * Index 14 is the hasBraviRo slot.
     */
    public final boolean getHasBraviRo() {
        return (Boolean)this.hasBraviRoDelegate.getValue(this, delegates[14]);
    }

    /**
     * Index 52 is the installReminderNotificationEnable slot.
     */
    public final boolean getInstallReminderNotificationEnable() {
        return (Boolean)this.installReminderNotificationEnableDelegate.getValue(this, delegates[52]);
    }

    /**
     * Index 73 is the lastUpdateAppTime slot, read as a long.
     */
    public final long getLastUpdateAppTime() {
        return ((Number)this.lastUpdateAppTimeDelegate.getValue(this, delegates[73])).longValue();
    }

    /**
     * Index 29 is the latestChargeReportTimestamp slot, read as a long.
     */
    public final long getLatestChargeReportTimestamp() {
        return ((Number)this.latestChargeReportTimestampDelegate.getValue(this, delegates[29])).longValue();
    }

    /**
     * Index 51 is the lowPowerLevelReminderNotificationEnable slot.
     */
    public final boolean getLowPowerLevelReminderNotificationEnable() {
        return (Boolean)this.lowPowerLevelReminderNotificationEnableDelegate.getValue(this, delegates[51]);
    }

    /**
     * Index 48 is the overheatReminderNotificationEnable slot.
     */
    public final boolean getOverheatReminderNotificationEnable() {
        return (Boolean)this.overheatReminderNotificationEnableDelegate.getValue(this, delegates[48]);
    }

    /**
     * Reads index 46, the slot written by setPowerSaveMode. Its accessor is the one int accessor
     * constructed with 2.
     */
    public final int getPowerSaveMode() {
        return ((Number)this.powerSaveModeDelegate.getValue(this, delegates[46])).intValue();
    }

    /**
     * Returns a long to match the LongPref accessor and the J descriptor at index 71. Switching
     * this to intValue would silently narrow large counts.
     */
    public final long getRamNotificationPopCount() {
        return ((Number)this.ramNotificationPopCountDelegate.getValue(this, delegates[71])).longValue();
    }
    // charge: the daily charging check's date (yyyy-MM-dd), read and written by the charging screen
    public final String getChargingWidgetKey() {
        // A reference cast does not reject null, so if the accessor ever yields null, callers get
        // null here rather than an exception.
        return (String) this.chargingWidgetKeyDelegate.getValue(this, delegates[41]);
    }

    /**
     * Passes index 41, the same slot as getChargingWidgetKey, so a value written here is read back
     * by that getter.
     */
    public final void setChargingWidgetKey(String value) {
        this.chargingWidgetKeyDelegate.setValue(this, delegates[41], value);
    }
}
