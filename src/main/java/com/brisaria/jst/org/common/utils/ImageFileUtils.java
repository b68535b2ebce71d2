/*
 * Writes bitmaps to JPEG files and registers images with the system media store. Timestamp names
 * come from formatTimestamp and generateImageFilePath, and generateImageFilePath returns only a
 * file name, one not yet taken in the folder it is given, which callers join to a folder. The
 * compress methods pass a source image through ImageCompressUtils.compressImage, then hand the
 * resulting bitmap to saveBitmapToFile, which writes it under an AC/Image folder and returns the
 * absolute path. saveBitmapToFile works through the static imageDir and imageFile fields, so all
 * callers share them.
 */
package com.brisaria.jst.org.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

import util.ImageCompressUtils;

public class ImageFileUtils {


    /**
     * Resolved once when the class loads, as the external storage root plus AC/Image;
     * saveBitmapToGallery uses it as its target folder.
     */
    private static final String imageDirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "AC/Image";

    /**
     * Static scratch fields that each saveBitmapToFile call sets just before writing, so they hold
     * the folder and file of the latest call.
     */
    private static File imageDir;
    private static File imageFile;

    /**
     * Writes the bitmap into imageDirPath as a JPEG at quality 75, named from the current time in
     * seconds. It then inserts a media store row whose DATA column points at that path and returns
     * the row's Uri, or null if creating or writing the file threw.
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap oldbm) {
        ContentResolver contentResolver = context.getContentResolver();
        long dataTake = System.currentTimeMillis();
        // 1.创建图片名称
        String time = formatTimestamp(dataTake);
        String imageName = time + ".jpg";

        String imagePath = imageDirPath + "/" + imageName;
        OutputStream out = null;
        try {
            // 将bitmap数据写入file文件中
            // 首先判断文件夹是否存在,若不存在则创建
            File file = new File(imageDirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(imageDirPath, imageName);
            // createNewFile returns false when a file of this name already exists, for example
            // after a second call within the same second, and the existing file is then not
            // rewritten; null is returned and no media store row is added.
            if (file.createNewFile()) {
                out = new FileOutputStream(file);
                if (oldbm != null) {
                    oldbm.compress(Bitmap.CompressFormat.JPEG, 75, out);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (FileNotFoundException e) {
            // Both failures return before the media store insert, so no row is added for an image
            // that could not be written.
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // Closing in finally releases the stream on both the success and the failure paths; an
            // error while closing is ignored.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable e) {
            }
        }
        // 2.创建图片属性map
        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.Media.TITLE, imageName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dataTake);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        values.put(MediaStore.Images.Media.DATA, imagePath);

        // 3.添加到系统媒体库
        Uri result = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        return result;
    }




    /**
     * Resolves a file path from the Uri and compresses that image with width 750, height 1280 and
     * a freshly named target File. It then saves the returned bitmap through saveBitmapToFile
     * under another generated name; null means the save threw IOException.
     */
    public static String compressUriToFile(Context context, Uri uri) {
        String path = ImageCompressUtils.getPathFromUri(context, uri);
        File futureStudioIconFile = new File(generateImageFilePath(null));
        int width = 750;
        int height = 1280;
        Bitmap bitmap = ImageCompressUtils.compressImage(path, width, height, futureStudioIconFile);
        String recordString;
        if (bitmap == null) {
            return null;
        }
        try {
            recordString = saveBitmapToFile(context, bitmap);
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }
        return recordString;
    }

    /**
     * Follows the same flow as compressUriToFile but starts from a path, and it returns null early
     * when compressImage gives no bitmap.
     */
    public static String compressPathToFile(Context context, String path) {
        String imgUrl = generateImageFilePath(null);
        File futureStudioIconFile = new File(imgUrl);
        int width = 750;
        int height = 1280;

        Bitmap bitmap = ImageCompressUtils.compressImage(path, width, height, futureStudioIconFile);
        String recordString;

        if (bitmap == null) {
            return null;
        }

        try {
            recordString = saveBitmapToFile(context, bitmap);
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }
        return recordString;
    }

    /**
     * 格式化时间
     *
     * @param dateTaken
     * @return "yyyyMMddHHmmss"格式的时间字符串
     */
    private static String formatTimestamp(long dateTaken) {
        return (DateFormat.format("yyyyMMddHHmmss", dateTaken)).toString();
    }

    /**
     * 生成图片文件名，重名时追加序号
     */
    private static String generateImageFilePath(File dir) {

        // Builds IMG followed by the local year, month, day, hour, minute and second, with every
        // field after the year padded to two digits.
        Calendar calendar = Calendar.getInstance();

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("IMG");
        stringBuilder.append(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, hence the plus one: a value of 2 becomes 3 and is written
        // as 03.
        int month = calendar.get(Calendar.MONTH) + 1;
        stringBuilder.append(month < 10 ? "0" + month : month);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        stringBuilder.append(day < 10 ? "0" + day : day);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        stringBuilder.append(hour < 10 ? "0" + hour : hour);
        int minute = calendar.get(Calendar.MINUTE);
        stringBuilder.append(minute < 10 ? "0" + minute : minute);
        int second = calendar.get(Calendar.SECOND);
        stringBuilder.append(second < 10 ? "0" + second : second);

        if (!new File(dir, stringBuilder.toString() + ".jpg").exists()) {
            return stringBuilder.toString() + ".jpg";
        }

        // This is the length of IMG plus the 14 digits, kept so each retry can cut the previous
        // suffix off.
        int removed = stringBuilder.length();

        // Tries counters 1, 2, 3 and so on, each placed between two marker characters and followed
        // by .jpg, and stops at the first name that does not exist.
        for (int i = 1; i < Integer.MAX_VALUE; i++) {

            stringBuilder.append((char) 40);
            stringBuilder.append(i);
            stringBuilder.append((char) 41);
            stringBuilder.append(".jpg");

            if (!new File(dir, stringBuilder.toString()).exists()) {
                break;
            }
            stringBuilder.delete(removed, stringBuilder.length());
        }
        return stringBuilder.toString();

    }

    /**
     * 保存图片到相册
     */
    public static Uri insertBitmapToMediaStore(Context context, Bitmap bitmap) {
        // Inserts a media store row first, then streams the bitmap as a JPEG at quality 90 into
        // the Uri the insert returned; any exception yields null.
        try {
            long dateTaken = System.currentTimeMillis();
            // 1.创建图片属性map
            ContentValues values = new ContentValues(7);
            // Each generateImageFilePath call builds its name anew, and the later DISPLAY_NAME put
            // replaces the earlier one.
            values.put(MediaStore.Images.Media.TITLE, generateImageFilePath(null));
            values.put(MediaStore.Images.Media.DISPLAY_NAME, generateImageFilePath(null));
            values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, generateImageFilePath(null));
            // RELATIVE_PATH exists from Android Q on; there the image goes under DCIM/signImage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/signImage");
            }
            //2.获取插入后的uri
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //3.插入图片信息
            if (uri != null) {
                // Reached only when the insert gave a Uri; a null result from insert is returned
                // as is, with nothing written.
                OutputStream outStream = context.getContentResolver().openOutputStream(uri);
                if (outStream != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                        outStream.flush();
                    } finally {
                        outStream.close();
                    }
                }
            }
            return uri;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 方法描述：将图片压缩保存到文件，返回文件绝对路径
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap) throws IOException {

        String recordPath = null;
        // On Android Q and later the file goes into the app's own external Pictures folder under
        // AC/Image. Earlier versions set imageDir to imageDirPath when external storage is mounted
        // and to the internal files folder otherwise.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                imageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "AC/Image");
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            recordPath = generateImageFilePath(imageDir);
            imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "AC/Image" + File.separator + recordPath);

        } else {
            try {
                //判断SD卡是否存在
                boolean sdCardExist = Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED);
                if (sdCardExist) {
                    imageDir = new File(imageDirPath);
                } else {
                    imageDir = new File(context.getFilesDir().getAbsolutePath());
                }
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                recordPath = generateImageFilePath(imageDir);
                imageFile = new File(imageDir, recordPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        System.out.println(imageFile + "/" + recordPath);
        // Errors from opening, compressing or closing propagate as IOException; on success the
        // JPEG is written at quality 70 and its absolute path is returned.
        FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }
        return imageFile.getAbsolutePath();
    }


}
