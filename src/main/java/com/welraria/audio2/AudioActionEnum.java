/*
 * Maps each kind of recorded action to the integer code that AudioTask stores in AudioAction;
 * codes run 0 and 2 to 10, skipping 1, so ordinal() cannot stand in for getValue().
 */
package com.welraria.audio2;

import java.util.HashMap;

public enum AudioActionEnum{

	/** 
	 添加讲解页面
	*/
	AddPage(0),
	/** 
	 切换讲解页面
	*/
	ChangePage(2),
	/** 
	 添加贴纸
	*/
	AddSticker(3),
	/** 
	 更新贴纸
	*/
	UpdateSticker(4),
	/** 
	 删除贴纸
	*/
	DeleteSticker(5),
	/** 
	 添加画笔
	*/
	AddStroke(6),
	/** 
	 添加画笔点
	*/
	AddStrokePoint(7),
	/** 
	 删除画笔
	*/
	DeleteStroke(8),
	/** 
	 改变画笔颜色
	*/
	ChangePenColor(9),
	/** 
	 改变画笔宽度
	*/
	ChangePenSize(10);

	/**
	 * Built lazily because enum constructors run before static field initializers, so a plain
	 * initializer would still be null when the first constant registers itself.
	 */
	private static HashMap<Integer, AudioActionEnum> mappings;
	private int intValue;
	private static synchronized HashMap<Integer, AudioActionEnum> getMappings()
	{
		if (mappings == null)
		{
			mappings = new HashMap<Integer, AudioActionEnum>();
		}
		return mappings;
	}

	private AudioActionEnum(int value)
	{
		intValue = value;
		getMappings().put(value, this);
	}

    public int getValue()
	{
		return intValue;
	}

	/**
	 * Returns null for a code with no constant, for example 1 or 11.
	 */
	public static AudioActionEnum forValue(int value)
	{
		return getMappings().get(value);
	}
}
