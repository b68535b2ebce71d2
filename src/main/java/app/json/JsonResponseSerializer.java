/*
 * Writes a Json value's stored string straight to the generator's writer, with no quoting or
 * escaping; one shared, stateless INSTANCE serves every call.
 */
package app.json;

import java.io.IOException;
import java.lang.reflect.Type;

import app.serializer.JsonSerializer;
import app.serializer.ObjectSerializer;

import springfox.documentation.spring.web.json.Json;

/**
 * Writes a springfox {@link Json} value as raw JSON text.
 */
public class JsonResponseSerializer implements ObjectSerializer {

    public static final JsonResponseSerializer INSTANCE = new JsonResponseSerializer();

    @Override
    public void write(JsonSerializer gen, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        // Any object that is not a Json fails this cast with ClassCastException.
        Json json = (Json) object;
        gen.getWriter().write(json.value());
    }
}
