/*
 * Keeps a local SQLite list of book ID strings in a single table of the LibraryBookIDS database.
 * Rows are added by insert_Bookids or savebookids, read back as Cursors, and removed by book ID.
 * Each Cursor returned stays open, and the caller must close it.
 */
package com.caldalia.school.caldalia.library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelperLibrary extends SQLiteOpenHelper {
    public static final String TABLE_BookIDS= "TableBookids";
    private static final String DATABASE_NAME = "LibraryBookIDS";
    private static final int DATABASE_Version = 1;
    private static final String RowID ="RowID";
    private static final String BookID ="BookID";


    private Context context;
    /**
     * RowID is assigned by SQLite. BookID has no UNIQUE constraint, so the same ID can be stored
     * more than once unless callers check CheckUniquebookidInfo first.
     */
    private static final String TableBookids = "CREATE TABLE " + TABLE_BookIDS + " ("
            + RowID + " INTEGER PRIMARY KEY AUTOINCREMENT" + ", "
            + BookID + " VARCHAR(255) "

            + ")";
    public static SQLiteDatabase database;
    public DBHelperLibrary(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_Version);
        this.context=context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database file is first created at version 1;
        // exceptions are caught and logged, not rethrown.
        try {
            Log.e("TABLE_BookIDS", ">>>> 111111111 " + TableBookids);
            db.execSQL(TableBookids);
            Log.e("TABLE_BookIDS", ">>>> Table created  " + TableBookids);
        } catch (Exception e) {
            Log.e("TABLE_BookIDS", ">>>> " + e.toString());
        }
    }
    /**
     * Inserting record in BookIDs table
     */
    public void insert_Bookids(String BookID1) {

        // Inserts one row holding the given ID; it performs the same insert as savebookids.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(BookID, BookID1);


        // Inserting Row
        db.insert(TABLE_BookIDS, null, values);
        Log.e("DbHelper_permission", ">>>> TABLE_Sections insert :" + values);
        Log.e("TABLE_BookIDS", "inserted" + values);

    }

    public void savebookids(String Bookids) {
        // Gets the data repository in write mode
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(BookID,Bookids);

        db.insert(TABLE_BookIDS,null,contentValues);
        Log.e("data inserted",contentValues.toString());
    }

    // return all data from TableBookids
    public Cursor getBookids(){
        // Returns every column of every row in table order, with no filter.
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor=db.rawQuery("SELECT * FROM "+TABLE_BookIDS+" ",null);
        return  cursor;
    }
    //check already available bookid exist or not
    public Cursor CheckUniquebookidInfo(String bookid) {
        // Matches exact BookID values through a bound ? argument; a Cursor with getCount() above 0
        // means the ID is already stored. String.valueOf turns a null argument into the text null,
        // which is matched literally.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_BookIDS, null, BookID + "=?", new String[]{String.valueOf(bookid)}, null, null, null, null);

        return cursor;
    }

    /**
     * Same rows as getBookids, fetched through query() instead of a raw SQL string.
     */
    public Cursor CheckUniquebookidInfo1() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.query(TABLE_BookIDS, null, null, null, null, null, null, null);

        return cursor;
    }

    // No migration on DB upgrade
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    //Delete row from tablebookids
    public void deleteBookids(String Id) {
        // Removes every row whose BookID equals Id, duplicates included; an ID that is not stored
        // deletes nothing and raises no error.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_BookIDS, BookID + "=?", new String[]{String.valueOf(Id)});
        Log.e("delete", "row deleted from "
                + TABLE_BookIDS + " @ "
                + Id);
    }


}
