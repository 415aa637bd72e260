/*
 * Stores temperature readings in the TEMPERATURE_DATA table through greenDAO. createTable builds
 * the table with a composite key of TIME and USER_ID. bindValues writes an entity as bound
 * parameters, and readEntity rebuilds a JWTemperatureInfo from a cursor row. Temperatures are kept
 * as integer tenths, and flags are kept as 1 or 0. queryDataList and deleteByTime build SQL over a
 * time window, with optional user and MAC filters bound as parameters.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.entity.JWTemperatureInfo;
import com.renrilin.ukprotocollibary.v2.utils.JWUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TemperatureDataDao extends AbstractDao<JWTemperatureInfo, Long> {

    /**
     * Used directly by createTable, dropTable, addMacAddressCol and deleteByTime.
     */
    public static final String TABLENAME = "TEMPERATURE_DATA";

    /**
     * Properties of the temperature entity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is both the cursor column offset in readEntity and, plus one, the bind
         * index in bindValues, so this order must match the column order in createTable.
         */
        public final static Property time = new Property(0, Long.class, "time", true, "TIME");
        // Only TIME is flagged as a key property, to match the single Long key that greenDAO
        // binds in update and delete statements; the table's primary key holds TIME and USER_ID.
        public final static Property userID = new Property(1, String.class, "userID", false, "USER_ID");
        public final static Property mac = new Property(2, String.class, "mac", false, "MAC");
        public final static Property date = new Property(3, Date.class, "date", false, "DATE");
        public final static Property temperatureValue = new Property(4, int.class, "temperatureValue", false, "TEMPERATURE_VALUE");
        public final static Property temperatureOriginValue = new Property(5, int.class, "temperatureOriginValue", false, "TEMPERATURE_ORIGIN_VALUE");
        public final static Property wearStatus = new Property(6, int.class, "wearStatus", false, "WEAR_STATUS");
        public final static Property compensationStatus = new Property(7, int.class, "compensationStatus", false, "COMPENSATION_STATUS");
    }

    public TemperatureDataDao(DaoConfig config) {
        super(config);
    }

    public TemperatureDataDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Returns readings whose TIME falls in a window, sorted by ascending DATE. A startTime of 0
     * selects everything up to now. Otherwise both ends are inclusive: startTime 1000 with
     * dayMillis 86400000 gives TIME >= 1000 and TIME <= 86401000. An empty or null userId or mac
     * drops that filter, and a review of 0 adds no LIMIT.
     */
    public List<JWTemperatureInfo> queryDataList(String userId, String mac, long startTime, long dayMillis, int review) {
        String timeAttribute = Properties.time.columnName;
        String userIdAttribute = Properties.userID.columnName;
        String macAttribute = Properties.mac.columnName;
        String dateAttribute = Properties.date.columnName;
        // The text starts at the WHERE clause because queryRaw puts greenDAO's SELECT over this
        // table in front of it.
        StringBuilder builder = new StringBuilder(" where (");
        List<String> selectionArgs = new ArrayList<>();
        String timeConditionStr = "";
        if (startTime == 0) {
            // The clock is read at call time, so rows stamped later than now are left out.
            timeConditionStr = timeAttribute + " <= " + System.currentTimeMillis();
        } else {
            timeConditionStr = timeAttribute + " >= " + startTime + " and " + timeAttribute + " <= " + (startTime + dayMillis);
        }
        // Only user and MAC become ? placeholders, added to selectionArgs in the same order they
        // are appended. The time bounds are numbers written into the SQL itself.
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
        // DATE holds text, so rows come back in the text order of the stored DATE strings.
        builder.append(" ORDER BY " + dateAttribute + " ASC ");
        String reviewStr = "";
        if (review != 0) {
            reviewStr = " LIMIT " + review;
        }
        builder.append(reviewStr);
        return queryRaw(builder.toString(), selectionArgs.toArray(new String[0]));
    }

    /**
     * Deletes rows with TIME from startTime to startTime + dayMillis inclusive, narrowed by userId
     * and mac when they are non-empty. Unlike queryDataList, a startTime of 0 has no special
     * meaning here and gives the window 0 to dayMillis.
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

        // Runs on the database handle from GlobalGreenDAO. bindArgs holds the user and then the
        // MAC, in placeholder order, and it is empty when neither is given.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(builder.toString(), bindArgs.toArray());
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db) {
        // IF NOT EXISTS lets this run on every start. The composite key lets two users share a
        // timestamp, while a repeated TIME and USER_ID pair breaks the constraint.
        String sql = "create table IF NOT EXISTS " + TABLENAME + "\n" +
                "(\n" +
                Properties.time.columnName + " bigint not null ,\n" +
                Properties.userID.columnName + " varchar(256) not null ,\n" +
                Properties.mac.columnName + " varchar(256) ,\n" +
                Properties.date.columnName + " varchar(50) not null ,\n" +
                Properties.temperatureValue.columnName + " int not null ,\n" +
                Properties.temperatureOriginValue.columnName + " int not null ,\n" +
                Properties.wearStatus.columnName + " int not null ,\n" +
                Properties.compensationStatus.columnName + " int not null ,\n" +
                " primary key (" + Properties.time.columnName + ", " + Properties.userID.columnName + ")\n" +
                ");";
        db.execSQL(sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + TABLENAME;
        db.execSQL(sql);
    }

    /**
     * Adds the nullable MAC column. Rows already in the table get NULL there, which readEntity
     * maps to a null deviceMac. Any exception is swallowed, including SQLite's duplicate-column
     * error when MAC already exists, so the call can be repeated.
     */
    public static void addMacAddressCol(Database db){
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("AlTER TABLE ").append(TABLENAME);
            builder.append(" Add COLUMN ").append(Properties.mac.columnName).append(" varchar(256)");
            String sql = builder.toString();
            db.execSQL(sql);
        }catch (Exception ex){}
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, JWTemperatureInfo entity) {

    }

    @Override
    protected JWTemperatureInfo readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus each ordinal, so the row must list the columns in
        // Properties order. DATE is never read back, and any flag value other than 1 reads as
        // false.
        JWTemperatureInfo entity = new JWTemperatureInfo();
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        // Values are stored as tenths of a degree
        entity.temperatureValue = JWUtils.parserRound(1, cursor.getInt(offset + Properties.temperatureValue.ordinal)/10f);
        entity.temperatureOriginValue = JWUtils.parserRound(1, cursor.getInt(offset + Properties.temperatureOriginValue.ordinal)/10f);
        entity.wearStatus = cursor.getInt(offset + Properties.wearStatus.ordinal) == 1;
        entity.compensationStatus = cursor.getInt(offset + Properties.compensationStatus.ordinal) == 1;
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // TIME has ordinal 0, so the key is the TIME value at offset, and USER_ID plays no part in
        // it.
        return cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, JWTemperatureInfo entity, int offset) {
        // Refreshes an existing entity in place, using the same mapping and tenths conversion as
        // the readEntity above.
        entity.time = cursor.getLong(offset + Properties.time.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.temperatureValue = JWUtils.parserRound(1, cursor.getInt(offset + Properties.temperatureValue.ordinal)/10f);
        entity.temperatureOriginValue = JWUtils.parserRound(1, cursor.getInt(offset + Properties.temperatureOriginValue.ordinal)/10f);
        entity.wearStatus = cursor.getInt(offset + Properties.wearStatus.ordinal) == 1;
        entity.compensationStatus = cursor.getInt(offset + Properties.compensationStatus.ordinal) == 1;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, JWTemperatureInfo entity) {
        // SQLite bind indexes start at 1, hence ordinal + 1. Clearing first ensures no value from
        // an earlier bind lingers.
        stmt.clearBindings();
        stmt.bindLong(Properties.time.ordinal + 1, entity.time);
        // A null or empty user ID is written as an empty string to satisfy USER_ID not null. MAC
        // is treated the same way, so rows written here never hold NULL in MAC.
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is always derived from time, so it stays consistent with TIME.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.time));
        // Temperatures are stored as tenths, rounded to the nearest tenth, e.g. 36.57 becomes 366
        // and reads back as 36.6.
        stmt.bindLong(Properties.temperatureValue.ordinal + 1, Math.round(entity.temperatureValue * 10));
        stmt.bindLong(Properties.temperatureOriginValue.ordinal + 1, Math.round(entity.temperatureOriginValue * 10));
        stmt.bindLong(Properties.wearStatus.ordinal + 1, entity.wearStatus ? 1 : 0);
        stmt.bindLong(Properties.compensationStatus.ordinal + 1, entity.compensationStatus ? 1 : 0);
    }

    /**
     * The insert's rowId is ignored, and the key stays the entity's time.
     */
    @Override
    protected Long updateKeyAfterInsert(JWTemperatureInfo entity, long rowId) {
        return entity.time;
    }

    @Override
    protected Long getKey(JWTemperatureInfo entity) {
        return entity.time;
    }

    /**
     * Because this returns false, greenDAO's save takes the insert path for every entity.
     */
    @Override
    protected boolean hasKey(JWTemperatureInfo entity) {
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
