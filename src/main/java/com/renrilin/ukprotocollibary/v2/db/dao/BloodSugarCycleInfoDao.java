/*
 * Stores per-user blood sugar cycle summaries in the BLOOD_SUGAR_CYCLE_INFO table through
 * greenDAO. The Properties ordinals fix both the cursor column positions and the statement
 * parameter positions. Reads build a raw WHERE clause from optional user and MAC filters and pass
 * it to queryRaw. saveDataList looks up each incoming cycle with the private queryData and writes
 * it only when its dayStatusList count has not shrunk, then hands the batch to
 * insertOrReplaceInTx, which goes through bindValues. The DATE column is filled on write from
 * cycleStartTime, is never read back into an entity, and serves here only for ORDER BY.
 */
package com.renrilin.ukprotocollibary.v2.db.dao;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO;
import com.renrilin.ukprotocollibary.util.DateUtil;
import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BloodSugarCycleInfoDao extends AbstractDao<BloodSugarCycleInfo, Long> {

    public static final String TABLENAME = "BLOOD_SUGAR_CYCLE_INFO";

    /**
     * Ordinals must stay 0 to 7 without gaps, because greenDAO uses them as positions in the
     * column list of its generated SELECT and INSERT statements, and bindValues binds each column
     * at ordinal + 1.
     */
    public static class Properties {

        /**
         * CYCLE_START_TIME is the only property flagged as key, matching this DAO's single Long
         * key, although the table's primary key also includes USER_ID.
         */
        public final static Property cycleStartTime = new Property(0, Long.class,
                "cycleStartTime", true, "CYCLE_START_TIME");
        public final static Property userID = new Property(1, String.class,
                "userID", false, "USER_ID");
        public final static Property mac = new Property(2, String.class,
                "mac", false, "MAC");
        /**
         * Declared as Date, but createTable makes it a varchar column and bindValues writes the
         * string from DateUtil.toTime2.
         */
        public final static Property date = new Property(3, Date.class,
                "date", false, "DATE");
        public final static Property valueTime = new Property(4, Long.class,
                "valueTime", false, "VALUE_TIME");
        public final static Property cycleEndTime = new Property(5, Long.class,
                "cycleEndTime", false, "CYCLE_END_TIME");
        public final static Property evaluationResult = new Property(6, int.class,
                "evaluationResult", false, "EVALUATION_RESULT");
        public final static Property dayStatusList = new Property(7, int.class,
                "dayStatusList", false, "DAY_STATUS_LIST");
    }

    public BloodSugarCycleInfoDao(DaoConfig config) {
        super(config);
    }

    public BloodSugarCycleInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Returns the stored cycle with the greatest cycleStartTime among those whose CYCLE_END_TIME
     * is at or after queryTime, optionally limited to one user and one MAC, or null when none
     * match. An empty userid or deviceMac drops that filter instead of matching empty values. For
     * example, queryTime 1000 with userid "u1" builds " where (CYCLE_END_TIME >= 1000 and  USER_ID
     * = 'u1' ) ORDER BY DATE ASC ".
     */
    public BloodSugarCycleInfo queryRecentData(String userid, String deviceMac, long queryTime) {
        String tableName = Properties.cycleEndTime.columnName;
        String userTable = Properties.userID.columnName;
        String macTable = Properties.mac.columnName;
        String date = Properties.date.columnName;
        StringBuilder selectTime = new StringBuilder();
        selectTime.append(" where (").append(tableName).append(" >= ").append(queryTime);

        // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so
        // user and MAC text can be inlined as an SQL literal.
        String selectUserId = TextUtils.isEmpty(userid) ? "" : " " + userTable + " = " + DatabaseUtils.sqlEscapeString(userid) + " ";
        String selectMac = TextUtils.isEmpty(deviceMac) ? "" : " " + macTable + " = " + DatabaseUtils.sqlEscapeString(deviceMac) + " ";
        if (!TextUtils.isEmpty(selectUserId)) {
            selectTime.append(" and ").append(selectUserId);
        }
        if (!TextUtils.isEmpty(selectMac)) {
            selectTime.append(" and ").append(selectMac);
        }
        selectTime.append(")");
        String order = " ORDER BY " + date + " ASC ";
        String condition = selectTime + order;
        // queryRaw appends this text after greenDAO's own SELECT ... FROM, which is why the
        // condition begins with " where".
        List<BloodSugarCycleInfo> list = queryRaw(condition);

        //取出最新数据
        BloodSugarCycleInfo entity = null;
        if (list != null && !list.isEmpty()) {
            // The SQL order is by the DATE string, so the newest cycle is found by scanning for
            // the largest cycleStartTime. On equal start times the first row seen is kept, because
            // the test is strict.
            for (BloodSugarCycleInfo day : list) {
                if (entity == null || day.cycleStartTime > entity.cycleStartTime) {
                    entity = day;
                }
            }
        }
        return entity;
    }

    /**
     * Looks up the cycle whose CYCLE_START_TIME equals queryTime exactly, with the same optional
     * user and MAC filters as queryRecentData. Because the table key is (CYCLE_START_TIME,
     * USER_ID), a non-empty userid matches at most one row. An empty one can match rows of several
     * users, all with the same start time, and the strict test then returns the first.
     */
    private BloodSugarCycleInfo queryData(String userid, String deviceMac, long queryTime) {
        String tableName = Properties.cycleStartTime.columnName;
        String userTable = Properties.userID.columnName;
        String macTable = Properties.mac.columnName;
        String date = Properties.date.columnName;
        StringBuilder selectTime = new StringBuilder();
        selectTime.append(" where (").append(tableName).append(" = ").append(queryTime);

        String selectUserId = TextUtils.isEmpty(userid) ? "" : " " + userTable + " = " + DatabaseUtils.sqlEscapeString(userid) + " ";
        String selectMac = TextUtils.isEmpty(deviceMac) ? "" : " " + macTable + " = " + DatabaseUtils.sqlEscapeString(deviceMac) + " ";
        if (!TextUtils.isEmpty(selectUserId)) {
            selectTime.append(" and ").append(selectUserId);
        }
        if (!TextUtils.isEmpty(selectMac)) {
            selectTime.append(" and ").append(selectMac);
        }
        selectTime.append(")");
        String order = " ORDER BY " + date + " ASC ";
        String condition = selectTime + order;
        List<BloodSugarCycleInfo> list = queryRaw(condition);

        //取出最新数据
        BloodSugarCycleInfo entity = null;
        if (list != null && !list.isEmpty()) {
            for (BloodSugarCycleInfo day : list) {
                if (entity == null || day.cycleStartTime > entity.cycleStartTime) {
                    entity = day;
                }
            }
        }
        return entity;
    }

    /**
     * Writes a batch, skipping any entry whose stored row for the same start time, user and MAC
     * has a larger dayStatusList. Example: with 5 stored, an incoming 4 is dropped, while an
     * incoming 5 or 6 replaces the row. Null or empty input returns without touching the database.
     */
    public void saveDataList(List<BloodSugarCycleInfo> data) {
        if (data == null || data.isEmpty()) return;
        List<BloodSugarCycleInfo> addList = new ArrayList<>();
        for (BloodSugarCycleInfo bloodSugarDayInfo : data) {
            // Every lookup runs before the single write, so each one sees the table as it was
            // before this batch. Two entries with the same key in one batch are therefore both
            // kept, and the later one wins the replace.
            BloodSugarCycleInfo oldData = queryData(bloodSugarDayInfo.userID, bloodSugarDayInfo.deviceMac, bloodSugarDayInfo.cycleStartTime);
            if (oldData != null) {
                //只在数据集合数不减少的情况下才更新
                if (oldData.dayStatusList <= bloodSugarDayInfo.dayStatusList) {
                    addList.add(bloodSugarDayInfo);
                }
            } else {
                addList.add(bloodSugarDayInfo);
            }
        }
        // insertOrReplaceInTx writes addList in one transaction with INSERT OR REPLACE, so a row
        // with the same (CYCLE_START_TIME, USER_ID) is overwritten rather than rejected.
        insertOrReplaceInTx(addList);
    }


    /**
     * Lists cycles by start time. With startTime 0 it takes every cycle starting up to now;
     * otherwise it takes the closed range from startTime to startTime + queryTime, so 1000 and 500
     * give CYCLE_START_TIME >= 1000 and <= 1500. Rows are sorted by DATE, size 0 means no LIMIT,
     * and an empty userId or deviceMac drops that filter.
     */
    public List<BloodSugarCycleInfo> queryDataList(String userId, String deviceMac, long startTime, long queryTime, int size) {
        String tableName = Properties.cycleStartTime.columnName;
        String userTable = Properties.userID.columnName;
        String macTable = Properties.mac.columnName;
        String date = Properties.date.columnName;
        StringBuilder selectTime = new StringBuilder();
        selectTime.append(" where (");
        // queryTime is ignored when startTime is 0. A negative queryTime with a non-zero startTime
        // yields an empty range.
        String cycleStartTime = startTime == 0 ? tableName + " <= " + System.currentTimeMillis() :
                (tableName + " >= " + startTime + " and " + tableName + " <= " + (startTime + queryTime));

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
        String order = " ORDER BY " + date + " ASC ";
        String selectSize = size == 0 ? "" : (" LIMIT " + size);
        String condition = selectTime + order + selectSize;
        return queryRaw(condition);
    }

    /**
     * Deletes cycles whose CYCLE_START_TIME lies in the closed range startTime to startTime +
     * queryTime, with the same optional user and MAC filters. Unlike queryDataList there is no
     * special case for startTime 0, so 0 and 500 delete starts from 0 to 500.
     */
    public void deleteByTime(String userId, String deviceMac, long startTime, long queryTime) {
        String tableName = Properties.cycleStartTime.columnName;
        String userTable = Properties.userID.columnName;
        String macTable = Properties.mac.columnName;
        String deleteTime = tableName + " >= " + startTime + " and " + tableName + " <= " + (startTime + queryTime);
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM ").append(TABLENAME).append(" WHERE ").append(deleteTime);
        if (!TextUtils.isEmpty(userId)) {
            builder.append(" and ").append(userTable).append(" = ").append(DatabaseUtils.sqlEscapeString(userId)).append(" ");
        }

        if (!TextUtils.isEmpty(deviceMac)) {
            builder.append(" and ").append(macTable).append(" = ").append(DatabaseUtils.sqlEscapeString(deviceMac)).append(" ");
        }
        // Runs on the database returned by GlobalGreenDAO.getInstance() rather than this DAO's own
        // handle, and bypasses greenDAO, so any identity scope greenDAO keeps is not told of the
        // deletion.
        GlobalGreenDAO.getInstance().getSQLDatabase().execSQL(builder.toString());
    }

    /**
     * The primary key pairs start time with USER_ID, so different users may share a start time.
     * MAC is not part of the key.
     */
    public static void createTable(Database db) {
        String sql = "create table IF NOT EXISTS BLOOD_SUGAR_CYCLE_INFO\n" +
                "(\n" +
                Properties.cycleStartTime.columnName + " bigint not null ,\n" +
                Properties.userID.columnName + " varchar(256) not null ,\n" +
                Properties.mac.columnName + " varchar(256) ,\n" +
                Properties.date.columnName + " varchar(50) not null ,\n" +
                Properties.valueTime.columnName + " bigint ,\n" +
                Properties.cycleEndTime.columnName + " bigint not null ,\n" +
                Properties.evaluationResult.columnName + " int not null ,\n" +
                Properties.dayStatusList.columnName + " int not null ,\n" +
                " primary key (" + Properties.cycleStartTime.columnName + ", " + Properties.userID.columnName + ")\n" +
                ");";
        db.execSQL(sql);
    }

    public static void dropTable(Database db) {
        String sql = "DROP TABLE IF EXISTS " + "BLOOD_SUGAR_CYCLE_INFO";
        db.execSQL(sql);
    }

    /**
     * Builds a new entity from the row beginning at offset, skipping the DATE column at ordinal 3.
     * Only USER_ID and MAC are null-checked, so a null VALUE_TIME reads as 0.
     */
    @Override
    protected BloodSugarCycleInfo readEntity(Cursor cursor, int offset) {
        BloodSugarCycleInfo entity = new BloodSugarCycleInfo();
        entity.cycleStartTime = cursor.getLong(offset + Properties.cycleStartTime.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.valueTime = cursor.getLong(offset + Properties.valueTime.ordinal);
        entity.cycleEndTime = cursor.getLong(offset + Properties.cycleEndTime.ordinal);
        entity.evaluationResult = cursor.getInt(offset + Properties.evaluationResult.ordinal);
        entity.dayStatusList = cursor.getInt(offset + Properties.dayStatusList.ordinal);
        return entity;
    }


    /**
     * The key is the row's first column, CYCLE_START_TIME at ordinal 0.
     */
    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    /**
     * Refreshes an existing entity in place, using the same column mapping as the creating
     * readEntity.
     */
    @Override
    protected void readEntity(Cursor cursor, BloodSugarCycleInfo entity, int offset) {
        entity.cycleStartTime = cursor.getLong(offset + Properties.cycleStartTime.ordinal);
        entity.userID = cursor.isNull(offset + Properties.userID.ordinal) ? null : cursor.getString(offset + Properties.userID.ordinal);
        entity.deviceMac = cursor.isNull(offset + Properties.mac.ordinal) ? null : cursor.getString(offset + Properties.mac.ordinal);
        entity.valueTime = cursor.getLong(offset + Properties.valueTime.ordinal);
        entity.cycleEndTime = cursor.getLong(offset + Properties.cycleEndTime.ordinal);
        entity.evaluationResult = cursor.getInt(offset + Properties.evaluationResult.ordinal);
        entity.dayStatusList = cursor.getInt(offset + Properties.dayStatusList.ordinal);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, BloodSugarCycleInfo entity) {

    }

    /**
     * SQLite bind indices start at 1, hence ordinal + 1: cycleStartTime at ordinal 0 binds at
     * index 1, and DATE at ordinal 3 binds at index 4. A null or empty user or MAC is stored as
     * "", which keeps USER_ID's not-null constraint satisfied.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, BloodSugarCycleInfo entity) {
        stmt.clearBindings();
        stmt.bindLong(Properties.cycleStartTime.ordinal + 1, entity.cycleStartTime);
        stmt.bindString(Properties.userID.ordinal + 1, TextUtils.isEmpty(entity.userID) ? "" : entity.userID);
        stmt.bindString(Properties.mac.ordinal + 1, TextUtils.isEmpty(entity.deviceMac) ? "" : entity.deviceMac);
        // DATE is always computed from cycleStartTime rather than from a separate field, so it
        // stays in step with the key.
        stmt.bindString(Properties.date.ordinal + 1, DateUtil.toTime2(entity.cycleStartTime));
        stmt.bindLong(Properties.valueTime.ordinal + 1, entity.valueTime);
        stmt.bindLong(Properties.cycleEndTime.ordinal + 1, entity.cycleEndTime);
        stmt.bindLong(Properties.evaluationResult.ordinal + 1, entity.evaluationResult);
        stmt.bindLong(Properties.dayStatusList.ordinal + 1, entity.dayStatusList);
    }

    /**
     * Returns the entity's start time as its key, ignoring the SQLite rowId, so greenDAO keys the
     * entity by CYCLE_START_TIME after insert.
     */
    @Override
    protected Long updateKeyAfterInsert(BloodSugarCycleInfo entity, long rowId) {
        return entity.cycleStartTime;
    }

    @Override
    protected Long getKey(BloodSugarCycleInfo entity) {
        return entity.cycleStartTime;
    }

    /**
     * Always reporting no key makes greenDAO's save() take the insert path instead of update.
     */
    @Override
    protected boolean hasKey(BloodSugarCycleInfo entity) {
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
