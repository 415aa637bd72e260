/*
 * Opens one SQLite database per application and builds access objects on that single connection:
 * greenDAO DAOs for temperature and the two blood sugar tables, and a HealthRecordTable per synced
 * record kind. The first open creates the greenDAO tables, and getInstance stays null until init
 * runs.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renrilin.ukprotocollibary.v2.db.dao.BloodSugarCycleInfoDao;
import com.renrilin.ukprotocollibary.v2.db.dao.BloodSugarInfoDao;
import com.renrilin.ukprotocollibary.v2.db.dao.HRVRmssdInfoDao;
import com.renrilin.ukprotocollibary.v2.entity.JWBloodPressureInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWHeartRateInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWSleepInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWSpO2Info;
import com.renrilin.ukprotocollibary.v2.entity.JWSportInfo;
import com.renrilin.ukprotocollibary.v2.entity.JWStepInfo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The SDK's database of synced history: the greenDAO tables of the v2 records and a table per
 * kind of v1 record.
 */
public class GlobalGreenDAO {
    /**
     * The name is fixed, so every instance opens the same database file.
     */
    private static final String NAME = "uk_protocol.db";
    /**
     * Volatile so that the unsynchronized getInstance sees the instance init last published.
     */
    private static volatile GlobalGreenDAO instance;

    private final Context context;
    private final SQLiteDatabase db;
    /**
     * These are package-private, and each one wraps the same connection as db.
     */
    final TemperatureDataDao temperatureDao;
    final BloodSugarInfoDao bloodSugarDao;
    final BloodSugarCycleInfoDao bloodSugarCycleDao;
    final HealthRecordTable<JWStepInfo> steps;
    final HealthRecordTable<JWSleepInfo> sleeps;
    final HealthRecordTable<JWHeartRateInfo> heartRates;
    final HealthRecordTable<JWBloodPressureInfo> bloodPressures;
    final HealthRecordTable<JWSpO2Info> spo2s;
    final HealthRecordTable<JWSportInfo> sports;

    private GlobalGreenDAO(Context context) {
        this.context = context;
        // onCreate runs only when the file is first created; with version 1 and an empty
        // onUpgrade, later opens leave the schema as it is. getWritableDatabase opens or creates
        // the file on the calling thread.
        db = new SQLiteOpenHelper(context, NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                // The raw database is wrapped so greenDAO's createTable calls can run inside the
                // helper's creation transaction.
                Database d = new StandardDatabase(sqLiteDatabase);
                TemperatureDataDao.createTable(d);
                UricAcidContinuousMonitoringDataDao.createTable(d);
                BloodSugarInfoDao.createTable(d);
                BloodSugarCycleInfoDao.createTable(d);
                HRVRmssdInfoDao.createTable(d);
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        Database d = new StandardDatabase(db);
        temperatureDao = new TemperatureDataDao(new DaoConfig(d, TemperatureDataDao.class));
        bloodSugarDao = new BloodSugarInfoDao(new DaoConfig(d, BloodSugarInfoDao.class));
        bloodSugarCycleDao = new BloodSugarCycleInfoDao(new DaoConfig(d, BloodSugarCycleInfoDao.class));
        steps = new HealthRecordTable<>(db, "STEP_DATA", JWStepInfo.class);
        sleeps = new HealthRecordTable<>(db, "SLEEP_DATA", JWSleepInfo.class);
        heartRates = new HealthRecordTable<>(db, "HEART_RATE_DATA", JWHeartRateInfo.class);
        bloodPressures = new HealthRecordTable<>(db, "BLOOD_PRESSURE_DATA", JWBloodPressureInfo.class);
        spo2s = new HealthRecordTable<>(db, "SPO2_DATA", JWSpO2Info.class);
        sports = new HealthRecordTable<>(db, "SPORT_DATA", JWSportInfo.class);
    }

    /** Opens the database of the application, once per application; a former application's is closed. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        // A different application context closes the old connection before the new one opens, so
        // DAOs of the old instance can no longer be used.
        if (instance != null && instance.context != app) instance.db.close();
        // Calling init twice with the same context keeps the existing instance and its connection.
        if (instance == null || instance.context != app) instance = new GlobalGreenDAO(app);
    }

    /** Null until WristbandManager.initSDK. */
    public static GlobalGreenDAO getInstance() {
        return instance;
    }

    public SQLiteDatabase getSQLDatabase() {
        return db;
    }
}
