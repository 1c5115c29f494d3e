/*
 * Creates the local SQLite schema and offers one raw query helper. Android calls onCreate the
 * first time the database is opened, which creates the user_data, course_data and user_info
 * tables. getAll builds a SELECT from optional WHERE and ORDER BY fragments and runs it on a
 * readable handle, returning the live Cursor.
 */
package cn.dordanor.yikao.dbhelper;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	private static final int VERSION = 1;
	private static final String DB_NAME = "oxygen";
	private static final String User_DATA = "user_data";
	private static final String Course_DATA = "course_data";
	private static final String User_INFO = "user_info";

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
		super(context, name, factory, 2);
	}

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version, DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version, errorHandler);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS means a repeated run leaves existing tables untouched. UNIQUE(cid) makes
		// SQLite reject a second row with the same cid under the default conflict rule; user_info
		// does the same on userid.
		String sql = "CREATE TABLE IF NOT EXISTS user_data (id INTEGER primary key AUTOINCREMENT,cid Integer,cname vchar(300),UNIQUE(cid))";
		db.execSQL(sql);
		String sql_1 = "CREATE TABLE IF NOT EXISTS course_data (id INTEGER primary key AUTOINCREMENT, title vchar(300),cid Integer, tid Integer, path vchar(300),UNIQUE(cid))";
		db.execSQL(sql_1);
		String sql_2 = "CREATE TABLE IF NOT EXISTS user_info (id INTEGER primary key AUTOINCREMENT, userid vchar(300),nickname vchar(300),imgpath vchar(300),UNIQUE(userid))";
		db.execSQL(sql_2);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * Fragments are appended verbatim after their keywords, so they must not include them. For
	 * example, where "id > 3" and order "time DESC" give "SELECT id, time, pi, spo2, bpm FROM data
	 * WHERE id > 3 ORDER BY time DESC". A null fragment drops its clause. The caller must close
	 * the returned Cursor.
	 */
	public Cursor getAll(String where, String order) {
		StringBuilder sql = new StringBuilder("SELECT ");
		sql.append("id, time, pi, spo2, bpm");
		sql.append(" FROM ").append("data");
		if (where != null) {
			sql.append(" WHERE ");
			sql.append(where);
		}
		if (order != null) {
			sql.append(" ORDER BY ");
			sql.append(order);
		}
		String s = sql.toString();
		return getReadableDatabase().rawQuery(s, null);
	}
}
