/*
 * Stores uric acid monitoring values in the URIC_ACID_CONTINUOUS_MONITORING_DATA table through
 * greenDAO, with a composite key of TIME and USER_ID. bindValues writes an entity as bound
 * parameters, and readEntity rebuilds a JWUricAcidContinuousMonitoringInfo from a cursor row. The
 * value is stored and read back as an unscaled int. queryDataList and deleteByTime build SQL over
 * a time window, with optional user and MAC filters bound as parameters.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWUricAcidContinuousMonitoringInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UricAcidContinuousMonitoringDataDao extends AbstractDao<JWUricAcidContinuousMonitoringInfo, Long> {

    /**
     * Used directly by createTable, dropTable and deleteByTime.
     */
    public static final String TABLENAME = "URIC_ACID_CONTINUOUS_MONITORING_DATA";

    /**
     * Properties of the uric acid continuous monitoring entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets in readEntity and, plus one, as bind indexes in
         * bindValues, so they must follow the column order in createTable.
         */
        public final static Property time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property userID = new Property(1, String.class, "userID", false, "USER_ID");
        /**
         * Only TIME is flagged as a key property here, to match the single Long key, though the
         * table's primary key holds TIME and USER_ID.
         */
        public final static Property mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property value = new Property(4, int.class, "value", false, "VALUE");
    }

    public UricAcidContinuousMonitoringDataDao(DaoConfig config) {
        super(config);
    }

    public UricAcidContinuousMonitoringDataDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Returns rows sorted by ascending DATE. With a startTime of 0 it takes TIME up to the current
     * time. Otherwise it takes the inclusive range startTime to startTime + dayMillis; for
     * example, 5000 with 1000 gives 5000..6000. An empty userId or mac skips that filter, and a
     * review of 0 means no LIMIT.
     */
    public List<JWUricAcidContinuousMonitoringInfo> queryDataList(String userId, String mac, long startTime, long dayMillis, int review) {
        String timeAttribute = Properties.time.columnName;
        String userIdAttribute = Properties.userID.columnName;
        String macAttribute = Properties.mac.columnName;
        String dateAttribute = Properties.date.columnName;
        // queryRaw prepends greenDAO's SELECT for this table, so the text begins at WHERE.
        StringBuilder builder = new StringBuilder(" where (");
        List<String> selectionArgs = new ArrayList<>();
        String timeConditionStr = "";
        if (startTime == 0) {
            timeConditionStr = timeAttribute + " <= " + System.currentTimeMillis();
        } else {
            timeConditionStr = timeAttribute + " >= " + startTime + " and " + timeAttribute + " <= " + (startTime + dayMillis);
        }
        // User and MAC are the only ? placeholders, added to selectionArgs in append order. The
        // time bounds are written inline as numbers.
        String userIdConditionStr = TextUtils.isEmpty(userId) ? "" : " " + userIdAttribute + " = ? ";
        String macConditionStr = TextUtils.isEmpty(mac) ? "" : " " + macAttribute + " = ? ";
        builder.append(timeConditionStr);
        if (!TextUtils.isEmpty(userIdConditionStr)) {
            builder.append(" and ").append(userIdConditionStr);
            selectionArgs.add(userId);
        }
        if (!TextUtils.isEmpty(macConditionStr)) {
            builder.append(" and ").append(macConditionStr);
            selectionArgs.add(mac);
        }
        builder.append(")");
        // DATE is a text column, so this is text ordering of the stored DATE strings.
        builder.append(" ORDER BY " + dateAttribute + " ASC ");
        String reviewStr = "";
        if (review != 0) {
            reviewStr = " LIMIT " + review;
        }
        builder.append(reviewStr);
        return queryRaw(builder.toString(), selectionArgs.toArray(new String[0]));
    }

    /**
     * Deletes rows with TIME in startTime..startTime + dayMillis inclusive, optionally narrowed by
     * userId and mac. A startTime of 0 is not special here.
     */
    public void deleteByTime(String userId, String mac, long startTime, long dayMillis) {
        String timeAttribute = Properties.time.columnName;
        String userIdAttribute = Properties.userID.columnName;
        String macAttribute = Properties.mac.columnName;
        String timeConditionStr = "";
        timeConditionStr = timeAttribute + " >= " + startTime + " and " + timeAttribute + " <= " + (startTime + dayMillis);
        StringBuilder builder = new StringBuilder();
        List<Object> bindArgs = new ArrayList<>();
        builder.append("DELETE FROM ").append(TABLENAME);
        builder.append(" WHERE ");
        builder.append(timeConditionStr);
        if (!TextUtils.isEmpty(userId)) {
            builder.append(" and ").append(userIdAttribute).append(" = ? ");
            bindArgs.add(userId);
        }
        if (!TextUtils.isEmpty(mac)) {
            builder.append(" and ").append(macAttribute).append(" = ? ");
            bindArgs.add(mac);
        }

        // Executes through GlobalGreenDAO's database. bindArgs follows the placeholder order of
        // user and then MAC, and is empty when neither filter applies.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(builder.toString(), bindArgs.toArray());
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // Safe to repeat because of IF NOT EXISTS. A duplicate TIME and USER_ID pair violates the
        // primary key, and MAC is the only nullable column.
        String sql = "create table IF NOT EXISTS " + TABLENAME + "\n" +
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

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, JWUricAcidContinuousMonitoringInfo entity) {

    }

    @Override
    protected JWUricAcidContinuousMonitoringInfo readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal, then fills a new entity through its
        // setters. DATE is not read back.
        long time = cursor.getLong(offset + Properties.time.ordinal);
        String userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        String mac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        int value = cursor.getInt(offset + Properties.value.ordinal);
        JWUricAcidContinuousMonitoringInfo entity = new JWUricAcidContinuousMonitoringInfo();
        entity.setTime(time);
        entity.setUserID(userID);
        entity.setDeviceMac(mac);
        entity.value = value;
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // TIME is column 0, so the key is the TIME value at offset.
        return cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, JWUricAcidContinuousMonitoringInfo entity, int offset) {
        // Refreshes an existing entity in place through its fields, with the same column mapping
        // as the readEntity above.
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.value = cursor.getInt(offset + Properties.value.ordinal);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, JWUricAcidContinuousMonitoringInfo entity) {
        // Bind indexes are ordinal + 1 because SQLite counts from 1. Clearing first drops any
        // earlier bindings.
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        // Null or empty user IDs and MACs are written as empty strings, so USER_ID's not null rule
        // holds and MAC is never NULL in rows written here.
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is computed from time, so it always agrees with TIME.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        stmt.bindLong(Properties.value.ordinal + 1, entity.value);
    }

    @Override
    protected Long updateKeyAfterInsert(JWUricAcidContinuousMonitoringInfo entity, long rowId) {
        // Ignores the rowId and keeps time as the key.
        return entity.time;
    }

    @Override
    protected Long getKey(JWUricAcidContinuousMonitoringInfo entity) {
        return entity.time;
    }

    @Override
    protected boolean hasKey(JWUricAcidContinuousMonitoringInfo entity) {
        // Returning false sends greenDAO's save down the insert path for every entity.
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
