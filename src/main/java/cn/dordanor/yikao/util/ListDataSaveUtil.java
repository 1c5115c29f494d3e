/*
 * Stores and reads lists as Gson JSON strings in a private SharedPreferences file named by the
 * caller, one key per list. The editor is created once and reused, and each write commits
 * synchronously.
 */
package cn.dordanor.yikao.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ListDataSaveUtil {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public ListDataSaveUtil(Context mContext, String preferenceName) {
		preferences = mContext.getSharedPreferences(preferenceName,
				mContext.MODE_PRIVATE);
		editor = preferences.edit();
	}

	public <T> void setDataList(String tag, List<T> datelist) {
		// A null or empty list deletes the key instead of storing an empty JSON array.
		if (null == datelist || datelist.size() <= 0) {
			editor.remove(tag);
			editor.commit();
			return;
		}
		Gson gson = new Gson();
		// 把List转换成json字符串
		String strJson = gson.toJson(datelist);
		editor.remove(tag);
		editor.putString(tag, strJson);
		editor.commit();
	}

	
	/** The list saved under tag, its elements read as cls (a TypeToken of List<T> alone gives maps). */
	public <T> List<T> getDataList(String tag, Class<T> cls) {
		List<T> datalist=new ArrayList<T>();
		String strJson = preferences.getString(tag, null);
		// A missing key yields a new empty list rather than null.
		if (null == strJson) {
			return datalist;
		}
		Gson gson = new Gson();
		datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
		return datalist;

	}

}
