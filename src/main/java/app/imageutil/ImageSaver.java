/*
 * Decodes Base64 text into a Bitmap and writes it as a JPEG at quality 100 to the given path.
 * saveBase64AsJpeg returns false when creating the file, opening the stream, or flushing and
 * closing throws; the exception is printed, not rethrown.
 */
package app.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    public static Bitmap decodeBase64Bitmap(String base64) {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static boolean saveBase64AsJpeg(String base64, String path) {
        File file = new File(path);
        try {
            // createNewFile returning false for an existing file is ignored, and the
            // FileOutputStream then truncates that file.
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }


        Bitmap bitmap = decodeBase64Bitmap(base64);
        if (bitmap == null) { // not a picture: nothing to write
            return false;
        }

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
