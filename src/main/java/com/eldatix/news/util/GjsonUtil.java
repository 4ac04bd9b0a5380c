/*
 * Shares one lazily created Gson for turning objects into JSON and back. The json2Object overloads
 * swallow JsonSyntaxException and return null, so a null result means either malformed input or
 * JSON that is literally null.
 */
package com.eldatix.news.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GjsonUtil {
	private GjsonUtil() {
		
	}
	/**
	 * Public and mutable, so any caller can replace the Gson that every helper here uses.
	 */
	public static  Gson gson = null;
	public static String Object2Json(Object obj){
		if(gson==null){
			gson = new Gson();//获取Gson对象
		}
		return gson.toJson(obj);
	}
	public static String Object2Json(Object obj, Type type){
		if(gson==null){
			gson = new Gson();//获取Gson对象
		}
		return gson.toJson(obj, type);
	}
	
	public static <T> T json2Object(String jsonStr,Class<T> cls){
		if(gson==null){
			gson = new Gson();//获取Gson对象
		}
		T obj = null;
		try
		{
			obj = gson.fromJson(jsonStr, cls);
		}
		catch(JsonSyntaxException ex)
		{

		}
		return obj;
	}
	
	public static Object json2Object(String jsonStr,Type type){
		if(gson==null){
			gson = new Gson();//获取Gson对象
		}
		Object obj = null;
		try
		{
			obj = gson.fromJson(jsonStr, type);
		}
		catch(JsonSyntaxException ex)
		{

		}
		return obj;
	}
	
	public Gson getInstance(){
		if (gson == null) {
			synchronized (GjsonUtil.class) {
				if (gson == null) {
					gson = new Gson();
				}
			}
		}
		return gson;
	}
}
