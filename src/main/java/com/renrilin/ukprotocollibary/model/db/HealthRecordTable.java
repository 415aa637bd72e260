/*
 * Maps one JWHealthData subclass onto an SQLite table through reflection. The constructor collects
 * the type's public instance fields once, creates the table from them and keeps the list. save and
 * query walk that same list, so column names are the field names and each field's type picks its
 * column kind. Rows are keyed on the time and deviceMac fields inherited from JWHealthData. The
 * database handle comes from the caller and is not closed here.
 */
package com.renrilin.ukprotocollibary.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renrilin.ukprotocollibary.v2.entity.JWHealthData;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A table of one kind of health record, a column per public field, one row per band and time: a
 * record synced again replaces the stored one.
 */
class HealthRecordTable<T extends JWHealthData> {
    private final SQLiteDatabase db;
    private final String name;
    private final Class<T> type;
    /**
     * Inherited public fields are included; this one list drives create, save and query, so their
     * columns always line up.
     */
    private final List<Field> fields = new ArrayList<>();

    HealthRecordTable(SQLiteDatabase db, String name, Class<T> type) {
        this.db = db;
        this.name = name;
        this.type = type;
        StringBuilder sql = new StringBuilder("create table IF NOT EXISTS " + name + " (");
        for (Field f : type.getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            fields.add(f);
            Class<?> c = f.getType();
            // String becomes text, float real, and every other type integer; each column is
            // followed by ", " so the key clause closes the list.
            sql.append(f.getName()).append(c == String.class ? " text" : c == float.class ? " real" : " integer").append(", ");
        }
        // The two-column key is what lets CONFLICT_REPLACE in save find and replace an earlier
        // row.
        db.execSQL(sql.append("primary key (time, deviceMac))").toString());
    }

    void save(List<? extends T> records) {
        // One transaction per batch: if any field read throws, setTransactionSuccessful is skipped
        // and endTransaction rolls every row back.
        db.beginTransaction();
        try {
            for (T r : records) {
                ContentValues values = new ContentValues();
                for (Field f : fields) {
                    Object v = f.get(r);
                    // Booleans go in as 1 or 0, which query reads back with == 1.
                    if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
                    if (v == null) values.putNull(f.getName());
                    else if (v instanceof String) values.put(f.getName(), (String) v);
                    else if (v instanceof Float) values.put(f.getName(), (Float) v);
                    else values.put(f.getName(), ((Number) v).longValue());
                }
                // A row with the same time and deviceMac is replaced whole, whatever its userID.
                db.insertWithOnConflict(name, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.endTransaction();
        }
    }

    /** Records of the band (any band when mac is empty) from begin to begin + period, by time. */
    List<T> query(String mac, long begin, long period) {
        boolean anyBand = mac == null || mac.isEmpty();
        String where = "time >= ? and time <= ?" + (anyBand ? "" : " and deviceMac = ?");
        // Both ends are included: begin 0 with period 999 selects times 0 to 999.
        String[] args = anyBand ? new String[]{"" + begin, "" + (begin + period)}
                : new String[]{"" + begin, "" + (begin + period), mac};
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(name, null, where, args, null, null, "time ASC")) {
            while (c.moveToNext()) {
                // Needs a no-argument constructor; any reflective failure is rethrown as
                // IllegalStateException.
                T r = type.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    // A NULL column leaves the field at its default of 0, false or null.
                    if (c.isNull(i)) continue;
                    if (t == String.class) f.set(r, c.getString(i));
                    else if (t == float.class) f.setFloat(r, c.getFloat(i));
                    else if (t == long.class) f.setLong(r, c.getLong(i));
                    else if (t == boolean.class) f.setBoolean(r, c.getInt(i) == 1);
                    else f.setInt(r, c.getInt(i));
                }
                list.add(r);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
