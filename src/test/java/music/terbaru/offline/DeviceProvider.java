/*
 * In-memory content provider the tests register under the media and contacts authorities: insert
 * appends rows, query and update find rows through matching, and delete removes nothing. Because
 * query and update share matching, a row the player inserts can later be read or changed with the
 * same kind of selection.
 */
package music.terbaru.offline;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media or contacts provider, as far as the player uses it: rows kept in memory, a
 * selection of the form "column = ?", and a bare query on an item's Uri for that item.
 */
public class DeviceProvider extends ContentProvider {
    final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private List<ContentValues> matching(Uri uri, String selection, String[] args) {
        // Without a selection the Uri's last segment is matched against _id, so a query on .../1
        // finds the first inserted row. With "title = ?" the column is title and the value
        // args[0]; only the text before the first '=' counts.
        String column = selection == null ? "_id" : selection.split("=")[0].trim();
        String wanted = selection == null ? uri.getLastPathSegment() : args[0];
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            // Compares as strings, so an _id stored as the Integer 1 matches "1"; a row lacking
            // the column never matches.
            if (wanted.equals(row.getAsString(column))) {
                found.add(row);
            }
        }
        return found;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A null projection returns only _id and _data; a column a row lacks comes back null.
        String[] columns = projection == null ? new String[] {"_id", "_data"} : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : matching(uri, selection, args)) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // Ids count from 1 in insert order and agree with the returned Uri: the first insert
        // returns .../1. Since delete removes nothing, size + 1 stays unique.
        row.put("_id", rows.size() + 1);
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<ContentValues> found = matching(uri, selection, args);
        for (ContentValues row : found) {
            // Merges the new values into each matching row, keeping columns not named in them.
            row.putAll(values);
        }
        return found.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "audio/wav";
    }
}
