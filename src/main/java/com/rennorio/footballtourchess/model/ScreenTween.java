/*
 * Three screen tween states, with STATIC declared last.
 */
package com.rennorio.footballtourchess.model;

public enum ScreenTween {
	HEADER_TWEEN, BG_TWEEN, STATIC
}
