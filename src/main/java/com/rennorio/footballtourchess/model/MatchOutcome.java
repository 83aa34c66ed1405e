/*
 * The three results of a match, WIN, DRAW and LOSE, in ordinal order.
 */
package com.rennorio.footballtourchess.model;

public enum MatchOutcome {
	WIN, DRAW, LOSE
}
