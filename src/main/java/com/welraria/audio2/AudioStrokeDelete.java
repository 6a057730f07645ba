/*
 * Rectangle that AudioTask.DeleteStroke serializes as the DeleteStroke payload; the four fields
 * are primitive ints, so all four keys are always written, as 0 when unset.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

public class AudioStrokeDelete {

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

	@JSONField(name="W")
	public final int getW() {
		return w;
	}
	public final void setW(int value) {
		w = value;
	}
	private int w;

	@JSONField(name="H")
	public final int getH() {
		return h;
	}
	public final void setH(int value) {
		h = value;
	}
	private int h;

}
