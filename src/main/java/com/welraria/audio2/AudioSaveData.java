/*
 * Top-level record that StopAudio serializes to data.txt: task id, duration, starting pen color
 * and size, canvas size and the ordered action list. Each value sits behind a fastjson-named
 * getter and setter, so the JSON keys stay fixed whatever the Java names are.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class AudioSaveData {

	@JSONField(name="Id")
	public final String getId() {
		return id;
	}
	public final void setId(String value) {
		id = value;
	}
	private String id;

	@JSONField(name="Duration")
	public final long getDuration() {
		return duration;
	}
	public final void setDuration(long value) {
		duration = value;
	}
	/**
	 * Milliseconds from StartAudio to StopAudio; a start at 1000 and a stop at 61000 give 60000.
	 */
	private long duration;

	@JSONField(name="PenColor")
	public final String getPenColor() {
		return penColor;
	}
	public final void setPenColor(String value) {
		penColor = value;
	}
	/**
	 * Pen color at StartAudio; later ChangePenColor calls appear only as actions, never here.
	 */
	private String penColor;

	@JSONField(name="PenSize")
	public final int getPenSize() {
		return penSize;
	}
	public final void setPenSize(int value) {
		penSize = value;
	}
	private int penSize;

	@JSONField(name="ActionList")
	public final ArrayList<AudioAction> getActionList() {
		return actionList;
	}
	public final void setActionList(ArrayList<AudioAction> value) {
		actionList = value;
	}
	/**
	 * Receives AudioTask's list directly; its order is recording order, which the per-action time
	 * gaps depend on.
	 */
	private ArrayList<AudioAction> actionList;


	// 初始宽度
	private int initWidth;
	 /**
	  * 初始宽度
	 */
	@JSONField(name="InitWidth")
	public int getInitWidth() {
		return initWidth;
	}
	public void setInitWidth(int value) {
		initWidth = value;
	}

	// 初始高度
	private int initHeight;
	public void setInitHeight(int value) {
		initHeight = value;
	}
	 /**
	  * 初始高度
	 */
	@JSONField(name="InitHeight")
	public int getInitHeight() {
		return initHeight;
	}

}
