/*
 * Registers an ARouter serialization service at /service/json that converts between JSON and
 * objects by delegating each call to JsonUtils.
 */
package com.brisaria.jst.org.common.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import json.JsonUtils;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // The cast to T is unchecked, so the caller's T must match the Type passed in or a
        // ClassCastException appears where the result is used.
        return (T) JsonUtils.fromJsonType(input, clazz);
    }
}
