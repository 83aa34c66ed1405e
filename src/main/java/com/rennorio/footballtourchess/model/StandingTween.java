/*
 * Nine standing tween states, with STANDING_OLD before STANDING_NEW and GAME_OVER last.
 */
package com.rennorio.footballtourchess.model;

public enum StandingTween {
	WHITE_BAR_TWEEN, BG_TWEEN, STANDING_OLD, POINT_TWEEN, STANDING_NEW, BG_TWEEN2, TROPHY_TWEEN, FINAL, GAME_OVER
}
