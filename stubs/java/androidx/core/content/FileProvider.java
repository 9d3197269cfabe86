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
import java.io.IOException;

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
            String path;
            String rootPath;
            try {
                path = file.getCanonicalPath();
                rootPath = root.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve " + file, e);
            }
            if (!path.startsWith(rootPath + "/")) {
                throw new IllegalArgumentException("Not in the external cache: " + file);
            }
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath("external_cache/" + Uri.encode(path.substring(rootPath.length() + 1), "/"))
                    .build();
        }

        public File getFileForUri(Uri uri) throws FileNotFoundException {
            String path = uri.getPath();
            if (path == null || !path.startsWith("/external_cache/")) {
                throw new FileNotFoundException("Unknown URI " + uri);
            }
            try {
                File file = new File(root, path.substring("/external_cache/".length())).getCanonicalFile();
                if (!file.getPath().startsWith(root.getCanonicalPath() + "/")) {
                    throw new FileNotFoundException("Not in the external cache: " + uri);
                }
                return file;
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }
    }

    public static PathStrategy getPathStrategy(Context context, String authority) {
        return new PathStrategy(authority, context.getExternalCacheDir());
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
        File file;
        try {
            file = getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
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
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
