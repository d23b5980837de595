/*
 * A Room database at schema version 5 over eight entity tables: notifications, collected apps,
 * charge, discharge, power reports, virus entries, virus ignores and SytaVo records. Room
 * generates the abstract DAO getters. The plain-named methods below forward to those getters, so
 * callers reach each DAO under a name that matches its type.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.notify.CollectAppDao;
import app.dao.notify.CollectAppEntity;
import app.dao.notify.NotifyDao;
import app.dao.notify.NotifyEntity;

import app.battery.ChargeDao;
import app.battery.ChargeEntity;
import app.battery.DischargeDao;
import app.battery.DischargeEntity;
import app.battery.PowerReportDao;
import app.battery.PowerReportEntity;

import app.dao.settings.SytaVoDao;
import app.dao.settings.SytaVoEntity;

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreEntity;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusIgnoreDao;

/**
 * Changing this entity list or any entity's columns means raising version and giving Room a
 * migration or a destructive fallback; otherwise opening an existing database fails the schema
 * check.
 */
@Database(entities = {NotifyEntity.class , CollectAppEntity.class , ChargeEntity.class , DischargeEntity.class , PowerReportEntity.class , VirusEntity.class , VirusIgnoreEntity.class , SytaVoEntity.class} , version = 5)
public abstract class AppDatabase extends RoomDatabase {
    // Room implements each abstract getter in its generated subclass; callers go through the
    // forwarding methods further down.
    public abstract NotifyDao getStorageDao();

    public abstract CollectAppDao getCacheDao();

    public abstract ChargeDao getAppDao();

    public abstract DischargeDao getResidualDao();

    public abstract PowerReportDao getTrashDao();

    public abstract VirusIgnoreDao getUsageDao();

    public abstract SytaVoDao getMediaDao();

    // The names the callers use.
    public NotifyDao notifyDao() { return getStorageDao(); }
    public CollectAppDao collectAppDao() { return getCacheDao(); }
    public ChargeDao chargeDao() { return getAppDao(); }
    public DischargeDao dischargeDao() { return getResidualDao(); }
    public PowerReportDao powerReportDao() { return getTrashDao(); }
    public SytaVoDao sytaVoDao() { return getMediaDao(); }
}
