/*
 * Two screen modes; ScreenScaler.centerOffset gives a different offset for each.
 */
package com.rennorio.footballtourchess.model;

public enum ScreenMode {
	MENU, GAME
}
