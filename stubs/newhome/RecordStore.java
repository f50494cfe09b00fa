// Stand-in for the one-key login SDK's record database: the log records EventReporter stores until
// an upload confirms them, in one SQLite table, oldest first. typeList is a comma-separated list
// of record types ("1" or "1,2"); the mobile-data quota is the caller's (EventReporter.upload).
package newhome;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordStore extends SQLiteOpenHelper {
    private static volatile RecordStore instance;

    private RecordStore(Context context) {
        super(context.getApplicationContext(), "sso_records.db", null, 1);
    }

    public static RecordStore getInstance(Context context) {
        if (instance == null) {
            synchronized (RecordStore.class) {
                if (instance == null) {
                    instance = new RecordStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, content TEXT, flag INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void insert(LogRequest record) {
        ContentValues values = new ContentValues();
        values.put("type", record.getType());
        values.put("content", record.getContent());
        values.put("flag", record.getFlag());
        record.setId(getWritableDatabase().insert("records", null, values));
    }

    public ArrayList<LogRequest> queryFlowLimited(String typeList) {
        return query(typeList);
    }

    public ArrayList<LogRequest> queryUnlimited(String typeList) {
        return query(typeList);
    }

    public synchronized void delete(List<LogRequest> records) {
        SQLiteDatabase db = getWritableDatabase();
        for (LogRequest record : records) {
            db.delete("records", "id = ?", new String[]{String.valueOf(record.getId())});
        }
    }

    private synchronized ArrayList<LogRequest> query(String typeList) {
        String[] types = typeList.split(",");
        String marks = String.join(",", Collections.nCopies(types.length, "?"));
        ArrayList<LogRequest> records = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("records", new String[]{"id", "type", "content", "flag"},
                "type IN (" + marks + ")", types, null, null, "id")) {
            while (cursor.moveToNext()) {
                LogRequest record = new LogRequest();
                record.setId(cursor.getLong(0));
                record.setType(cursor.getInt(1));
                record.setContent(cursor.getString(2));
                record.setFlag(cursor.getInt(3));
                records.add(record);
            }
        }
        return records;
    }
}
