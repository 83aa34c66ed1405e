/*
 * Kinds of board square, with NONE first so its ordinal is 0.
 */
package com.rennorio.footballtourchess.model;

public enum SquareKind {
	NONE, HOME, RISK, CHANCE, MATCH
}
