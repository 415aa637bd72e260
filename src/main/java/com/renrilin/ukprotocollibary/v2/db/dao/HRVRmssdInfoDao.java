/*
 * Stores HRV RMSSD readings in the HRV_RMSSD_INFO table through greenDAO: time, user, MAC, a DATE
 * string computed from the time on each write, and an int value. queryDataList builds a raw WHERE
 * clause and runs it through queryRaw. readEntity and bindValues map columns by the Properties
 * ordinals, and DATE is written but never read back into an entity. The table key is (TIME,
 * USER_ID), while greenDAO treats TIME alone as the entity key.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.HRVRmssdInfo;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HRVRmssdInfoDao extends AbstractDao<HRVRmssdInfo, Long> {

    public static final String TABLENAME = "HRV_RMSSD_INFO";

    public static class Properties {

        /**
         * The ordinal sets the column's place in greenDAO's generated statements and, plus one,
         * its bind index in bindValues.
         */
        public final static Property time = new Property(0, Long.class,
                "time", true, "TIME");
        // Only TIME is flagged as a key property, to match the single Long key that greenDAO
        // binds in update and delete statements.
        public final static Property userID = new Property(1, String.class,
                "userID", false, "USER_ID");
        public final static Property mac = new Property(2, String.class,
                "mac", false, "MAC");
        /**
         * Declared as Date, but created as varchar and filled from DateUtil.toTime2(time).
         */
        public final static Property date = new Property(3, Date.class,
                "date", false, "DATE");
        public final static Property value = new Property(4, int.class,
                "value", false, "VALUE");
    }

    public HRVRmssdInfoDao(DaoConfig config) {
        super(config);
    }

    public HRVRmssdInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Selects readings by TIME. With startTime 0 it returns every reading up to the current clock;
     * otherwise it returns the closed range startTime to startTime + queryTime, so 5000 and 1000
     * give TIME >= 5000 and <= 6000. An empty userId or deviceMac drops that filter instead of
     * matching "", rows sort by the DATE text, and size 0 means no LIMIT.
     */
    public List<HRVRmssdInfo> queryDataList(String userId, String deviceMac, long startTime, long queryTime, int size) {
        String tableName = Properties.time.columnName;
        String userTable = Properties.userID.columnName;
        String macTable = Properties.mac.columnName;
        String date = Properties.date.columnName;
        StringBuilder selectTime = new StringBuilder();
        selectTime.append(" where (");
        String cycleStartTime = startTime == 0 ? tableName + " <= " + System.currentTimeMillis() :
                (tableName + " >= " + startTime + " and " + tableName + " <= " + (startTime + queryTime));

        // sqlEscapeString quotes the value and doubles any single quote inside it, because the
        // text is inlined into the SQL.
        String selectUserId = TextUtils.isEmpty(userId) ? "" : " " + userTable + " = " + DatabaseUtils.sqlEscapeString(userId) + " ";
        String selectMac = TextUtils.isEmpty(deviceMac) ? "" : " " + macTable + " = " + DatabaseUtils.sqlEscapeString(deviceMac) + " ";
        selectTime.append(cycleStartTime);
        if (!TextUtils.isEmpty(selectUserId)) {
            selectTime.append(" and ").append(selectUserId);
        }
        if (!TextUtils.isEmpty(selectMac)) {
            selectTime.append(" and ").append(selectMac);
        }
        selectTime.append(")");
        String order = "ORDER BY " + date + " ASC";
        String selectSize = size == 0 ? "" : (" LIMIT " + size);
        String condition = selectTime + order + selectSize;
        return queryRaw(condition);
    }

    /**
     * With the key (TIME, USER_ID), equal times for different users coexist, but one user cannot
     * have rows from two MACs at the same time.
     */
    public static void createTable(Database db) {
        String sql = "create table IF NOT EXISTS HRV_RMSSD_INFO\n" +
                "(\n" +
                Properties.time.columnName + " bigint not null ,\n" +
                Properties.userID.columnName + " varchar(256) not null ,\n" +
                Properties.mac.columnName + " varchar(256) ,\n" +
                Properties.date.columnName + " varchar(50) not null ,\n" +
                Properties.value.columnName + " int not null ,\n" +
                " primary key (" + Properties.time.columnName + ", " + Properties.userID.columnName + ")\n" +
                ");";
        db.execSQL(sql);
    }

    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + "HRV_RMSSD_INFO";
        db.execSQL(sql);
    }

    /**
     * The constructor takes user and MAC before time, an argument order that differs from the
     * column order. DATE is skipped.
     */
    @Override
    protected HRVRmssdInfo readEntity(Cursor cursor, int offset) {
        long time = cursor.getLong(offset + Properties.time.ordinal);
        String userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        String mac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        int value = cursor.getInt(offset + Properties.value.ordinal);
        HRVRmssdInfo entity = new HRVRmssdInfo(userID, mac, time, value);
        return entity;
    }


    /**
     * The key is TIME, the first column at ordinal 0.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, HRVRmssdInfo entity, int offset) {
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, HRVRmssdInfo entity) {

    }

    /**
     * SQLite parameters are 1-based, so TIME at ordinal 0 binds at 1 and VALUE at ordinal 4 binds
     * at 5. A null or empty user or MAC is stored as an empty string, which keeps USER_ID's
     * not-null constraint satisfied.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, HRVRmssdInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is recomputed from time on every write, so it cannot drift from the key.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    /**
     * The key after insert is the reading's time, ignoring the SQLite rowId.
     */
    @Override
    protected Long updateKeyAfterInsert(HRVRmssdInfo entity, long rowId) {
        return entity.time;
    }

    @Override
    protected Long getKey(HRVRmssdInfo entity) {
        return entity.time;
    }

    /**
     * Returning false makes greenDAO's save() always insert rather than update.
     */
    @Override
    protected boolean hasKey(HRVRmssdInfo entity) {
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
