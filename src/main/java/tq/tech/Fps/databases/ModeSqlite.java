/*
 * Stores user-defined modes in SQLite, one row per mode with an auto-assigned id, a name, a title,
 * an image position and several settings kept as text. Mode objects go in through addMode, are
 * rewritten by id in updateMode, are removed by name in deleteModeSql and are read back all at
 * once by getAllMode. The same string names both the database and its table.
 */
package tq.tech.Fps.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import tq.tech.Fps.modules.Mode;

public class ModeSqlite extends SQLiteOpenHelper {

    private static final int VERSION = 1;

    private static final String DATA_NAME = "Setting_mode";

    private static final String COLUMN_ID = "Id";
    private static final String COLUMN_NAME_MODE = "Name_mode";
    private static final String COLUMN_TITLE = "Title";
    private static final String COLUMN_POSITION_IMAGE = "Postion";
    private static final String COLUMN_MOBIDATA = "Mobidata";
    private static final String COLUMN_BLUETOOTH = "Bluetooth";
    private static final String COLUMN_BRIGHY = "Brighy";
    private static final String COLUMN_ROTATION = "Rotation";
    private static final String COLUMN_AUTO_BACK_UP = "Back_up";
    private static final String COLUMN_SOUND = "Sound";

    public ModeSqlite(Context context) {
        super(context, DATA_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The column order in this statement fixes the indexes 0 to 9 that getAllMode reads, so
        // any change here must be matched there.
        String sQuery="CREATE TABLE " + DATA_NAME + " ( "
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + COLUMN_NAME_MODE + " TEXT ,"
                + COLUMN_TITLE + " TEXT ,"
                + COLUMN_POSITION_IMAGE + " TEXT ,"
                + COLUMN_MOBIDATA + " TEXT ,"
                + COLUMN_BLUETOOTH + " TEXT ,"
                + COLUMN_BRIGHY + " TEXT ,"
                + COLUMN_ROTATION + " TEXT ,"
                + COLUMN_AUTO_BACK_UP + " TEXT ,"
                + COLUMN_SOUND + " TEXT ) ";
        sqLiteDatabase.execSQL(sQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Dropping and recreating the table on any version change discards every stored mode
        // rather than migrating it.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DATA_NAME);
        onCreate(sqLiteDatabase);
    }

    /**
     * Gives callers a writable handle to the same database the other methods use.
     */
    public SQLiteDatabase open(){
        return this.getWritableDatabase();
    }

    public ArrayList<Mode> getAllMode(){
        ArrayList<Mode> modes = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + DATA_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()){
            do {
                Mode mode = new Mode();
                // The id comes from the AUTOINCREMENT column and is what updateMode matches on.
                mode.sId = cursor.getInt(0);
                mode.sNameMode = cursor.getString(1);
                mode.sTitle =cursor.getString(2);
                // The image position is kept as TEXT but written from an int, so parseInt turns it
                // back; for example, a stored "3" gives 3. The adapter uses this value as an index
                // into its icon array, so it must stay within that array.
                mode.iPosition =Integer.parseInt( cursor.getString(3));
                mode.sMobidata =cursor.getString(4);
                mode.sBluetooth =cursor.getString(5);
                mode.sBrighy =cursor.getString(6);
                mode.sRotation =cursor.getString(7);
                mode.sAutoBackUp =cursor.getString(8);
                mode.sSound =cursor.getString(9);
                modes.add(mode);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return modes;
    }

    public boolean addMode(Mode mode){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NAME_MODE,mode.sNameMode);
        contentValues.put(COLUMN_TITLE,mode.sTitle);
        // No id is put, so SQLite assigns the next AUTOINCREMENT value; mode.sId is not updated
        // with it.
        contentValues.put(COLUMN_POSITION_IMAGE,mode.iPosition);
        contentValues.put(COLUMN_MOBIDATA,mode.sMobidata);
        contentValues.put(COLUMN_BLUETOOTH,mode.sBluetooth);
        contentValues.put(COLUMN_BRIGHY,mode.sBrighy);
        contentValues.put(COLUMN_ROTATION,mode.sRotation);
        contentValues.put(COLUMN_AUTO_BACK_UP,mode.sAutoBackUp);
        contentValues.put(COLUMN_SOUND,mode.sSound);

        long insert = db.insert(DATA_NAME,null,contentValues);

        // A result of -1 is the failure.
        if (insert == -1){
            return false;
        }else {
            return true;
        }
    }

    public boolean updateMode(Mode mode){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_NAME_MODE,mode.sNameMode);
        contentValues.put(COLUMN_TITLE,mode.sTitle);
        contentValues.put(COLUMN_POSITION_IMAGE,mode.iPosition);
        contentValues.put(COLUMN_MOBIDATA,mode.sMobidata);
        contentValues.put(COLUMN_BLUETOOTH,mode.sBluetooth);
        contentValues.put(COLUMN_BRIGHY,mode.sBrighy);
        contentValues.put(COLUMN_ROTATION,mode.sRotation);
        contentValues.put(COLUMN_AUTO_BACK_UP,mode.sAutoBackUp);
        contentValues.put(COLUMN_SOUND,mode.sSound);

        // update returns the number of rows changed. Since Id is the primary key, this is 0 or 1,
        // and 0 means no row has mode.sId.
        long update = db.update(DATA_NAME, contentValues, COLUMN_ID + " = ?", new String[]{String.valueOf(mode.sId)});
        if (update ==0){
            return false;
        }else {
            return true;
        }
    }

    public void deleteModeSql(String name_mode){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // This matches on the name, not the id, and the name column has no unique constraint, so
        // every mode with this name is removed.
        sqLiteDatabase.delete(DATA_NAME,COLUMN_NAME_MODE + "=?",new String[]{name_mode});
    }

    // Number of stored modes
    public int getModeCount(){
        SQLiteDatabase database = this.getReadableDatabase();
        // Counts by selecting every row and reading the cursor's row count; an empty table gives
        // 0.
        Cursor cursor = database.rawQuery("SELECT  * FROM " +DATA_NAME,null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }


}
