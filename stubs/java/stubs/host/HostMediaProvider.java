// Host stand-in for the device's media store (authority "media"), which Robolectric lacks: not part of the app.
// Registered where Robolectric starts the app: Robolectric.setupContentProvider(HostMediaProvider.class, "media").
package stubs.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Rows live in memory, ids from 1 in insert order; each row's _data file holds its bytes. A row inserted without _data
 * gets a new file under the external files dir's Pictures. A collection query lists its non-pending rows in insert
 * order (selection and sort order are not applied).
 */
public class HostMediaProvider extends ContentProvider {
    private final ArrayList<ContentValues> rows = new ArrayList<>();
    private final ArrayList<String> collections = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = rows.size() + 1;
        if (!row.containsKey("_data")) {
            File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String name = row.getAsString("_display_name");
            if (name == null) name = String.valueOf(id);
            if (!name.contains(".") && "image/jpeg".equals(row.getAsString("mime_type"))) name += ".jpg";
            File file = new File(dir, name);
            if (file.exists()) file = new File(dir, id + "_" + name);
            try {
                dir.mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            row.put("_data", file.getPath());
        }
        rows.add(row);
        collections.add(uri.toString());
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"_id", "_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        int one = index(uri);
        for (int i = 0; i < rows.size(); i++) {
            ContentValues r = rows.get(i);
            boolean listed = one >= 0 ? i == one : r != null && collections.get(i).equals(uri.toString())
                    && !Integer.valueOf(1).equals(r.getAsInteger("is_pending"));
            if (!listed) continue;
            Object[] values = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) values[c] = "_id".equals(columns[c]) ? i + 1 : r.get(columns[c]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues r = row(uri);
        if (r == null) return 0;
        r.putAll(values);
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int i = index(uri);
        if (i < 0) return 0;
        new File(rows.set(i, null).getAsString("_data")).delete();
        return 1;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues r = row(uri);
        if (r == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(r.getAsString("_data")), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        ContentValues r = row(uri);
        return r == null ? null : r.getAsString("mime_type");
    }

    /** The row a uri ending in an id names, or null for a collection uri or a deleted row. */
    private ContentValues row(Uri uri) {
        int i = index(uri);
        return i < 0 ? null : rows.get(i);
    }

    private synchronized int index(Uri uri) {
        String last = uri.getLastPathSegment();
        int i = last != null && last.matches("\\d+") ? Integer.parseInt(last) - 1 : -1;
        return i >= 0 && i < rows.size() && rows.get(i) != null ? i : -1;
    }
}
