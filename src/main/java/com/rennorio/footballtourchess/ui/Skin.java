package com.rennorio.footballtourchess.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The registry of the 121 clubs, keyed by their upper-case codes.
 */
public class Skin {

	private static Skin instance;

	public final Map<String, Player> teamMap = new LinkedHashMap<>();

	public static Skin getInstance() {
		if (instance == null) {
			instance = new Skin();
		}
		return instance;
	}

	public Skin() {
		// TODO: filled by the club table
	}
}
