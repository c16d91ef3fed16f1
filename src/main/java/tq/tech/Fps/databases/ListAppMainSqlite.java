/*
 * Keeps a persistent list of apps in one SQLite table keyed by package name, storing name, size,
 * date and a mode id for each as text. AppInfo objects are written by add, read back in bulk by
 * getAll, and changed or removed by package name. add and getAll close the connection when done,
 * and the helper opens it again on the next call.
 */
package tq.tech.Fps.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import tq.tech.Fps.modules.AppInfo;

public class ListAppMainSqlite extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ListAppMainSqlite_manager";
    private static final int VERSION = 1;
    private static final String TABLE_NAME = "ListAppMainSqlite";


    private static final String PACKAGE_NAME = "PackageName";
    private static final String NAME = "Name";
    private static final String SIZE = "Size";
    private static final String DATE = "Date";
    private static final String IDMODE = "IdMode";

    /**
     * The column order here fixes the indexes 0 to 4 that getAllMyListAppMain reads, so adding or
     * moving a column means updating those indexes too.
     */
    private String SQLQuery = "CREATE TABLE " + TABLE_NAME + " ("
            + PACKAGE_NAME + " TEXT primary key, "
            + NAME + " TEXT, "
            + SIZE + " TEXT, "
            + DATE + " TEXT, "
            + IDMODE + " TEXT)";



    public ListAppMainSqlite(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(SQLQuery);
    }

    /**
     * Left empty: with VERSION at 1 there is no older schema, and raising VERSION would reach this
     * method without changing the table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public void addMyListAppMain(AppInfo app){

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(PACKAGE_NAME, app.getsPackageName());
        contentValues.put(NAME, app.getsName());
        contentValues.put(SIZE, app.getsSize());
        contentValues.put(DATE, app.getsDate());
        contentValues.put(IDMODE, app.getsIdMode());


        // Because the package name is the primary key, inserting an app whose package name is
        // already stored is rejected and the existing row stays as it was; the returned row id is
        // not checked.
        sqLiteDatabase.insert(TABLE_NAME, null, contentValues);

        sqLiteDatabase.close();
    }

    public List<AppInfo> getAllMyListAppMain(){

        List<AppInfo> apps = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        String Query = "SELECT * FROM " + TABLE_NAME;

        Cursor cursor = sqLiteDatabase.rawQuery(Query, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                AppInfo appInfo = new AppInfo();
                appInfo.setsPackageName(cursor.getString(0));
                appInfo.setsName(cursor.getString(1));
                appInfo.setsSize(cursor.getString(2));
                appInfo.setsDate(cursor.getString(3));
                // IdMode is stored as TEXT and read with getInt, so SQLite converts the stored
                // text to an integer here.
                appInfo.setsIdMode(cursor.getInt(4));

                apps.add(appInfo);
            } while (cursor.moveToNext());
        }

        cursor.close();
        sqLiteDatabase.close();

        return apps;
    }

    /**
     * Removes the row whose package name equals packageName; an unknown name changes nothing.
     */
    public void deleteMyListAppMain(String packageName){

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        sqLiteDatabase.delete(TABLE_NAME, PACKAGE_NAME + "=?",
                new String [] {packageName});

    }

    /**
     * Finds the row by packageName and may rewrite its package name to app's, which changes the
     * primary key.
     */
    public  void UpdateMyListAppMain(AppInfo app,String packageName){

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PACKAGE_NAME, app.getsPackageName());
        contentValues.put(NAME, app.getsName());
        contentValues.put(SIZE, app.getsSize());
        contentValues.put(DATE, app.getsDate());
        contentValues.put(IDMODE, app.getsIdMode());

        sqLiteDatabase.update(TABLE_NAME, contentValues,
                PACKAGE_NAME + " = ? ", new String[] {packageName});

    }
}
