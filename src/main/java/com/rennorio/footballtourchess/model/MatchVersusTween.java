/*
 * States of the versus tween, from WHITE_BAR_TWEEN first to MATCH_ADVANTAGE last.
 */
package com.rennorio.footballtourchess.model;

public enum MatchVersusTween {
	WHITE_BAR_TWEEN, BG_TWEEN, MATCH_VERSUS, ADVANTAGE_TWEEN, MATCH_ADVANTAGE
}
