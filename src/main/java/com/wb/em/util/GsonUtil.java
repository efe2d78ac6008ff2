/*
 * Converts between JSON text, maps, beans and lists with Gson, building a fresh Gson with complex
 * map key serialization on each call. Bean and map conversions are JSON round trips: bean2Map is
 * bean2Json followed by json2Map, and map2Bean2 is map2Json2 followed by json2Bean. Two
 * hand-written ParameterizedType classes give Gson a target type built at runtime from a Class
 * argument, which a TypeToken literal cannot do.
 */
package com.wb.em.util;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    public static Map<String, String> json2Map(String json) {
        // Gson returns null for a null or empty json string rather than an empty map.
        return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static Map<String, Object> json2Map1(String json) {
        // With Object values Gson reads JSON numbers as Double and nested objects as maps, e.g.
        // {"a":1} yields a=1.0.
        return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static String map2Json(Map<String, String> map) {
        return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(map);
    }

    public static String map2Json2(Map<String, Object> map) {
        return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(map);
    }

    /**
     * Parse errors are swallowed and yield null, so callers cannot tell bad JSON from a JSON null.
     */
    public static <T> T json2Bean(String json, Class<?> beanClazz) {
        try {
            // Gson chooses its adapter from the raw type, so for a plain class such as User.class
            // the result is a User instance.
            return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, new BeanParameterizedTypeImpl(beanClazz));
        } catch (Exception e) {
            return null;
        }
    }

    public static String bean2Json(Object obj) {
        return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(obj);
    }

    public static Map<String, String> bean2Map(Object obj) {
        return json2Map(bean2Json(obj));
    }

    public static Map<String, Object> bean2Map1(Object obj) {
        return json2Map1(bean2Json(obj));
    }

    /**
     * The unchecked cast returns a new Map<String, String> rebuilt from its own JSON, whatever T
     * the caller names.
     */
    @SuppressWarnings("unchecked")
    public static <T> T map2Bean(Map<String, String> map) {
        // A Map needs both its key and value types, which json2Map gives.
        return (T) json2Map(map2Json(map));
    }

    public static <T> T map2Bean2(Map<String, Object> map, Class<?> clazz) {
        return json2Bean(map2Json2(map), clazz);
    }

    /**
     * For example, json2List("[{...}]", User.class) deserializes as List<User>, giving Gson's
     * default list implementation.
     */
    public static <T> List<T> json2List(String json, Class<T> cls) {
        return new GsonBuilder().enableComplexMapKeySerialization().create().fromJson(json, new ListParameterizedTypeImpl(cls));
    }

    /**
     * Reports the same class as both raw type and single type argument.
     */
    private static class BeanParameterizedTypeImpl implements ParameterizedType {
        private final Class raw;

        public BeanParameterizedTypeImpl(Class raw) {
            this.raw = raw;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{raw};
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    /**
     * List<T>类默认参数化类型实现类
     */
    private static class ListParameterizedTypeImpl implements ParameterizedType {
        /**
         * Element class of the described List<clazz>.
         */
        Class clazz;

        public ListParameterizedTypeImpl(Class clazz) {
            this.clazz = clazz;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            // Null owner because List is a top-level type.
            return null;
        }
    }
}
