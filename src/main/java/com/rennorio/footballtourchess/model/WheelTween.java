/*
 * Wheel tween states, with ROTATING_STOP declared before ROTATING and FINAL last.
 */
package com.rennorio.footballtourchess.model;

public enum WheelTween {
	BG_TWEEN, ROTATING_STOP, ROTATING, FINAL
}
