/*
 * Detects and aligns a card in a frame through a native engine, first making sure its model files
 * are on disk. detectCardEdges keeps the native result map in mapDetect, and the getAlign methods
 * read the image and its size from that map, so they must run after a detection. destroyCardHandle
 * frees the handle and clears the map.
 */
package cn.lansatec.jni;

import android.content.Context;
import android.util.Pair;

import cn.lansatec.Utils;

import java.io.File;
import java.util.HashMap;

public class CardFrontOCR {

    /**
     * Lazily built shared instance; BankCardRecog keeps its own separate singleton.
     */
    private static volatile CardFrontOCR sCJNI;

    String MODULES = "cardfront_model";
    String MODULES_ZIP = "cardfront_model.zip";
    /**
     * All five files must exist in the model folder, or the whole zip is copied and unpacked
     * again.
     */
    final String[] CARDFRONT_MODEL_FILES = {"faceDetector_small1_4_5.mdl", "IdDetModel.bin", "IdDetModel_auxi.bin", "cardNumDet.bin", "char_det.bin"};
    long mHandleCardFront = 0;
    /**
     * Result of the latest detection; null before any detection and after destroy.
     */
    HashMap<String, Object> mapDetect = null;

    private static void loadLibrarys() {
        loadLibrary("cloudwalksdk");
    }

    private static void loadLibrary(String libname) {
        System.loadLibrary(libname);
    }

    /**
     * Each construction asks for the library load; System.loadLibrary ignores repeat calls with
     * the same name.
     */
    public CardFrontOCR() {
        loadLibrarys();
    }

    public static CardFrontOCR getInstance() {
        if (sCJNI == null) {
            synchronized (CardFrontOCR.class) {
                if (sCJNI == null) {
                    sCJNI = new CardFrontOCR();
                }
            }
        }
        return sCJNI;
    }

    public int createCardHandle(Context contxet, String key) {
        String path = contxet.getFilesDir().getAbsolutePath();
        File file = new File(path + File.separator + MODULES);
        if (!file.exists())
            file.mkdirs();
        boolean isExist = true;
        // Stops at the first missing file.
        for (String file_name : CARDFRONT_MODEL_FILES) {
            boolean b = Utils.isFileExist(file + File.separator + file_name);
            if (!b) {
                isExist = false;
                break;
            }
        }
        boolean isSuccess = true;

        if (!isExist)
        {
            String MODEL_PATH_ZIP_MODE = path + File.separator + MODULES_ZIP;
            try {
                // The zip is unpacked into the files directory itself; any exception ends setup
                // with -1.
                Utils.assetsDataToDest(contxet, MODULES_ZIP, MODEL_PATH_ZIP_MODE);
                Utils.unZipModelFolder(MODEL_PATH_ZIP_MODE, path);
            }
            catch (Exception e) {
                isSuccess = false;
            }
        }
        if (!isSuccess)
        {
            return -1;
        }
        // The native handle is opened only once; later calls reuse it and still report 0.
        if(0 == mHandleCardFront) {
            mHandleCardFront = NativeCardFront.initCardFront(file.getAbsolutePath(), key);
        }

        return (0==mHandleCardFront)? -1:0;
    }

    public int destroyCardHandle(long cardType) {
        mapDetect = null;
        boolean ret = false;
        if(0 != this.mHandleCardFront) {
            ret = NativeCardFront.unInitCardFront(this.mHandleCardFront);
            this.mHandleCardFront = 0;
        }
        // Also returns -1 when no handle was open, e.g. on a second destroy.
        return ret?0:-1;
    }

    /**
     * 检测卡片边缘并对齐卡片图像
     * @return 对齐结果，无检测结果时为 -4
     */
    public int detectCardEdges(int image_format, byte[] img_data, int width, int height,  int left, int top, int right, int bottom, int idCardTypeflag, BankCardInfo info, int isDoReclassification) {
        mapDetect = null;
        HashMap hash = NativeCardFront.detectBankCard(mHandleCardFront, img_data, width, height, left, top, right, bottom, idCardTypeflag, isDoReclassification);
        mapDetect = hash;
        // A null or empty result gives -4 and leaves the edge fields in info untouched.
        if (mapDetect == null || mapDetect.size() <= 0) {
            return -4;
        }
        else {
            int leftFound = Utils.getIntVal(mapDetect.get("card_left_found"), 0);
            int rightFound = Utils.getIntVal(mapDetect.get("card_right_found"), 0);
            int topFound = Utils.getIntVal(mapDetect.get("card_top_found"), 0);
            int bottomFound = Utils.getIntVal(mapDetect.get("card_bottom_found"), 0);

            // Each edge flag falls back to 0 when the native map lacks it.
            info.left = leftFound;
            info.top = topFound;
            info.right = rightFound;
            info.bottom = bottomFound;
            // The return value is card_align_ret, while getAlignCardImage checks card_detect_ret
            // instead.
            return Utils.getIntVal(mapDetect.get("card_align_ret"), -1);
        }
    }

    public Pair<Float, byte[]> getAlignCardImage() {
        // Returns null unless the stored result has card_detect_ret 0; quality falls back to 0.0.
        if (mapDetect != null && Utils.getIntVal(mapDetect.get("card_detect_ret"), -1) == 0) {
            float quality_score = (float)Utils.getFloatVal(mapDetect.get("quality_score"), 0.0f);
            byte[] imageData = (byte[])mapDetect.get("card_data");
            return Pair.create(quality_score, imageData);
        }
        return null;
    }

    /**
     * card_index is not used; returns 0 when no detection result is stored.
     */
    public int getAlignImageWidth(int card_index) {
        if (mapDetect != null) {
            return Utils.getIntVal(mapDetect.get("card_width"),0);
        }
        return 0;
    }

    public int getAlignImageHeight(int card_index) {
        if (mapDetect != null) {
            return Utils.getIntVal(mapDetect.get("card_height"),0);
        }
        return 0;
    }

    public String getCardFrontVersion() {
        return NativeCardFront.getCardFrontVersion();
    }

}
