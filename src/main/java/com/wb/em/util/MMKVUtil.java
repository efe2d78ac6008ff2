/*
 * Lazily created singleton over MMKV's default instance. encode dispatches on the runtime type of
 * the value, and anything that is not a primitive wrapper, String or Set is stored as JSON through
 * GsonUtil. The typed decode methods read with caller-given or zero-like defaults, and decodeT
 * reverses the JSON fallback. MMKV must have been initialized before the first getInstance,
 * because defaultMMKV depends on it.
 */
package com.wb.em.util;

import com.tencent.mmkv.MMKV;

import java.util.Set;

public class MMKVUtil {

    /**
     * Volatile so double-checked locking in getInstance never hands out a partly built instance.
     */
    private static volatile MMKVUtil mmkvUtil;
    private final MMKV mmkv;

    private MMKVUtil() {
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVUtil getInstance() {
        if (mmkvUtil == null) {
            synchronized (MMKVUtil.class) {
                if (mmkvUtil == null) {
                    mmkvUtil = new MMKVUtil();
                }
            }
        }
        return mmkvUtil;
    }

    /**
     * 保存参数，不支持混合类型
     */
    public <T> void encode(String key, T t) {
        if (t instanceof Boolean) {
            mmkv.encode(key, (boolean) t);
        } else if (t instanceof Integer) {
            mmkv.encode(key, (int) t);
        } else if (t instanceof Long) {
            mmkv.encode(key, (long) t);
        } else if (t instanceof Float) {
            mmkv.encode(key, (float) t);
        } else if (t instanceof Double) {
            mmkv.encode(key, (double) t);
        } else if (t instanceof String) {
            mmkv.encode(key, (String) t);
        } else if (t instanceof Set<?>) {
            // The set is cast to Set<String> without checking its element type.
            mmkv.encode(key, (Set<String>) t);
        } else {
            // Beans are stored as JSON strings, e.g. a User becomes {"name":...}, read back with
            // decodeT; a null t becomes the string "null".
            try {
                String json = GsonUtil.bean2Json(t);
                mmkv.encode(key, json);
            } catch (Exception e) {
                LogcatUtil.e("", "保存数据出错，不符合要求的数据类型");
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取保存的参数
     */
    public String decodeString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public String decodeString(String key) {
        // A missing key reads as an empty string here.
        return decodeString(key, "");
    }

    public boolean decodeBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public int decodeInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public float decodeFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public double decodeDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public <T> T decodeT(String key, Class<T> clazz) {
        // A missing key gives null from MMKV, which json2Bean turns into null, as it does for JSON
        // that does not fit clazz.
        return GsonUtil.json2Bean(mmkv.decodeString(key), clazz);
    }

}
