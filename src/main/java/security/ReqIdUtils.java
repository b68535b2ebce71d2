package security;

import android.content.Context;

import java.util.UUID;

/**
 * A unique id for each request the app signs.
 */
public class ReqIdUtils {

    public static String generate(Context context) {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
