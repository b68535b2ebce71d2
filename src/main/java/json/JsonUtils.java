/*
 * Converts objects to and from JSON text through one shared Gson instance. One method also
 * rethrows Gson's parse failure as org.json's checked JSONException.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.lang.reflect.Type;

/**
 * JSON through Gson.
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so a single static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Returns Object, so the caller must cast the result. A Type can describe generic shapes that
     * a Class cannot.
     */
    public static Object fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonList(String json, Class<T> listClass) throws JSONException {
        try {
            return GSON.fromJson(json, listClass);
        } catch (JsonParseException e) {
            // Keeps only the message, and the original exception is not attached as the cause.
            throw new JSONException(e.getMessage());
        }
    }
}
