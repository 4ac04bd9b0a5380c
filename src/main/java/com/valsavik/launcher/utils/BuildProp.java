/*
 * Loads the system build.prop from the root directory into a Properties object and exposes single
 * lookups; getProperty returns null for keys that are absent.
 */
package com.valsavik.launcher.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * 获取系统的Prop.property
 */
public final class BuildProp 
{
	private final Properties properties;

	private BuildProp() throws IOException
	{
		properties = new Properties();

		try (FileInputStream in = new FileInputStream(new File(
				Environment.getRootDirectory(), "build.prop")))
		{
			properties.load(in);
		}
	}
	/**
	 *
	 * @return  BuildProp
	 * 读取操作系统属性集合
	 *
	 * @throws IOException
	 */
	public static BuildProp getInstance() throws IOException
	{
		// Each call opens and parses the file again and throws IOException if it cannot be read.
		return new BuildProp();
	}

	/**
	 * @param key
	 * @return String
	 * 获取系统属性信息
	 */
	public final String getProperty(String key)
	{
		return properties.getProperty(key, null);
	}

}
