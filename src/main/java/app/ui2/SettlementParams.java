/*
 * Turns a bean into request parameters by reflection. It walks the bean's class and then each
 * superclass, and stores each non-static, non-synthetic field that holds a value under the field's
 * name as its String.valueOf text.
 */
package app.ui2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a bean into request form fields: each non-static field that is set, by its name, as text.
 */
public class SettlementParams {

    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> toMap(Object bean) {
        Map<String, Object> params = new LinkedHashMap<>();
        // Stops before Object. Subclass fields are read first, so a superclass field with the same
        // name is skipped by the containsKey check.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || params.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    // Fields that are null are left out. For example, int amount = 5 and String
                    // note = null give only {amount=5}.
                    Object value = field.get(bean);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Every value is a String, so callers should ask for V as String or Object; any other type
        // fails when a value is read.
        return (Map<String, V>) params;
    }
}
