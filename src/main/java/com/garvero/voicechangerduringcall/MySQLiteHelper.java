/*
 * Keeps the app's settings and saved files in one SQLite database of six tables, each an
 * autoincrement id plus one or two text columns. onCreate builds every table with one default row.
 * The Update methods, UpdateGenerType and AddFile append rows rather than change one. Each
 * single-value getter walks all rows and returns the last row the cursor yields, so the newest
 * insert acts as the current setting. The Drop methods empty a table with DELETE but keep it,
 * after which the getters fall back to their built-in defaults. Each method that touches the
 * database opens the writable handle and closes it before returning.
 */
package com.garvero.voicechangerduringcall;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class MySQLiteHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "DBPackageName";

    /**
     * SQLiteOpenHelper calls onCreate the first time this database file is opened and onUpgrade
     * when the stored version is below DATABASE_VERSION.
     */
    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onCreate run again from onUpgrade without failing on tables that
        // already exist.
        String query = "CREATE TABLE IF NOT EXISTS " + "FilesTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "file_name" + " VARCHAR, "
                + "file_value" + " VARCHAR" + ");";
        db.execSQL(query);

        //INSERT DEFAULT FILE
        query = "INSERT INTO " + "FilesTable"+ " VALUES("
                +"NULL" + "," + "'file0'" + "," + "'value0'"
                + ");";
        db.execSQL(query);

        query = "CREATE TABLE IF NOT EXISTS " + "IncomingCallTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "status" + " VARCHAR" + ");";
        db.execSQL(query);

        // With this default row, GetIncomingCallTableStatus returns "show" until a newer status
        // row is appended.
        String INSERT_DATA = "INSERT INTO " + "IncomingCallTable"+ " VALUES("
                +"NULL" + "," + "'show'"
                + ");";
        db.execSQL(INSERT_DATA);



        query = "CREATE TABLE IF NOT EXISTS " + "OutgoingCallTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "status" + " VARCHAR" + ");";
        db.execSQL(query);

        INSERT_DATA = "INSERT INTO " + "OutgoingCallTable"+ " VALUES("
                +"NULL" + "," + "'show'"
                + ");";
        db.execSQL(INSERT_DATA);


        query = "CREATE TABLE IF NOT EXISTS " + "GenderTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "gender" + " VARCHAR" + ");";
        db.execSQL(query);

        INSERT_DATA = "INSERT INTO " + "GenderTable"+ " VALUES("
                +"NULL" + "," + "'female'"
                + ");";
        db.execSQL(INSERT_DATA);


        query = "CREATE TABLE IF NOT EXISTS " + "OutgoingCallVoiceTypeTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "voice_type" + " VARCHAR" + ");";
        db.execSQL(query);

        INSERT_DATA = "INSERT INTO " + "OutgoingCallVoiceTypeTable"+ " VALUES("
                +"NULL" + "," + "'Young Girl Voice Type'"
                + ");";
        db.execSQL(INSERT_DATA);


        query = "CREATE TABLE IF NOT EXISTS " + "IncomingCallVoiceTypeTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "voice_type" + " VARCHAR" + ");";
        db.execSQL(query);

        INSERT_DATA = "INSERT INTO " + "IncomingCallVoiceTypeTable"+ " VALUES("
                +"NULL" + "," + "'Young Girl Voice Type'"
                + ");";
        db.execSQL(INSERT_DATA);



        // ShowToast only writes to the log, so it can be called here without a Context.
        ShowToast("table created");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // After the drop, onCreate reruns: IF NOT EXISTS keeps existing tables and rows, and its
        // inserts add one more default row to each table.
        db.execSQL("DROP TABLE IF EXISTS UserTable");
        onCreate(db);
    }


    public void UpdateGenerType(String gender_type){
        SQLiteDatabase db = this.getWritableDatabase();

        // Creating the table if it is missing lets the insert below succeed even on a database
        // where the table is absent.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "GenderTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "gender" + " VARCHAR" + ");");

        //INSERT DATA
        String INSERT_DATA = "INSERT INTO " + "GenderTable" + " VALUES("
                +"NULL" + "," + "?" + ");";
        // The value is bound through a ? placeholder, so quotes in it cannot change the statement;
        // String.valueOf turns a null argument into the text "null".
        db.execSQL(INSERT_DATA, new Object[]{String.valueOf(gender_type)});
        ShowToast("GNDER TYPE ADDED successfuly: "+gender_type);
        db.close();
    }



    public void AddFile(String file_name,String file_value){
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "CREATE TABLE IF NOT EXISTS " + "FilesTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "file_name" + " VARCHAR, "
                + "file_value" + " VARCHAR" + ");";
        db.execSQL(query);

        //INSERT FILE DATA
        query = "INSERT INTO " + "FilesTable"+ " VALUES("
                +"NULL" + "," + "?,"
                + "?" + ");";
        // Both values are bound in column order (file_name, then file_value); the id is left to
        // SQLite.
        db.execSQL(query, new Object[]{String.valueOf(file_name), String.valueOf(file_value)});
        ShowToast("NEW FILE added successfuly");
        db.close();
    }
    public void Update_Incoming_Call_Status(String status){
        SQLiteDatabase db = this.getWritableDatabase();


        String query = "CREATE TABLE IF NOT EXISTS " + "IncomingCallTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "status" + " VARCHAR" + ");";
        db.execSQL(query);

        query = "INSERT INTO " + "IncomingCallTable"+ " VALUES("
                +"NULL" + "," + "?"
                + ");";
        // The status is appended, not overwritten. For example, after rows "show" then "dont
        // show", GetIncomingCallTableStatus reads back "dont show".
        db.execSQL(query, new Object[]{String.valueOf(status)});
        ShowToast("Incoming call status updated added successfuly to: "+status);
        db.close();
    }
    public void Update_Outgoing_Call_Status(String status){
        SQLiteDatabase db = this.getWritableDatabase();


        String query = "CREATE TABLE IF NOT EXISTS " + "OutginCallTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "status" + " VARCHAR" + ");";
        db.execSQL(query);

        //INSERT DATA
        query = "INSERT INTO " + "OutgoingCallTable"+ " VALUES("
                +"NULL" + "," + "?"
                + ");";
        // The row goes into OutgoingCallTable, the table GetOutgoingCallTableStatus reads.
        db.execSQL(query, new Object[]{String.valueOf(status)});
        ShowToast("Outgoing call status updated added successfuly to: "+status);
        db.close();
    }


    public void Update_Outgoing_Call_VoiceType(String status){
        SQLiteDatabase db = this.getWritableDatabase();


        String query = "CREATE TABLE IF NOT EXISTS " + "OutgoingCallVoiceTypeTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "voice_type" + " VARCHAR" + ");";
        db.execSQL(query);

        //INSERT DATA
        query = "INSERT INTO " + "OutgoingCallVoiceTypeTable"+ " VALUES("
                +"NULL" + "," + "?"
                + ");";
        // Appending makes this value the one GetOutogingCallVoiceType returns next.
        db.execSQL(query, new Object[]{String.valueOf(status)});
        ShowToast("Outgoing call VOICE TYPE updated added successfuly to: "+status);
        db.close();
    }

    public void Update_Incoming_Call_VoiceType(String status){
        SQLiteDatabase db = this.getWritableDatabase();


        String query = "CREATE TABLE IF NOT EXISTS " + "IncomingCallVoiceTypeTable"+ "("
                + "id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "voice_type" + " VARCHAR" + ");";
        db.execSQL(query);

        //INSERT DATA
        query = "INSERT INTO " + "IncomingCallVoiceTypeTable"+ " VALUES("
                +"NULL" + "," + "?"
                + ");";
        // Appending makes this value the one GetIncomingCallVoiceType returns next.
        db.execSQL(query, new Object[]{String.valueOf(status)});
        ShowToast("INCOMING CALL call VOICE TYPE updated added successfuly to: "+status);
        db.close();
    }

    public void DropIncomingCallVoiceTypeTable(){
        SQLiteDatabase db = this.getWritableDatabase();

        // DELETE without WHERE empties the table but keeps its schema, so later inserts work
        // without recreating it. Until then, GetIncomingCallVoiceType returns its default.
        String deleteQuery = "DELETE FROM IncomingCallVoiceTypeTable ";
        db.execSQL(deleteQuery);
        db.close();
        Log.d("DELTIING. INCOMING VOICE TYPE TABLE gender..", "Incoming call-table Deleted successfulys");

    }
    public void DropOutGoingCallVoiceTypeTable(){
        SQLiteDatabase db = this.getWritableDatabase();

        // The table stays in place; GetOutogingCallVoiceType returns "Young Girl Voice Type" until
        // a new row is added.
        String deleteQuery = "DELETE FROM OutgoingCallVoiceTypeTable ";
        db.execSQL(deleteQuery);
        db.close();
        Log.d("DELTIING. INCOMING VOICE TYPE TABLE gender..", "Incoming call-table Deleted successfulys");

    }

    public void DropGenderTable(){
        SQLiteDatabase db = this.getWritableDatabase();

        // With the table empty, GetGenderType falls back to "female".
        String deleteQuery = "DELETE FROM GenderTable ";
        db.execSQL(deleteQuery);
        db.close();
        Log.d("DELTIING. gender..", "Incoming call-table Deleted successfulys");

    }

    public void Drop_IncomingCall_Table(){
        SQLiteDatabase db = this.getWritableDatabase();

        // With no rows left, GetIncomingCallTableStatus returns "dont show", so the call receiver
        // stops opening the app screen.
        String deleteQuery = "DELETE FROM IncomingCallTable ";
        db.execSQL(deleteQuery);
        db.close();
        Log.d("DELTIING...", "Incoming call-table Deleted successfulys");

    }



    public void Drop_OutgoingCall_Table(){
        SQLiteDatabase db = this.getWritableDatabase();

        // With no rows left, GetOutgoingCallTableStatus returns "dont show".
        String deleteQuery = "DELETE FROM OutgoingCallTable ";
        db.execSQL(deleteQuery);
        db.close();
        Log.d("DELTIING...", "OUT-GOING-CALL call-table Deleted successfulys");

    }
    public void DeleteFile(String file_name){
        SQLiteDatabase db = this.getWritableDatabase();

        // Every row with a matching file_name is removed, so duplicate names all go at once; a
        // name with no match changes nothing.
        String deleteQuery = "DELETE FROM FilesTable WHERE file_name=?";
        db.execSQL(deleteQuery, new Object[]{String.valueOf(file_name)});
        db.close();
        Log.d("DELTIING...", "LANGUAGE Deleted successfulys");

    }

    public String GetIncomingCallVoiceType(){
        // This default is returned only when the table has no rows and the loop never runs.
        String to_return ="Young Girl Voice Type";
        String query = "SELECT * FROM " +"IncomingCallVoiceTypeTable";
        // The writable handle is used even though this method only reads.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // SELECT * returns columns in table order, so index 1 is voice_type (index 0 is
                // id). Each pass overwrites the previous value, leaving the last row's value; the
                // ""+ turns a SQL NULL into "null".
                to_return = ""+ cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return to_return;
    }
    public String GetOutogingCallVoiceType(){
        String to_return ="Young Girl Voice Type";
        String query = "SELECT * FROM " +"OutgoingCallVoiceTypeTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                to_return = ""+ cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return to_return;
    }

    public String GetGenderType(){
        // "female" is returned only when GenderTable is empty.
        String to_return ="female";
        String query = "SELECT * FROM " +"GenderTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // Index 1 is the gender column; as in the other getters, the last row read wins.
                to_return = ""+ cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return to_return;
    }

    public String GetIncomingCallTableStatus(){
        // An empty table gives "dont show", which fails the receiver's equalsIgnoreCase("show")
        // test.
        String to_return ="dont show";
        String query = "SELECT * FROM " +"IncomingCallTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                to_return = ""+ cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return to_return;
    }

    public String GetOutgoingCallTableStatus(){
        // An empty table gives "dont show" rather than null.
        String to_return ="dont show";
        String query = "SELECT * FROM " +"OutgoingCallTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                to_return = ""+ cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return to_return;
    }

    public ArrayList<String> GetFileNames(){
        // Unlike the single-value getters, this one keeps every row and returns an empty list when
        // the table has no rows.
        ArrayList<String> filenames=new ArrayList<String>();
        String query = "SELECT * FROM " +"FilesTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // Index 1 is file_name. The list follows the cursor's row order, which is the same
                // scan GetFileValues runs, so matching indexes pair a name with its value.
                filenames.add(""+ cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return filenames;
    }

    public ArrayList<String> GetFileValues(){
        ArrayList<String> filevalues=new ArrayList<String>();
        String query = "SELECT * FROM " +"FilesTable";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // Index 2 is file_value, the third column after id and file_name.
                filevalues.add(""+ cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return filevalues;
    }

    /**
     * No toast is shown: the text is logged at error level under the tag "Message", and the ""+
     * guards against a null argument.
     */
    public void ShowToast(String input){
        Log.e("Message", "" + input);
    }

}
