/*
 * Position, size, angle and picture file of one sticker, serialized as the payload of AddSticker
 * and UpdateSticker actions and inside AddPage's page JSON. AudioTask keeps registered stickers
 * keyed by id to decide which updates and deletions to record.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AudioSticker implements Serializable {

	@JSONField(name="Id")
	public final String getId() {
		return id;
	}
	public final void setId(String value) {
		id = value;
	}
	private String id;

	@JSONField(name="X")
	public final Integer getX() {
		return x;
	}
	public final void setX(Integer value) {
		x = value;
	}
	/**
	 * Boxed like Y, W and H, so these may be null; fastjson leaves null fields out of its output
	 * by default.
	 */
	private Integer x;

	@JSONField(name="Y")
	public final Integer getY() {
		return y;
	}
	public final void setY(Integer value) {
		y = value;
	}
	private Integer y;

	@JSONField(name="W")
	public final Integer getW() {
		return w;
	}
	public final void setW(Integer value) {
		w = value;
	}
	private Integer w;

	@JSONField(name="H")
	public final Integer getH() {
		return h;
	}
	public final void setH(Integer value) {
		h = value;
	}
	private Integer h;

	@JSONField(name="R")
	public final int getR() {
		return r;
	}
	public final void setR(int value) {
		r = value;
	}
	private int r;

	@JSONField(name="PN")
	public final String getPN() {
		return pn;
	}
	public final void setPN(String value) {
		pn = value;
	}
	/**
	 * AudioTask replaces the caller's path with a random UUID name plus the source extension, the
	 * name of the copy inside the task folder; UpdateSticker never sets it.
	 */
	private String pn;

}
