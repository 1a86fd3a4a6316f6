/*
 * save writes each instance field as text: null as NULL, booleans as "1" or "0", strings and
 * numbers by toString, and anything else as JSON. It updates the row remembered for that bean
 * object, or else inserts and remembers the new _id. Queries rebuild beans through the no-argument
 * constructor, read each column by the field's declared type, and remember the row's _id, so
 * saving a queried bean updates its row. Tables are created lazily by table(), once per class per
 * DhDB instance.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// SQLite 上的简单 bean 存储：一个类一张表（表名为类名），每个实例字段一列
public class DhDB {

    private final SQLiteDatabase db;
    /**
     * Classes whose CREATE statement has already run on this instance.
     */
    private final Set<Class<?>> tables = new HashSet<>();
    // 读出或存过的对象对应的行号，save 时据此更新而不是新增
    private final Map<Object, Long> rowIds = Collections.synchronizedMap(new WeakHashMap<Object, Long>());

    public DhDB(Context context) {
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    public void save(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? "1" : "0");
                } else if (v instanceof String || v instanceof Number) {
                    values.put(f.getName(), v.toString());
                } else {
                    values.put(f.getName(), JSON.toJSONString(v));
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = table(bean.getClass());
        Long id = rowIds.get(bean);
        // If the remembered row is gone, for example after deleteAll, the update touches 0 rows
        // and the bean is inserted again under a new id. Beans are matched by their equals and
        // hashCode.
        if (id != null && db.update(table, values, "_id=?", new String[]{id.toString()}) > 0) {
            return;
        }
        rowIds.put(bean, db.insert(table, null, values));
    }

    /**
     * where is raw SQL placed after WHERE, and args bind as text via String.valueOf. For example,
     * (User.class, "uid=?", 5) runs SELECT * FROM User WHERE uid=? LIMIT 1 with "5". Returns null
     * when no row matches.
     */
    public <T> T queryFrist(Class<T> cls, String where, Object... args) {
        String[] params = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            params[i] = String.valueOf(args[i]);
        }
        try (Cursor c = db.rawQuery("SELECT * FROM " + table(cls) + " WHERE " + where + " LIMIT 1", params)) {
            return c.moveToFirst() ? row(c, cls) : null;
        }
    }

    /** Every row of the class's table, in the order they were saved. */
    public <T> List<T> queryAll(Class<T> cls) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT * FROM " + table(cls) + " ORDER BY _id", null)) {
            while (c.moveToNext()) {
                list.add(row(c, cls));
            }
        }
        return list;
    }

    private <T> T row(Cursor c, Class<T> cls) {
        try {
            // Needs an accessible no-argument constructor. Fields whose column is absent or NULL
            // keep the constructor's values.
            T bean = cls.newInstance();
            for (Field f : fields(cls)) {
                int i = c.getColumnIndex(f.getName());
                if (i >= 0 && !c.isNull(i)) {
                    f.set(bean, read(c, i, f));
                }
            }
            rowIds.put(bean, c.getLong(c.getColumnIndex("_id")));
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void deleteAll(Class<?> cls) {
        db.delete(table(cls), null, null);
    }

    private static Object read(Cursor c, int i, Field f) {
        Class<?> t = f.getType();
        if (t == String.class) {
            return c.getString(i);
        } else if (t == int.class || t == Integer.class) {
            return c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            return c.getLong(i);
        } else if (t == boolean.class || t == Boolean.class) {
            // Booleans are saved as "1" or "0", so any non-zero number reads back as true.
            return c.getInt(i) != 0;
        } else if (t == float.class || t == Float.class) {
            return c.getFloat(i);
        } else if (t == double.class || t == Double.class) {
            return c.getDouble(i);
        }
        // Other types are parsed from JSON using the field's generic type, so a List<Item> field
        // gets Item elements back.
        return JSON.parseObject(c.getString(i), f.getGenericType());
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                // Static, transient and synthetic fields, such as an inner class's outer
                // reference, get no column. The list is rebuilt on every call.
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    // 首次用到时建表；数字和布尔列为 NUMERIC，其余为 TEXT
    private synchronized String table(Class<?> cls) {
        // The table name is the simple class name, so classes with the same simple name in
        // different packages share one table.
        String name = cls.getSimpleName();
        // Set.add returns true only the first time, so the CREATE runs once per class here. IF NOT
        // EXISTS leaves an existing table unchanged.
        if (tables.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(cls)) {
                Class<?> t = f.getType();
                boolean numeric = t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class;
                sql.append(", \"").append(f.getName()).append("\" ").append(numeric ? "NUMERIC" : "TEXT");
            }
            db.execSQL(sql.append(")").toString());
        }
        return name;
    }
}
