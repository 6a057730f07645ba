/*
 * Single coordinate, set through the constructor, that AudioTask serializes as the payload of both
 * AddStroke and AddStrokePoint actions.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

public class AudioStrokePoint {

	@JSONField(name="X")
	public final int getX() {
		return x;
	}
	public final void setX(int value) {
		x = value;
	}
	private int x;

	@JSONField(name="Y")
	public final int getY() {
		return y;
	}
	public final void setY(int value) {
		y = value;
	}
	private int y;

	public AudioStrokePoint(int x, int y) {
		this.setX(x);
		this.setY(y);
	}
}
