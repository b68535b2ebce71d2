/*
 * Asks the Android media scanner to scan one file path, then calls an optional callback. The
 * constructor connects right away; once connected the path is scanned, and on completion the
 * connection is closed before the callback runs.
 */
package media.scan;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    private final String path;
    private final ScanCallback callback;
    private final MediaScannerConnection connection;

    public MediaScanClient(Context context, String path, ScanCallback callback) {
        this.path = path;
        this.callback = callback;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer it from the file extension.
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
        if (callback != null) {
            callback.onComplete();
        }
    }

    public interface ScanCallback {
        void onComplete();
    }
}
