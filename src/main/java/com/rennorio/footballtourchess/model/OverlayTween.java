/*
 * Overlay tween states; several names match MatchVersusTween, but this is a separate type.
 */
package com.rennorio.footballtourchess.model;

public enum OverlayTween {
	WHITE_BAR_TWEEN, BG_TWEEN, MATCH_INFO, AI_SELECT, ADVANTAGE_TWEEN, MATCH_RESULT
}
