/*
 * States of a match tween, ordered from GROUND_TWEEN through REMATCH.
 */
package com.rennorio.footballtourchess.model;

public enum MatchTween {
	GROUND_TWEEN, LOGO_TWEEN, TACTIC_TWEEN, INDICATOR_TWEEN, SCORE_TWEEN, FINAL, AI_SELECT, REMATCH
}
