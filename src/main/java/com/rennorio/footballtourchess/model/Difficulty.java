/*
 * Three difficulty levels, ordered EASY, MEDIUM, HARD by ordinal.
 */
package com.rennorio.footballtourchess.model;

public enum Difficulty {
	EASY, MEDIUM, HARD
}
