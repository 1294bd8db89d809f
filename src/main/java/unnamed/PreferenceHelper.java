/*
 * Lazily created singleton that reads and writes single values in the private "share_data"
 * preference file, choosing the typed getter or putter from the runtime type of the given default
 * or value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	private static PreferenceHelper instance;
	
	public static PreferenceHelper getInstance(){
		if (instance == null) {
			synchronized (PreferenceHelper.class) {
				if (instance == null) {
					instance = new PreferenceHelper();
				}
			}
		}
		return instance;
	}
		
	/**
	 * 获取保存的数据
	 */
	public  Object get(Context context, String key, Object defaultObject){
		// The default's runtime type picks the getter. A null default, or one of another type,
		// returns null without reading. If the key holds a different type, the typed getter throws
		// ClassCastException.
		SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		if(defaultObject instanceof String){
			return sp.getString(key, (String) defaultObject);
		}else if(defaultObject instanceof Integer){
			return sp.getInt(key, (Integer) defaultObject);
		}else if(defaultObject instanceof Boolean){
			return sp.getBoolean(key, (Boolean)defaultObject);
		}else if(defaultObject instanceof Float){
			return sp.getFloat(key, (Float) defaultObject);
		}else if(defaultObject instanceof Long){
			return sp.getLong(key, (Long) defaultObject);
		}
		return null;
	}
	
	
	
	

	/**
	 * 保存数据
	 */
	public  void put(Context context, String key, Object value){
		SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		if(value instanceof String){
			editor.putString(key, (String) value);
		}else if(value instanceof Integer){
			editor.putInt(key, (Integer) value);
		}else if(value instanceof Boolean){
			editor.putBoolean(key, (Boolean) value);
		}else if(value instanceof Float){
			editor.putFloat(key, (Float) value);
		}else if(value instanceof Long){
			editor.putLong(key, (Long) value);
		}else{		
			// Other types are stored as their toString text, so they come back only as String; a
			// null value throws NullPointerException here.
			editor.putString(key, value.toString());
		}
		// apply updates the in-memory values at once, so the next get sees them, and writes to
		// disk in the background.
		editor.apply();
	}


}
