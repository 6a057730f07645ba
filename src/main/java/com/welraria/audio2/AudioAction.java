/*
 * Holds one recorded action: an AudioActionEnum code under "A", a string payload under "AP", and
 * the milliseconds since the previous action under "T", all filled by AudioTask.
 */
package com.welraria.audio2;

import com.alibaba.fastjson.annotation.JSONField;

public class AudioAction {

	@JSONField(name="A")//主要Key
	public final int getA() {
		return type;
	}
	public final void setA(int value) {
		type = value;
	}
	/**
	 * Defaults to 0, which is AddPage's code, so an action whose code was never set reads as
	 * AddPage.
	 */
	private int type = 0;

	@JSONField(name="AP")//主要Key
	public final String getAP() {
		return param;
	}
	public final void setAP(String value) {
		param = value;
	}
	private String param;

	@JSONField(name="T")//主要Key
	public final long getT() {
		return time;
	}
	public final void setT(long value) {
		time = value;
	}
	private long time;

}
