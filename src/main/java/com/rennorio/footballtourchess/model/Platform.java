/*
 * Lower-case platform constants; GameSettings.platform holds one, and the tests expect android.
 */
package com.rennorio.footballtourchess.model;

public enum Platform {
	android, ios
}
