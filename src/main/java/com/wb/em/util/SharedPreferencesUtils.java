/*
 * Stores and reads simple values in a single private SharedPreferences file, choosing the typed
 * put or get call by the simple class name of a boxed value. setParam dispatches on the stored
 * value, and getParam dispatches on the default value. A read must therefore pass a default of the
 * type that was written.
 */
package com.wb.em.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

	/**  
     * 保存在手机里面的文件名  
     */    
    private static final String FILE_NAME = "share_date";
    
    /** 
     * 保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法 
     */  
	public static void setParam(Context context, String key, Object object){  
          
        // A null object throws NullPointerException here; a type outside the five listed, e.g.
        // Double, writes nothing but still commits.
        String type = object.getClass().getSimpleName();  
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);  
        SharedPreferences.Editor editor = sp.edit();  
          
        if("String".equals(type)){  
            editor.putString(key, (String)object);  
        }  
        else if("Integer".equals(type)){  
            editor.putInt(key, (Integer)object);  
        }  
        else if("Boolean".equals(type)){  
            editor.putBoolean(key, (Boolean)object);  
        }  
        else if("Float".equals(type)){  
            editor.putFloat(key, (Float)object);  
        }  
        else if("Long".equals(type)){  
            editor.putLong(key, (Long)object);  
        }  
          
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // dropped.
        editor.commit();  
    }  
      
    /** 
     * 得到保存数据的方法，我们根据默认值得到保存的数据的具体类型，然后调用相对于的方法获取值 
     */  
	public static Object getParam(Context context, String key, Object defaultObject){  
        // For example, a default of 0 (Integer) reads with getInt; an unlisted type returns null
        // and a null default throws NullPointerException.
        String type = defaultObject.getClass().getSimpleName();  
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
          
        if("String".equals(type)){  
            return sp.getString(key, (String)defaultObject);  
        }    
        else if("Integer".equals(type)){  
            return sp.getInt(key, (Integer)defaultObject);  
        }  
        else if("Boolean".equals(type)){  
            return sp.getBoolean(key, (Boolean)defaultObject);  
        }  
        else if("Float".equals(type)){  
            return sp.getFloat(key, (Float)defaultObject);  
        }  
        else if("Long".equals(type)){  
            return sp.getLong(key, (Long)defaultObject);  
        }  
          
        return null;  
    }  
}
