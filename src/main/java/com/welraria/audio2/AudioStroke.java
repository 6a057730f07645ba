/*
 * Fastjson-mapped holder for three stroke values under keys "C", "T" and "P"; AudioTask only
 * passes these through unchanged as a page's initial strokes.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AudioStroke implements Serializable {

	@JSONField(name="C")
	public final String getC() {
		return c;
	}
	public final void setC(String value) {
		c = value;
	}
	private String c;

	@JSONField(name="T")
	public final Integer getT() {
		return t;
	}
	public final void setT(Integer value) {
		t = value;
	}
	private Integer t;

	@JSONField(name="P")
	public final String getP() {
		return p;
	}
	public final void setP(String value) {
		p = value;
	}
	private String p;

}
