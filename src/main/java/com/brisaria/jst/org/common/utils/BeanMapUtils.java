/*
 * Reads a bean's instance fields by reflection into an insertion-ordered map. It walks from the
 * bean's own class up through its superclasses, stopping before Object. A null bean gives an empty
 * map.
 */
package com.brisaria.jst.org.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** A bean's non-null fields as a map (name → value), e.g. the settlement form sent as request fields. */
public class BeanMapUtils {

    public static Map<String, Object> toMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) return map;
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Subclasses are visited first, so when a superclass declares a field with the
                // same name, the subclass's value is kept.
                if (Modifier.isStatic(field.getModifiers()) || map.containsKey(field.getName())) continue;
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    // Null-valued fields are left out entirely instead of being mapped to null.
                    if (value != null) map.put(field.getName(), value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }
}
