/*
 * Three venues; Skin.add sets separate chance and band figures for each one.
 */
package com.rennorio.footballtourchess.model;

public enum Venue {
	HOME, AWAY, NEUTRAL
}
