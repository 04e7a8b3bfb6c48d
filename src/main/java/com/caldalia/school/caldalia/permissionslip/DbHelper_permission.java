/*
 * Opens a local SQLite database for permission slip QR code data and creates two tables in it: a
 * small QR scan table and a wider watchman table with one TEXT column per permission field. The
 * string constants name those columns, but onCreate writes the table definitions out as literal
 * SQL, so renaming a constant does not change the schema. On a version change, onUpgrade drops
 * both tables and creates them again, which loses all stored rows.
 */
package com.caldalia.school.caldalia.permissionslip;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper_permission extends SQLiteOpenHelper {
    static String DATABASE_NAME1 = "qrcodepermissionslip";
    private static final int DATABASE_VERSION = 2;
    // region declaring fields for qrcode
    public static final String QRKEY_ID = "id";
    /**
     * QRKEYID, SCANDATAstatus and the SCANDTA class, name, image and time constants in this region
     * name tbl_watchmandata columns, with QRKEYID as its integer primary key. SCANDATAONE names a
     * column of the QR code table.
     */
    public static final String QRKEYID = "qrcodeidid";
    public static final String SCANDATAONE = "scandataApproved";
    public static final String SCANDTAclass = "studentclassdata";
    public static final String SCANDTAfromtime = "fromtime";
    public static final String SCANDTAtotime = "totime";
    public static final String SCANDTAname = "studentnamedata";
    public static final String SCANDTAimage = "studentimagedata";
    public static final String SCANDATAstatus = "Approved";

    //endregion
    public static final String SCANDTATWO = "scandatafromtime";
    public static final String SCANDTATHREE = "scandatatotime";
    public static final String SCANDTAFOUR = "studentname";
    public static final String SCANDTAFIVE = "studentclass";
    public static final String SCANDTASIX = "studentimage";
    public static final String SCANDTAGuardianName = "GuardianName";
    public static final String SCANDTAPermissionId = "PermissionId";
    public static final String SCANDTASchoolId = "SchoolId";
    public static final String SCANDTAApprovedDate = "ApprovedDate";
    public static final String SCANDTARequestRaisedTo = "RequestRaisedTo";
    public static final String SCANDTARequestRaisedFrom = "RequestRaisedFrom";
    public static final String SCANDTAQrcode = "Qrcode";
    public static final String SCANDTAParentUploadedPhoto_1 = "ParentUploadedPhoto_1";
    public static final String SCANDTAParentUploadedPhoto_1status = "ParentUploadedPhoto_1status";
    public static final String SCANDTAParentUploadedPhoto_2 = "ParentUploadedPhoto_2";
    public static final String SCANDTAParentUploadedPhoto_2status = "ParentUploadedPhoto_2status";
    public static final String SCANDTAWatchmanUploadedPhoto = "WatchmanUploadedPhoto";
    public static final String SCANDTAWatchmanUploadedPhotostatus = "WatchmanUploadedPhotostatus";

    public static final String TABLE_NAME1 = "tbl_qrcodespermissionslip_data";

    public static final String TABLE_NAMEwatchmanstatus = "tbl_watchmandata";
    Cursor mCursor;
    public static SQLiteDatabase database;

    public DbHelper_permission(Context context) {
        // The helper is opened with version 1, and the version stored in the file is compared with
        // this value to decide whether onUpgrade runs.
        super(context, DATABASE_NAME1, null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // This runs only when the database file is first created, and both tables start empty.
        String createQrcodeTable = "CREATE TABLE tbl_qrcodespermissionslip_data (id INTEGER PRIMARY KEY, scandataApproved TEXT, scandatafromtime TEXT, scandatatotime TEXT, studentname TEXT, studentclass TEXT, studentimage TEXT)";

        db.execSQL(createQrcodeTable);
        Log.e("table--", "tablecreated");
        String createWatchmanTable = "CREATE TABLE tbl_watchmandata (qrcodeidid INTEGER PRIMARY KEY, Approved TEXT, fromtime TEXT, totime TEXT, studentnamedata TEXT, studentclassdata TEXT, studentimagedata TEXT, PermissionId TEXT, SchoolId TEXT, GuardianName TEXT, ApprovedDate TEXT, RequestRaisedTo TEXT, RequestRaisedFrom TEXT, Qrcode TEXT, ParentUploadedPhoto_1 TEXT, ParentUploadedPhoto_1status TEXT, ParentUploadedPhoto_2 TEXT, ParentUploadedPhoto_2status TEXT, WatchmanUploadedPhoto TEXT, WatchmanUploadedPhotostatus TEXT)";
        db.execSQL(createWatchmanTable);
        Log.e("table--", "Watchman_data");
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets each drop succeed even when that table was never created, before onCreate
        // builds both tables again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAMEwatchmanstatus);
        onCreate(db);
    }


}
