/*
 * Stores single blood sugar readings in the BLOOD_SUGAR_INFO table through greenDAO. bindValues
 * writes the time, user, MAC, a DATE string derived from the time, and the value; the readEntity
 * methods read back everything except DATE. queryDataList is the only custom read and passes a
 * hand-built WHERE clause to queryRaw. The table keys rows by (TIME, USER_ID), but greenDAO sees
 * only TIME as the key.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarInfo;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BloodSugarInfoDao extends AbstractDao<BloodSugarInfo, Long> {

    public static final String TABLENAME = "BLOOD_SUGAR_INFO";

    /**
     * Ordinals are positions in greenDAO's generated column list, and bindValues binds each column
     * at ordinal + 1, so they must stay 0 to 4 in this order.
     */
    public static class Properties {

        public final static Property time = new Property(0, Long.class,
                "time", true, "TIME");
        public final static Property userID = new Property(1, String.class,
                "userID", false, "USER_ID");
        public final static Property mac = new Property(2, String.class,
                "mac", false, "MAC");
        /**
         * Declared as Date, but stored as varchar text from DateUtil.toTime2 and used here only
         * for ordering.
         */
        public final static Property date = new Property(3, Date.class,
                "date", false, "DATE");

        public final static Property value = new Property(4, int.class, "value",
                false, "VALUE");
    }

    public BloodSugarInfoDao(DaoConfig config) {
        super(config);
    }

    public BloodSugarInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The composite primary key lets two users have a reading at the same millisecond. MAC is not
     * part of it, so one user's readings from two devices at the same time cannot coexist.
     */
    public static void createTable(Database db) {
        String sql = "create table IF NOT EXISTS BLOOD_SUGAR_INFO\n" +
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
        String sql = "DROP TABLE IF EXISTS " + "BLOOD_SUGAR_INFO";
        db.execSQL(sql);
    }

    /**
     * Selects readings by TIME. With startTime 0 it returns all readings up to the current clock;
     * otherwise it returns TIME between startTime and startTime + queryTime inclusive, so 2000 and
     * 100 give 2000 to 2100. An empty userId or deviceMac removes that filter, size 0 means no
     * LIMIT, and rows are sorted by the DATE string.
     */
    public List<BloodSugarInfo> queryDataList(String userId, String deviceMac, long startTime, long queryTime, int size) {
        String tableName = Properties.time.columnName;
        String userTable = Properties.userID.columnName;
        String macTable = Properties.mac.columnName;
        String date = Properties.date.columnName;
        StringBuilder selectTime = new StringBuilder();
        selectTime.append(" where (");
        String cycleStartTime = startTime == 0 ? tableName + " <= " + System.currentTimeMillis() :
                (tableName + " >= " + startTime + " and " + tableName + " <= " + (startTime + queryTime));

        // Values are quoted with sqlEscapeString because they are inlined into the SQL text rather
        // than bound as arguments.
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
        // Valid SQL even without a leading space, because this text directly follows the closing
        // parenthesis of the WHERE clause.
        String order = "ORDER BY " + date + " ASC";
        String selectSize = size == 0 ? "" : (" LIMIT " + size);
        String condition = selectTime + order + selectSize;
        return queryRaw(condition);
    }

    /**
     * Uses the constructor that takes time, user, MAC and value in that order; DATE is not read.
     */
    @Override
    protected BloodSugarInfo readEntity(Cursor cursor, int offset) {
        BloodSugarInfo entity = new BloodSugarInfo(
                cursor.getLong(offset + Properties.time.ordinal),
                cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal),
                cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal),
                cursor.getInt(offset + Properties.value.ordinal));
        return entity;
    }


    /**
     * The key column is TIME, the first column at ordinal 0.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, BloodSugarInfo entity, int offset) {
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, BloodSugarInfo entity) {

    }

    /**
     * Binds at ordinal + 1 because SQLite parameters are 1-based. A null or empty user or MAC
     * becomes "", so the not-null USER_ID column accepts it.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, BloodSugarInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    /**
     * The key after insert is the reading's time, not the SQLite rowId.
     */
    @Override
    protected Long updateKeyAfterInsert(BloodSugarInfo entity, long rowId) {
        return entity.time;
    }

    @Override
    protected Long getKey(BloodSugarInfo entity) {
        return entity.time;
    }

    /**
     * Reporting no key makes greenDAO's save() always insert rather than update.
     */
    @Override
    protected boolean hasKey(BloodSugarInfo entity) {
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
