/*
 * Describes one page added during a recording: id, size, background picture and the stickers and
 * strokes present when it was added. AudioTask.AddPage builds it, keeps it keyed by id and writes
 * it as JSON into the AddPage action payload. StopAudio parses that JSON, renames the picture and
 * writes the page back.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class AudioPage implements Serializable {

	@JSONField(name="Id")
	public final String getId() {
		return id;
	}
	public final void setId(String value) {
		id = value;
	}
	private String id;

	@JSONField(name="W")
	public final int getW() {
		return width;
	}
	public final void setW(int value) {
		width = value;
	}
	private int width;

	@JSONField(name="H")
	public final int getH() {
		return height;
	}
	public final void setH(int value) {
		height = value;
	}
	private int height;

	/**
	 * Starts as the caller's path; StopAudio replaces it with the page id plus the file's
	 * extension once the file is copied into the task folder.
	 */
	@JSONField(name="PicName")
	public final String getPicName() {
		return picName;
	}
	public final void setPicName(String value) {
		picName = value;
	}
	private String picName;

	@JSONField(name="InitStickerList")
	public final List<AudioSticker> getInitStickerList() {
		return initStickerList;
	}
	public final void setInitStickerList(List<AudioSticker> value) {
		initStickerList = value;
	}
	/**
	 * Stored by reference; AddPage rewrites the picture names of these stickers in place before
	 * serializing the page.
	 */
	private List<AudioSticker> initStickerList;

	@JSONField(name="InitStrokeList")
	public final List<AudioStroke> getInitStrokeList() {
		return initStrokeList;
	}
	public final void setInitStrokeList(List<AudioStroke> value) {
		initStrokeList = value;
	}
	private List<AudioStroke> initStrokeList;

}
