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
     * Holds one property reference per preference, at fixed slot numbers that the getters and
     * setters hard-code. It can be static and shared because each reference carries only the
     * class, a name and a signature, not an instance.
     */
    public static final KProperty<Object>[] delegates;
    public final SharedPreferences prefs;
    /**
     * Each accessor is used together with the delegates slot bearing its name. The field name
     * alone does not decide which slot a getter passes, so check the index when adding or moving
     * one.
     */
    public final PropertyAccessor isPrivacyPolicyEnable;
    public final PropertyAccessor isFirstEnterSplash;
    public final PropertyAccessor isFirstInSplash;
    public final PropertyAccessor isFirstLoadAd;
    public final PropertyAccessor hasBatteryOpt;
    public final PropertyAccessor batteryOptTime;
    public final PropertyAccessor mireRiaTime;
    public final PropertyAccessor batterySaverTime;
    public final PropertyAccessor virusTime;
    public final PropertyAccessor notificationTime;
    public final PropertyAccessor chargingIconTime;
    public final PropertyAccessor batteryChargingTime;
    public final PropertyAccessor chargingNotification;
    public final PropertyAccessor tallaRixTime;
    public final PropertyAccessor hasBraviRo;
    public final PropertyAccessor braviRoTime;
    public final PropertyAccessor notifyTime;
    public final PropertyAccessor isNotifyCollectEnable;
    public final PropertyAccessor isFirstUseNotifyCollect;
    public final PropertyAccessor isCanHighPowerExitPowerSaveNotification;
    public final PropertyAccessor isCanLowPowerEnterPowerSaveNotification;
    public final PropertyAccessor isInPowerSave;
    public final PropertyAccessor isRating;
    public final PropertyAccessor hasAddPowerSaveWidget;
    public final PropertyAccessor isNeedShowLowPower;
    public final PropertyAccessor admobClickCount;
    public final PropertyAccessor admobClickTime;
    public final PropertyAccessor latestChargeReportTimestamp;
    public final PropertyAccessor isNeedShowUpwardGuidance;
    public final PropertyAccessor isNeedShowWallpaperGuidance;
    public final PropertyAccessor isShowWallpaperGuidance;
    public final PropertyAccessor isShowNotificationGuidance;
    public final PropertyAccessor isNotificationGuidanceShowing;
    public final PropertyAccessor isFirstClickStart;
    public final PropertyAccessor userIntoCount;
    public final PropertyAccessor chargingPower;
    public final PropertyAccessor chargingStartTime;
    public final PropertyAccessor chargingLog;
    public final PropertyAccessor isChargingWidget;
    public final PropertyAccessor chargingWidgetKey;
    public final PropertyAccessor chargingWidgetIndex;
    public final PropertyAccessor chargingSwitch;
    public final PropertyAccessor showUsb;
    public final PropertyAccessor firstInstallStartStatus;
    public final PropertyAccessor powerSaveMode;
    public final PropertyAccessor uninstallReminderNotificationEnable;
    public final PropertyAccessor overheatReminderNotificationEnable;
    public final PropertyAccessor chargingReminderNotificationEnable;
    public final PropertyAccessor timeLeftReminderNotificationEnable;
    public final PropertyAccessor lowPowerLevelReminderNotificationEnable;
    public final PropertyAccessor installReminderNotificationEnable;
    public final PropertyAccessor cleanupReminderNotificationEnable;
    public final PropertyAccessor virusReminderNotificationEnable;
    public final PropertyAccessor speedupReminderNotificationEnable;
    public final PropertyAccessor chargingReportReminderNotificationEnable;
    public final PropertyAccessor dialogQuitShowTime;
    public final PropertyAccessor perDayFirstVirusScanTimestamp;
    public final PropertyAccessor junkNotificationPopTime;
    public final PropertyAccessor junkUsedTime;
    public final PropertyAccessor isFirstShowJunkTips;
    public final PropertyAccessor virusNotificationPopTime;
    public final PropertyAccessor virusUsedTime;
    public final PropertyAccessor isFirstInVirus;
    public final PropertyAccessor isVirusScanAgree;
    public final PropertyAccessor ramNotificationTimestamp;
    public final PropertyAccessor ramNotificationClickTimestamp;
    public final PropertyAccessor ramNotificationPopTimestamp;
    public final PropertyAccessor ramNotificationPopCount;
    public final PropertyAccessor firstInstallAppTime;
    public final PropertyAccessor lastUpdateAppTime;
    public final PropertyAccessor enterResultFragmentCount;
    public final PropertyAccessor isTemperatureUnitC;
    public final PropertyAccessor notificationPopTime;
    public final PropertyAccessor adImpressionCount;
    public final PropertyAccessor adImpressionAnalyticsIndex;
    public final PropertyAccessor adImpressionTimestamp;
    public final PropertyAccessor adRequestCount24Hour;
    public final PropertyAccessor adRequestAnalyticsIndex24Hour;
    public final PropertyAccessor adImpressionCount24Hour;
    public final PropertyAccessor adImpressionAnalyticsIndex24Hour;
    public final PropertyAccessor overheatedNotificationTimestamp;
    public final PropertyAccessor appManagerNotificationPopTime;
    public final PropertyAccessor appManagerUsedTime;
    public final PropertyAccessor largeFilesNotificationPopTime;
    public final PropertyAccessor largeFilesUsedTime;
    public final PropertyAccessor largeFilesEndTime;
    public final PropertyAccessor chargingFloatValue;
    public final PropertyAccessor isShowBootBatteryGuide;
    public final PropertyAccessor isShowBootNotification;
    public final PropertyAccessor isPurchased;
    public final PropertyAccessor notificationClearNowClickTime;
    public final PropertyAccessor clockPlaySound;
    public final PropertyAccessor clockShowDate;
    public final PropertyAccessor clockShowGuide;

    // Property references handed to the delegates; their names are the preference keys.
    static {
        // The size, 103, must equal the number of slots filled below. If it is too large, the
        // array ends in null entries. If it is too small, an assignment throws during class
        // initialization, which surfaces as ExceptionInInitializerError. Slot numbers do not
        // follow the order of the fields. For example, isNeedShowLowPower is the 25th field but
        // sits in slot 26, so look an index up here rather than counting fields. Inserting a slot
        // in the middle shifts every later index that the getters and setters hard-code. Appending
        // at the end leaves them valid.
        KProperty[] properties = new KProperty[103];
        properties[0] = new PropertyReference1Impl(AppPreferences.class, "isPrivacyPolicyEnable", "isPrivacyPolicyEnable()Z", 0);
        properties[1] = new PropertyReference1Impl(AppPreferences.class, "isFirstEnterSplash", "isFirstEnterSplash()Z", 0);
        properties[2] = new PropertyReference1Impl(AppPreferences.class, "isFirstInSplash", "isFirstInSplash()Z", 0);
        properties[3] = new PropertyReference1Impl(AppPreferences.class, "isFirstLoadAd", "isFirstLoadAd()Z", 0);
        // Names without "is" get a "get" prefix with the first letter upper-cased. So
        // hasBatteryOpt becomes getHasBatteryOpt()Z, not hasBatteryOpt()Z.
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
        properties[19] = new PropertyReference1Impl(AppPreferences.class, "isCanHighPowerExitPowerSaveNotification",
                "isCanHighPowerExitPowerSaveNotification()Z", 0);
        properties[20] = new PropertyReference1Impl(AppPreferences.class, "isCanLowPowerEnterPowerSaveNotification",
                "isCanLowPowerEnterPowerSaveNotification()Z", 0);
        properties[21] = new PropertyReference1Impl(AppPreferences.class, "isInPowerSave", "isInPowerSave()Z", 0);
        properties[22] = new PropertyReference1Impl(AppPreferences.class, "isRating", "isRating()Z", 0);
        properties[23] = new PropertyReference1Impl(AppPreferences.class, "hasAddPowerSaveWidget", "getHasAddPowerSaveWidget()Z", 0);
        properties[24] = new PropertyReference1Impl(AppPreferences.class, "enterBraviRoScanCount", "getEnterBraviRoScanCount()I", 0);
        properties[25] = new PropertyReference1Impl(AppPreferences.class, "enterBatterySaverScanCount", "getEnterBatterySaverScanCount()I", 0);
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
        // This is the only String-typed slot. Its descriptor ends in Ljava/lang/String; and it
        // pairs with the StringPref built for chargingWidgetKey.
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
        // Despite the name, this count is typed J. That matches the LongPref built in the
        // constructor and the long return of getRamNotificationPopCount. Changing only one of the
        // three puts them out of step.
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
        // This is the only float slot. The F here, the FloatPref in the constructor and
        // floatValue() in the getter must change together.
        properties[95] = new PropertyReference1Impl(AppPreferences.class, "chargingFloatValue", "getChargingFloatValue()F", 0);
        properties[96] = new PropertyReference1Impl(AppPreferences.class, "isShowBootBatteryGuide", "isShowBootBatteryGuide()Z", 0);
        properties[97] = new PropertyReference1Impl(AppPreferences.class, "isShowBootNotification", "isShowBootNotification()Z", 0);
        properties[98] = new PropertyReference1Impl(AppPreferences.class, "isPurchased", "isPurchased()Z", 0);
        properties[99] = new PropertyReference1Impl(AppPreferences.class, "notificationClearNowClickTime", "getNotificationClearNowClickTime()J", 0);
        properties[100] = new PropertyReference1Impl(AppPreferences.class, "clockPlaySound", "getClockPlaySound()Z", 0);
        properties[101] = new PropertyReference1Impl(AppPreferences.class, "clockShowDate", "getClockShowDate()Z", 0);
        properties[102] = new PropertyReference1Impl(AppPreferences.class, "clockShowGuide", "getClockShowGuide()Z", 0);
        // The table is assigned once, when the class is first initialized, and every instance
        // shares it.
        delegates = properties;
    }

    /**
     * Builds one accessor per field, each with the value it is given here. The accessor kind
     * (BooleanPref, LongPref, IntPref, FloatPref, StringPref) must agree with the type letter of
     * the same name in delegates and with the cast used in its getter.
     */
    public AppPreferences(Context context) {
        super();
        // The second argument, 0, is Context.MODE_PRIVATE. Renaming "bat_data" points the app at a
        // different file, so values saved by an installed copy would no longer be found. Android
        // returns the same SharedPreferences object for a given name within a process, so several
        // AppPreferences instances see each other's writes.
        SharedPreferences sharedPreferences = context.getSharedPreferences("bat_data", 0);
        this.prefs = sharedPreferences;
        // Boolean values are not uniform. For example, isFirstEnterSplash is built with true,
        // while isFirstClickStart is built with false. Check the value given here before assuming
        // how a flag starts.
        this.isPrivacyPolicyEnable = new BooleanPref(false);
        this.isFirstEnterSplash = new BooleanPref(true);
        this.isFirstInSplash = new BooleanPref(true);
        this.isFirstLoadAd = new BooleanPref(true);
        this.hasBatteryOpt = new BooleanPref(false);
        this.batteryOptTime = new LongPref(0L);
        this.mireRiaTime = new LongPref(0L);
        this.batterySaverTime = new LongPref(0L);
        this.virusTime = new LongPref(0L);
        this.notificationTime = new LongPref(0L);
        this.chargingIconTime = new LongPref(0L);
        this.batteryChargingTime = new LongPref(0L);
        this.chargingNotification = new LongPref(0L);
        this.tallaRixTime = new LongPref(0L);
        this.hasBraviRo = new BooleanPref(false);
        this.braviRoTime = new LongPref(0L);
        this.notifyTime = new LongPref(0L);
        this.isNotifyCollectEnable = new BooleanPref(true);
        this.isFirstUseNotifyCollect = new BooleanPref(true);
        this.isCanHighPowerExitPowerSaveNotification = new BooleanPref(true);
        this.isCanLowPowerEnterPowerSaveNotification = new BooleanPref(true);
        this.isInPowerSave = new BooleanPref(false);
        this.isRating = new BooleanPref(false);
        this.hasAddPowerSaveWidget = new BooleanPref(true);
        this.isNeedShowLowPower = new BooleanPref(true);
        this.admobClickCount = new IntPref(0);
        this.admobClickTime = new LongPref(0L);
        this.latestChargeReportTimestamp = new LongPref(0L);
        this.isNeedShowUpwardGuidance = new BooleanPref(true);
        this.isNeedShowWallpaperGuidance = new BooleanPref(true);
        this.isShowWallpaperGuidance = new BooleanPref(false);
        this.isShowNotificationGuidance = new BooleanPref(false);
        this.isNotificationGuidanceShowing = new BooleanPref(false);
        this.isFirstClickStart = new BooleanPref(false);
        this.userIntoCount = new IntPref(0);
        this.chargingPower = new IntPref(0);
        this.chargingStartTime = new LongPref(0L);
        this.chargingLog = new BooleanPref(true);
        this.isChargingWidget = new BooleanPref(true);
        this.chargingWidgetKey = new StringPref("");
        this.chargingWidgetIndex = new IntPref(0);
        this.chargingSwitch = new BooleanPref(true);
        this.showUsb = new BooleanPref(false);
        this.firstInstallStartStatus = new BooleanPref(false);
        // This is the only int accessor built with a non-zero value.
        this.powerSaveMode = new IntPref(2);
        this.uninstallReminderNotificationEnable = new BooleanPref(true);
        this.overheatReminderNotificationEnable = new BooleanPref(true);
        this.chargingReminderNotificationEnable = new BooleanPref(true);
        this.timeLeftReminderNotificationEnable = new BooleanPref(true);
        this.lowPowerLevelReminderNotificationEnable = new BooleanPref(true);
        this.installReminderNotificationEnable = new BooleanPref(true);
        this.cleanupReminderNotificationEnable = new BooleanPref(true);
        this.virusReminderNotificationEnable = new BooleanPref(true);
        this.speedupReminderNotificationEnable = new BooleanPref(true);
        this.chargingReportReminderNotificationEnable = new BooleanPref(true);
        this.dialogQuitShowTime = new LongPref(0L);
        this.perDayFirstVirusScanTimestamp = new LongPref(0L);
        this.junkNotificationPopTime = new LongPref(0L);
        this.junkUsedTime = new LongPref(0L);
        this.isFirstShowJunkTips = new BooleanPref(true);
        this.virusNotificationPopTime = new LongPref(0L);
        this.virusUsedTime = new LongPref(0L);
        this.isFirstInVirus = new BooleanPref(true);
        this.isVirusScanAgree = new BooleanPref(false);
        this.ramNotificationTimestamp = new LongPref(0L);
        this.ramNotificationClickTimestamp = new LongPref(0L);
        this.ramNotificationPopTimestamp = new LongPref(0L);
        this.ramNotificationPopCount = new LongPref(0L);
        this.firstInstallAppTime = new LongPref(0L);
        this.lastUpdateAppTime = new LongPref(0L);
        this.enterResultFragmentCount = new IntPref(0);
        this.isTemperatureUnitC = new BooleanPref(true);
        this.notificationPopTime = new LongPref(0L);
        this.adImpressionCount = new IntPref(0);
        this.adImpressionAnalyticsIndex = new IntPref(0);
        this.adImpressionTimestamp = new LongPref(0L);
        this.adRequestCount24Hour = new IntPref(0);
        this.adRequestAnalyticsIndex24Hour = new IntPref(0);
        this.adImpressionCount24Hour = new IntPref(0);
        this.adImpressionAnalyticsIndex24Hour = new IntPref(0);
        this.overheatedNotificationTimestamp = new LongPref(0L);
        this.appManagerNotificationPopTime = new LongPref(0L);
        this.appManagerUsedTime = new LongPref(0L);
        this.largeFilesNotificationPopTime = new LongPref(0L);
        this.largeFilesUsedTime = new LongPref(0L);
        this.largeFilesEndTime = new LongPref(0L);
        this.chargingFloatValue = new FloatPref(0.0f);
        this.isShowBootBatteryGuide = new BooleanPref(true);
        this.isShowBootNotification = new BooleanPref(true);
        this.isPurchased = new BooleanPref(false);
        this.notificationClearNowClickTime = new LongPref(0L);
        this.clockPlaySound = new BooleanPref(true);
        this.clockShowDate = new BooleanPref(true);
        this.clockShowGuide = new BooleanPref(true);
    }

    public final boolean getSpeedupReminderNotificationEnable() {
        // The index passed here must be the slot in delegates whose name is this property, because
        // that name is the preference key. Slot 55 holds "speedupReminderNotificationEnable". A
        // wrong index still compiles, but this getter would then quietly read a different
        // preference. The cast to Boolean unboxes, so a null from the accessor would throw
        // NullPointerException here.
        return (Boolean)this.speedupReminderNotificationEnable.getValue(this, delegates[55]);
    }

    public final boolean getTimeLeftReminderNotificationEnable() {
        return (Boolean)this.timeLeftReminderNotificationEnable.getValue(this, delegates[50]);
    }

    public final boolean getUninstallReminderNotificationEnable() {
        return (Boolean)this.uninstallReminderNotificationEnable.getValue(this, delegates[47]);
    }

    public final int getUserIntoCount() {
        // Reading through Number accepts any boxed numeric type from the accessor. intValue()
        // narrows, so a Long above Integer.MAX_VALUE would wrap; for example, 2147483648L becomes
        // -2147483648.
        return ((Number)this.userIntoCount.getValue(this, delegates[36])).intValue();
    }

    public final boolean isInPowerSave() {
        return (Boolean)this.isInPowerSave.getValue(this, delegates[21]);
    }

    public final boolean isNotifyCollectEnable() {
        return (Boolean)this.isNotifyCollectEnable.getValue(this, delegates[17]);
    }

    public final boolean isPurchased() {
        return (Boolean)this.isPurchased.getValue(this, delegates[98]);
    }

    public final boolean isTemperatureUnitC() {
        return (Boolean)this.isTemperatureUnitC.getValue(this, delegates[77]);
    }

    /**
     * The int is boxed to Integer before it reaches the accessor. Slot 80 must be the same one
     * getAdImpressionAnalyticsIndex reads, or the pair would use different keys.
     */
    public final void setAdImpressionAnalyticsIndex(int value) {
        this.adImpressionAnalyticsIndex.setValue(this, delegates[80], value);
    }

    public final void setAdImpressionCount(int value) {
        this.adImpressionCount.setValue(this, delegates[79], value);
    }

    public final void setAdImpressionCount24Hour(int value) {
        this.adImpressionCount24Hour.setValue(this, delegates[84], value);
    }

    /**
     * The timestamp is stored exactly as given. This class reads no clock and converts nothing, so
     * the unit is whatever callers write.
     */
    public final void setAdImpressionTimestamp(long value) {
        this.adImpressionTimestamp.setValue(this, delegates[81], value);
    }

    public final void setAdRequestCount24Hour(int value) {
        this.adRequestCount24Hour.setValue(this, delegates[82], value);
    }

    /**
     * The value is stored as given. Any increment or reset of the count is done by the caller, and
     * this class only stores the result.
     */
    public final void setAdmobClickCount(int value) {
        this.admobClickCount.setValue(this, delegates[27], value);
    }

    public final void setChargingLog(boolean value) {
        this.chargingLog.setValue(this, delegates[39], value);
    }

    public final void setHasAddPowerSaveWidget(boolean value) {
        this.hasAddPowerSaveWidget.setValue(this, delegates[23], value);
    }

    /**
     * Setters for "is" properties drop the prefix, as Kotlin names them. The setter for
     * isInPowerSave is therefore setInPowerSave, while the getter keeps isInPowerSave. Both use
     * slot 21.
     */
    public final void setInPowerSave(boolean value) {
        this.isInPowerSave.setValue(this, delegates[21], value);
    }

    /**
     * Same naming rule as setInPowerSave: the property is isNeedShowLowPower, stored through slot
     * 26.
     */
    public final void setNeedShowLowPower(boolean value) {
        this.isNeedShowLowPower.setValue(this, delegates[26], value);
    }

    /**
     * Any int is accepted. Nothing in this class limits the range.
     */
    public final void setPowerSaveMode(int value) {
        this.powerSaveMode.setValue(this, delegates[46], value);
    }

    /**
     * Same naming rule: setTemperatureUnitC writes slot 77, which isTemperatureUnitC reads.
     */
    public final void setTemperatureUnitC(boolean value) {
        this.isTemperatureUnitC.setValue(this, delegates[77], value);
    }

    public final int getAdImpressionAnalyticsIndex() {
        return ((Number)this.adImpressionAnalyticsIndex.getValue(this, delegates[80])).intValue();
    }

    public final int getAdImpressionCount() {
        return ((Number)this.adImpressionCount.getValue(this, delegates[79])).intValue();
    }

    public final int getAdImpressionCount24Hour() {
        return ((Number)this.adImpressionCount24Hour.getValue(this, delegates[84])).intValue();
    }

    public final int getAdRequestCount24Hour() {
        return ((Number)this.adRequestCount24Hour.getValue(this, delegates[82])).intValue();
    }

    public final int getAdmobClickCount() {
        return ((Number)this.admobClickCount.getValue(this, delegates[27])).intValue();
    }

    /**
     * floatValue() pairs with the F descriptor at slot 95 and the FloatPref built with 0.0f.
     */
    public final float getChargingFloatValue() {
        return ((Number)this.chargingFloatValue.getValue(this, delegates[95])).floatValue();
    }

    public final boolean getChargingLog() {
        // chargingLog is a boolean despite its name, since slot 39 is typed Z.
        return (Boolean)this.chargingLog.getValue(this, delegates[39]);
    }

    public final int getChargingPower() {
        return ((Number)this.chargingPower.getValue(this, delegates[37])).intValue();
    }

    public final boolean getChargingReminderNotificationEnable() {
        return (Boolean)this.chargingReminderNotificationEnable.getValue(this, delegates[49]);
    }

    public final boolean getChargingReportReminderNotificationEnable() {
        return (Boolean)this.chargingReportReminderNotificationEnable.getValue(this, delegates[56]);
    }

    public final long getChargingStartTime() {
        return ((Number)this.chargingStartTime.getValue(this, delegates[38])).longValue();
    }

    public final boolean getChargingSwitch() {
        return (Boolean)this.chargingSwitch.getValue(this, delegates[43]);
    }

    public final boolean getCleanupReminderNotificationEnable() {
        return (Boolean)this.cleanupReminderNotificationEnable.getValue(this, delegates[53]);
    }

    public final boolean getClockPlaySound() {
        return (Boolean)this.clockPlaySound.getValue(this, delegates[100]);
    }

    public final boolean getClockShowDate() {
        return (Boolean)this.clockShowDate.getValue(this, delegates[101]);
    }

    public final int getEnterResultFragmentCount() {
        return ((Number)this.enterResultFragmentCount.getValue(this, delegates[74])).intValue();
    }

    public final long getFirstInstallAppTime() {
        return ((Number)this.firstInstallAppTime.getValue(this, delegates[72])).longValue();
    }

    public final boolean getHasBatteryOpt() {
        return (Boolean)this.hasBatteryOpt.getValue(this, delegates[4]);
    }

    public final boolean getHasBraviRo() {
        return (Boolean)this.hasBraviRo.getValue(this, delegates[14]);
    }

    public final boolean getInstallReminderNotificationEnable() {
        return (Boolean)this.installReminderNotificationEnable.getValue(this, delegates[52]);
    }

    public final long getLastUpdateAppTime() {
        return ((Number)this.lastUpdateAppTime.getValue(this, delegates[73])).longValue();
    }

    public final long getLatestChargeReportTimestamp() {
        return ((Number)this.latestChargeReportTimestamp.getValue(this, delegates[29])).longValue();
    }

    public final boolean getLowPowerLevelReminderNotificationEnable() {
        return (Boolean)this.lowPowerLevelReminderNotificationEnable.getValue(this, delegates[51]);
    }

    public final boolean getOverheatReminderNotificationEnable() {
        return (Boolean)this.overheatReminderNotificationEnable.getValue(this, delegates[48]);
    }

    public final int getPowerSaveMode() {
        return ((Number)this.powerSaveMode.getValue(this, delegates[46])).intValue();
    }

    /**
     * Returns long because slot 71 is typed J and the accessor is a LongPref. Callers that want an
     * int must narrow it themselves.
     */
    public final long getRamNotificationPopCount() {
        return ((Number)this.ramNotificationPopCount.getValue(this, delegates[71])).longValue();
    }
}
