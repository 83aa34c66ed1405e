/*
 * Six tactic tween states, declared from TWEEN through AI_SELECT.
 */
package com.rennorio.footballtourchess.model;

public enum TacticTween {
	TWEEN, RISK, CHANCE, NO_TACTIC, STATIC, AI_SELECT
}
