/*
 * Hands out the app's stored settings through one subclass of AppPreferences. It reads and writes
 * two kinds of value. The first kind goes through the inherited delegates: each accessor passes
 * this and the delegates entry for its own slot to that delegate's getValue or setValue. The
 * second kind is kept directly in prefs under a string key, with a fixed default returned when the
 * key has never been written. Setters of that kind call apply(), which updates the in-memory value
 * at once and writes to disk later, so a read right after a set already sees the new value. No
 * method depends on another having been called first.
 */
package app.battery2;

import android.content.Context;

import data.property.PropertyAccessor;

/**
 * The preferences App.getPrefs() hands out: every AppPreferences value (same "bat_data" file, same keys), the
 * accessors of those values that AppPreferences lacks, and the values only newer code keeps, each stored under its
 * own name.
 */
public final class BatteryPrefs extends AppPreferences {
    /** Slot 94 of delegates, which AppPreferences names but gives no accessor. */
    public final PropertyAccessor deepCleanTimeDelegate = new LongPref(0L);

    /**
     * Only passes the context on; prefs and every delegate used below come from AppPreferences.
     */
    public BatteryPrefs(Context context) {
        super(context);
    }

    /**
     * Slot indexes are paired with delegates by hand in each accessor. If AppPreferences moves a
     * delegate to another slot, the index here has to follow.
     */
    public final void setLatestChargeReportTimestamp(long value) {
        this.latestChargeReportTimestampDelegate.setValue(this, delegates[29], value);
    }

    public final void setHasBatteryOpt(boolean value) {
        this.hasBatteryOptDelegate.setValue(this, delegates[4], value);
    }

    public final void setUserIntoCount(int value) {
        this.userIntoCountDelegate.setValue(this, delegates[36], value);
    }

    public final void setChargingFloatValue(float value) {
        this.chargingFloatValueDelegate.setValue(this, delegates[95], value);
    }

    public final void setPurchased(boolean value) {
        this.isPurchasedDelegate.setValue(this, delegates[98], value);
    }

    public final void setRamNotificationPopCount(long value) {
        this.ramNotificationPopCountDelegate.setValue(this, delegates[71], value);
    }

    public final boolean getHasAddPowerSaveWidget() {
        // getValue returns an Object that the cast unboxes, so a null from the delegate would
        // throw NullPointerException here.
        return (Boolean) this.hasAddPowerSaveWidgetDelegate.getValue(this, delegates[23]);
    }

    /**
     * The getter and the setter below share slot 40, so a value set through one is the value read
     * through the other.
     */
    public final boolean isChargingWidget() {
        return (Boolean) this.isChargingWidgetDelegate.getValue(this, delegates[40]);
    }

    public final void setChargingWidget(boolean value) {
        this.isChargingWidgetDelegate.setValue(this, delegates[40], value);
    }

    public final boolean isNeedShowUpwardGuidance() {
        return (Boolean) this.isNeedShowUpwardGuidanceDelegate.getValue(this, delegates[30]);
    }

    public final void setNeedShowUpwardGuidance(boolean value) {
        this.isNeedShowUpwardGuidanceDelegate.setValue(this, delegates[30], value);
    }

    public final boolean isVirusScanAgree() {
        return (Boolean) this.isVirusScanAgreeDelegate.getValue(this, delegates[65]);
    }

    /**
     * The rating flag uses slot 22 for both its getter and its setter.
     */
    public final boolean isRating() {
        return (Boolean) this.isRatingDelegate.getValue(this, delegates[22]);
    }

    public final void setRating(boolean value) {
        this.isRatingDelegate.setValue(this, delegates[22], value);
    }

    public final void setChargingPower(int value) {
        this.chargingPowerDelegate.setValue(this, delegates[37], value);
    }

    public final void setChargingSwitch(boolean value) {
        this.chargingSwitchDelegate.setValue(this, delegates[43], value);
    }

    public final void setChargingStartTime(long value) {
        this.chargingStartTimeDelegate.setValue(this, delegates[38], value);
    }

    public final void setEnterResultFragmentCount(int value) {
        this.enterResultFragmentCountDelegate.setValue(this, delegates[74], value);
    }

    // Values only the newer code keeps; the key is the name the callers use.

    public final boolean getAutoSetWallpaper() {
        // From here on each value lives directly in prefs; the getter and the setter of a pair
        // must spell the key identically, or the getter keeps returning its default.
        return prefs.getBoolean("autoSetWallpaper", false);
    }

    public final void setAutoSetWallpaper(boolean value) {
        prefs.edit().putBoolean("autoSetWallpaper", value).apply();
    }

    public final int getBatteryLevelValue() {
        return prefs.getInt("batteryLevelValue", 0);
    }

    public final void setBatteryLevelValue(int value) {
        prefs.edit().putInt("batteryLevelValue", value).apply();
    }

    public final boolean getBatteryOptimized() {
        return prefs.getBoolean("batteryOptimized", false);
    }

    public final void setBatteryOptimized(boolean value) {
        prefs.edit().putBoolean("batteryOptimized", value).apply();
    }

    public final boolean getBatterySaverPending() {
        return prefs.getBoolean("batterySaverPending", false);
    }

    public final void setBatterySaverPending(boolean value) {
        prefs.edit().putBoolean("batterySaverPending", value).apply();
    }

    public final boolean getBoostNotificationEnabled() {
        // Defaults to true, so boost notifications count as enabled until something stores false.
        return prefs.getBoolean("boostNotificationEnabled", true);
    }

    public final void setBoostNotificationEnabled(boolean value) {
        prefs.edit().putBoolean("boostNotificationEnabled", value).apply();
    }

    public final int getChargeLevel() {
        return prefs.getInt("chargeLevel", 0);
    }

    public final void setChargeLevel(int value) {
        prefs.edit().putInt("chargeLevel", value).apply();
    }

    public final long getChargeOptStartTime() {
        return prefs.getLong("chargeOptStartTime", 0L);
    }

    public final void setChargeOptStartTime(long value) {
        prefs.edit().putLong("chargeOptStartTime", value).apply();
    }

    public final boolean getChargingWidgetTipPending() {
        return prefs.getBoolean("chargingWidgetTipPending", false);
    }

    public final void setChargingWidgetTipPending(boolean value) {
        prefs.edit().putBoolean("chargingWidgetTipPending", value).apply();
    }

    public final long getCleanTime() {
        return prefs.getLong("cleanTime", 0L);
    }

    public final void setCleanTime(long value) {
        prefs.edit().putLong("cleanTime", value).apply();
    }

    /** When the large-file scan last finished; home skips its file scan for 15 minutes after. */
    public final long getLastFileScanTime() {
        // With nothing stored this is 0L, so any elapsed-time check against it treats the scan as
        // long past.
        return prefs.getLong("lastFileScanTime", 0L);
    }

    public final void setLastFileScanTime(long value) {
        prefs.edit().putLong("lastFileScanTime", value).apply();
    }

    /** When the full-clean scan last finished (set as it hands over to the summary). */
    public final long getFullCleanScanTime() {
        return prefs.getLong("fullCleanScanTime", 0L);
    }

    public final void setFullCleanScanTime(long value) {
        prefs.edit().putLong("fullCleanScanTime", value).apply();
    }

    public final long getChargeReportTime() {
        return prefs.getLong("chargeReportTime", 0L);
    }

    public final void setChargeReportTime(long value) {
        prefs.edit().putLong("chargeReportTime", value).apply();
    }

    public final boolean isBoostEnabled() {
        // Like the other isXxxEnabled keys, it defaults to true until a false is written.
        return prefs.getBoolean("isBoostEnabled", true);
    }

    public final void setBoostEnabled(boolean value) {
        prefs.edit().putBoolean("isBoostEnabled", value).apply();
    }

    public final boolean isChargeOptimizing() {
        return prefs.getBoolean("isChargeOptimizing", false);
    }

    public final void setChargeOptimizing(boolean value) {
        prefs.edit().putBoolean("isChargeOptimizing", value).apply();
    }

    public final boolean isChargeTracking() {
        return prefs.getBoolean("isChargeTracking", false);
    }

    public final void setChargeTracking(boolean value) {
        prefs.edit().putBoolean("isChargeTracking", value).apply();
    }

    public final boolean isCharging() {
        return prefs.getBoolean("isCharging", false);
    }

    public final void setCharging(boolean value) {
        prefs.edit().putBoolean("isCharging", value).apply();
    }

    public final boolean isMemoryAlertEnabled() {
        return prefs.getBoolean("isMemoryAlertEnabled", true);
    }

    public final void setMemoryAlertEnabled(boolean value) {
        prefs.edit().putBoolean("isMemoryAlertEnabled", value).apply();
    }

    public final boolean isNotificationEnabled() {
        return prefs.getBoolean("isNotificationEnabled", true);
    }

    public final void setNotificationEnabled(boolean value) {
        prefs.edit().putBoolean("isNotificationEnabled", value).apply();
    }

    public final boolean isRamReminderNotificationEnable() {
        // Defaults to true, unlike most of the plain flags here, which default to false.
        return prefs.getBoolean("isRamReminderNotificationEnable", true);
    }

    public final void setRamReminderNotificationEnable(boolean value) {
        prefs.edit().putBoolean("isRamReminderNotificationEnable", value).apply();
    }

    public final boolean isSecurityEnabled() {
        return prefs.getBoolean("isSecurityEnabled", true);
    }

    public final void setSecurityEnabled(boolean value) {
        prefs.edit().putBoolean("isSecurityEnabled", value).apply();
    }

    public final boolean isStartJunk() {
        return prefs.getBoolean("isStartJunk", false);
    }

    public final void setStartJunk(boolean value) {
        prefs.edit().putBoolean("isStartJunk", value).apply();
    }

    public final long getLastAppMonitorTime() {
        return prefs.getLong("lastAppMonitorTime", 0L);
    }

    public final void setLastAppMonitorTime(long value) {
        prefs.edit().putLong("lastAppMonitorTime", value).apply();
    }

    public final long getLastScanTime() {
        return prefs.getLong("lastScanTime", 0L);
    }

    public final void setLastScanTime(long value) {
        prefs.edit().putLong("lastScanTime", value).apply();
    }

    public final long getLastDailyScanTime() {
        return prefs.getLong("lastDailyScanTime", 0L);
    }

    public final void setLastDailyScanTime(long value) {
        prefs.edit().putLong("lastDailyScanTime", value).apply();
    }

    public final long getLastUsageReminderTime() {
        return prefs.getLong("lastUsageReminderTime", 0L);
    }

    public final void setLastUsageReminderTime(long value) {
        prefs.edit().putLong("lastUsageReminderTime", value).apply();
    }

    public final long getLastUsageTime() {
        return prefs.getLong("lastUsageTime", 0L);
    }

    public final void setLastUsageTime(long value) {
        prefs.edit().putLong("lastUsageTime", value).apply();
    }

    public final long getLastVirusScanRequestTime() {
        return prefs.getLong("lastVirusScanRequestTime", 0L);
    }

    public final void setLastVirusScanRequestTime(long value) {
        prefs.edit().putLong("lastVirusScanRequestTime", value).apply();
    }

    public final long getLastVirusScanTime() {
        return prefs.getLong("lastVirusScanTime", 0L);
    }

    public final void setLastVirusScanTime(long value) {
        prefs.edit().putLong("lastVirusScanTime", value).apply();
    }

    public final boolean getLowBatteryAlertArmed() {
        // Both alert flags default to true, so each alert is armed until code writes false.
        return prefs.getBoolean("lowBatteryAlertArmed", true);
    }

    public final void setLowBatteryAlertArmed(boolean value) {
        prefs.edit().putBoolean("lowBatteryAlertArmed", value).apply();
    }

    public final boolean getNeedBatteryOptReminder() {
        return prefs.getBoolean("needBatteryOptReminder", false);
    }

    public final void setNeedBatteryOptReminder(boolean value) {
        prefs.edit().putBoolean("needBatteryOptReminder", value).apply();
    }

    public final boolean getNeedBoostReminder() {
        return prefs.getBoolean("needBoostReminder", false);
    }

    public final void setNeedBoostReminder(boolean value) {
        prefs.edit().putBoolean("needBoostReminder", value).apply();
    }

    public final boolean getReinflateHome() {
        return prefs.getBoolean("reinflateHome", false);
    }

    public final void setReinflateHome(boolean value) {
        prefs.edit().putBoolean("reinflateHome", value).apply();
    }

    public final boolean isBatteryTimeWidgetEnabled() {
        return prefs.getBoolean("isBatteryTimeWidgetEnabled", false);
    }

    public final void setBatteryTimeWidgetEnabled(boolean value) {
        prefs.edit().putBoolean("isBatteryTimeWidgetEnabled", value).apply();
    }

    public final boolean isOptimizeReminder() {
        return prefs.getBoolean("isOptimizeReminder", false);
    }

    public final void setOptimizeReminder(boolean value) {
        prefs.edit().putBoolean("isOptimizeReminder", value).apply();
    }

    public final boolean getShowAppManagerNewTip() {
        // The tip keys default to true, so each tip shows until it is set false.
        return prefs.getBoolean("showAppManagerNewTip", true);
    }

    public final void setShowAppManagerNewTip(boolean value) {
        prefs.edit().putBoolean("showAppManagerNewTip", value).apply();
    }

    public final boolean getShowBatteryOptTip() {
        return prefs.getBoolean("showBatteryOptTip", true);
    }

    public final void setShowBatteryOptTip(boolean value) {
        prefs.edit().putBoolean("showBatteryOptTip", value).apply();
    }

    public final boolean getShowWallpaperThanks() {
        // Defaults to false, so the thanks view stays off until code sets this key.
        return prefs.getBoolean("showWallpaperThanks", false);
    }

    public final void setShowWallpaperThanks(boolean value) {
        prefs.edit().putBoolean("showWallpaperThanks", value).apply();
    }

    public final boolean getStandbyAlertArmed() {
        return prefs.getBoolean("standbyAlertArmed", true);
    }

    public final void setStandbyAlertArmed(boolean value) {
        prefs.edit().putBoolean("standbyAlertArmed", value).apply();
    }

    public final boolean getVirusPendingFlag() {
        return prefs.getBoolean("virusPendingFlag", false);
    }

    public final void setVirusPendingFlag(boolean value) {
        prefs.edit().putBoolean("virusPendingFlag", value).apply();
    }

    public final boolean getWidgetRequested() {
        return prefs.getBoolean("widgetRequested", false);
    }

    public final void setWidgetRequested(boolean value) {
        prefs.edit().putBoolean("widgetRequested", value).apply();
    }

    /** The overheating alert's time, which ScanTimers.recordSummaryTime stores in slot 86. */
    public final long getLastOverheatAlertTime() {
        // Reads slot 86 through its delegate and unboxes the Long; this class has no setter for
        // it.
        return (Long) this.overheatedNotificationTimestampDelegate.getValue(this, delegates[86]);
    }

    public final long getLastRamPopTime() {
        // The RAM pop time and check time are separate keys, each 0L until written.
        return prefs.getLong("lastRamPopTime", 0L);
    }

    public final void setLastRamPopTime(long value) {
        prefs.edit().putLong("lastRamPopTime", value).apply();
    }

    public final long getLastRamCheckTime() {
        return prefs.getLong("lastRamCheckTime", 0L);
    }

    public final void setLastRamCheckTime(long value) {
        prefs.edit().putLong("lastRamCheckTime", value).apply();
    }
}
