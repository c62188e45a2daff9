/*
 * Stand-in for afinal's net.tsz.afinal.FinalDb (outside library): stores beans in Android's SQLite, one table
 * per bean class (named after the class), one column per field (String, numbers, booleans, java.util.Date as
 * milliseconds), the field "id" as the row's key. Values are written as parameters; the where/orderBy text
 * the callers give is used as given.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinalDb {
	private final SQLiteDatabase db;
	private final Set<Class<?>> tables = new HashSet<Class<?>>();

	private FinalDb(Context context, String dbName) {
		db = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
	}

	/**
	 * afinal's create keeps one FinalDb per database name and returns that same instance on later
	 * calls, whereas this stub opens a new instance on each call, and each instance has its own
	 * record of which tables it has created.
	 */
	public static FinalDb create(Context context, String dbName) {
		return new FinalDb(context, dbName);
	}

	public void save(Object entity) {
		String table = checkTable(entity.getClass());
		ContentValues values = values(entity);
		Field id = idField(entity.getClass());
		if (id != null && isUnset(get(id, entity))) {
			values.remove("id");
		}
		long rowId = db.insert(table, null, values);
		// afinal's save leaves the entity's id untouched, and only its saveBindId writes the new
		// key back; this stub's save sets an unset (null or 0) id to the inserted row id itself.
		if (id != null && rowId != -1 && isUnset(get(id, entity))) {
			set(id, entity, rowId);
		}
	}

	public void update(Object entity) {
		String table = checkTable(entity.getClass());
		ContentValues values = values(entity);
		values.remove("id");
		db.update(table, values, "id = ?", new String[] { String.valueOf(get(idField(entity.getClass()), entity)) });
	}

	public void delete(Object entity) {
		String table = checkTable(entity.getClass());
		db.delete(table, "id = ?", new String[] { String.valueOf(get(idField(entity.getClass()), entity)) });
	}

	public <T> List<T> findAll(Class<T> clazz, String orderBy) {
		return query(clazz, null, orderBy);
	}

	public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
		return query(clazz, strWhere, null);
	}

	private <T> List<T> query(Class<T> clazz, String where, String orderBy) {
		String table = checkTable(clazz);
		List<T> list = new ArrayList<T>();
		Cursor c = db.query(table, null, where, null, null, null, orderBy);
		try {
			while (c.moveToNext()) {
				T entity = clazz.getDeclaredConstructor().newInstance();
				for (Field f : fields(clazz)) {
					int i = c.getColumnIndex(f.getName());
					if (i >= 0 && !c.isNull(i)) {
						set(f, entity, read(c, i, f.getType()));
					}
				}
				list.add(entity);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			c.close();
		}
		return list;
	}

	private String checkTable(Class<?> clazz) {
		String table = clazz.getName().replace('.', '_');
		if (tables.add(clazz)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
					+ " (id INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Field f : fields(clazz)) {
				if (!f.getName().equals("id")) {
					sql.append(", ").append(f.getName()).append(sqlType(f.getType()));
				}
			}
			db.execSQL(sql.append(')').toString());
		}
		return table;
	}

	private static List<Field> fields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()
						&& sqlType(f.getType()) != null) {
					f.setAccessible(true);
					list.add(f);
				}
			}
		}
		return list;
	}

	private static Field idField(Class<?> clazz) {
		for (Field f : fields(clazz)) {
			if (f.getName().equals("id")) {
				return f;
			}
		}
		return null;
	}

	private static String sqlType(Class<?> t) {
		if (t == String.class) {
			return " TEXT";
		}
		if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
				|| t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) {
			return " INTEGER";
		}
		if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
			return " REAL";
		}
		return null;
	}

	private static ContentValues values(Object entity) {
		ContentValues v = new ContentValues();
		for (Field f : fields(entity.getClass())) {
			Object o = get(f, entity);
			String k = f.getName();
			if (o == null) {
				v.putNull(k);
			} else if (o instanceof Date) {
				v.put(k, ((Date) o).getTime());
			} else if (o instanceof Boolean) {
				v.put(k, (Boolean) o ? 1 : 0);
			} else if (o instanceof Double || o instanceof Float) {
				v.put(k, ((Number) o).doubleValue());
			} else if (o instanceof Number) {
				v.put(k, ((Number) o).longValue());
			} else {
				v.put(k, o.toString());
			}
		}
		return v;
	}

	private static Object read(Cursor c, int i, Class<?> t) {
		if (t == String.class) {
			return c.getString(i);
		}
		if (t == int.class || t == Integer.class) {
			return c.getInt(i);
		}
		if (t == long.class || t == Long.class) {
			return c.getLong(i);
		}
		if (t == short.class || t == Short.class) {
			return c.getShort(i);
		}
		if (t == boolean.class || t == Boolean.class) {
			return c.getInt(i) != 0;
		}
		if (t == Date.class) {
			return new Date(c.getLong(i));
		}
		if (t == float.class || t == Float.class) {
			return c.getFloat(i);
		}
		return c.getDouble(i);
	}

	private static boolean isUnset(Object id) {
		return id == null || (id instanceof Number && ((Number) id).longValue() == 0);
	}

	private static Object get(Field f, Object entity) {
		try {
			return f.get(entity);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static void set(Field f, Object entity, Object value) {
		try {
			Class<?> t = f.getType();
			if (value instanceof Long && (t == int.class || t == Integer.class)) {
				value = ((Long) value).intValue();
			}
			f.set(entity, value);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
