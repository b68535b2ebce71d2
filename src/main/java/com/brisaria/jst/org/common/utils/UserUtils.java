/*
 * Stores objects as encrypted JSON files in the app's private storage, one file per class, named
 * from the runtime class name plus .json. saveObject turns the object into JSON, AES-encrypts it
 * and Base64-encodes it before writing. loadObject undoes those steps in reverse order, so both
 * must use the same key and the same class.
 */
package com.brisaria.jst.org.common.utils;

import android.content.Context;

import com.brisaria.jst.org.common.base.BaseApplication;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;

import org.json.JSONException;

import json.JsonUtils;
import util.Base64Codec;

// Loads and saves are synchronized: a request thread reading the user must not see the file that a save
// on the main thread has just emptied (it read no token and the server answered "session expired").
public class UserUtils {
    /**
     * 加载对象
     *
     * @param obj model
     * @param <T> 实体泛型
     */
    public static synchronized <T> T loadObject(T obj) {
        // The passed object supplies both the file name and the target class. It is returned
        // unchanged whenever reading, decrypting or parsing fails, including when nothing has been
        // saved yet.
        String path = obj.getClass().getName() + ".json";
        try {
            FileInputStream stream = BaseApplication.getInstance().openFileInput(path);
            InputStreamReader inputStreamReader = new InputStreamReader(stream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            // Lines are joined with no separator, which suits the single Base64 text that
            // saveObject writes.
            try {
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                bufferedReader.close();
            }
            //解密
            String results = AesCipher.decrypt(Base64Codec.decode(builder.toString()), "YOUR_AES_KEY_16B");
            if (obj instanceof List<?>) {
                //集合
                return (T) JsonUtils.fromJsonList(results, obj.getClass());
            } else {
                //单个对象
                return (T) JsonUtils.fromJson(results, obj.getClass());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 存储对象
     *
     * @param obj 模型对象
     */
    public static synchronized <T> void saveObject(T obj) throws Exception {
        String path = obj.getClass().getName() + ".json";
        //转换成json字符串并进行加密
        String saveData = JsonUtils.toJson(obj);
        byte[] str = AesCipher.encrypt(saveData, "YOUR_AES_KEY_16B");
        String results = Base64Codec.encode(str);
        // MODE_PRIVATE replaces any earlier file of this name; unlike in loadObject, failures here
        // propagate to the caller.
        FileOutputStream outputStream = BaseApplication.getInstance().openFileOutput(path, Context.MODE_PRIVATE);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
        try {
            outputStreamWriter.write(results);
        } finally {
            outputStreamWriter.close();
        }
    }
}
