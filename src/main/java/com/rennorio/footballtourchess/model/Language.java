/*
 * Two lower-case language constants, so valueOf needs "en" or "vi" exactly.
 */
package com.rennorio.footballtourchess.model;

public enum Language {
	en, vi
}
