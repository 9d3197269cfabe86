package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for androidx FileProvider: serves files of the app's external cache directory as
 * content://{authority}/external_cache/{path} URIs (read through openFile, query and getType).
 */
public class FileProvider extends ContentProvider {

    /** Maps files under the external cache directory to content URIs and back. */
    public static final class PathStrategy {
        private final String authority;
        private final File root;

        PathStrategy(String authority, File root) {
            this.authority = authority;
            this.root = root;
        }

        public Uri getUriForFile(File file) {
            // A file outside the root is not refused here: relativize then gives back its whole
            // path, where the library's FileProvider throws IllegalArgumentException.
            String path = root.toURI().relativize(file.toURI()).getPath();
            return new Uri.Builder().scheme("content").authority(authority)
                    .path("external_cache/" + path).build();
        }

        public File getFileForUri(Uri uri) {
            return new File(root, uri.getPath().substring("/external_cache/".length()));
        }
    }

    private static PathStrategy getPathStrategy(Context context, String authority) {
        return new PathStrategy(authority, context.getExternalCacheDir());
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return getPathStrategy(context, authority).getUriForFile(file);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
        // Ignores the projection and always returns both columns, unlike the library's
        // FileProvider, which returns only the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws here, where the library's FileProvider deletes the file and returns 1 or 0.
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
