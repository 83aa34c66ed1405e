/*
 * Reorders a string-to-integer map by descending value and returns the result as a new map.
 */
package app.ui.kit.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapSorter {

	/**
	 * A copy of the map ordered by value, highest first; equal values keep their order.
	 */
	public static Map<String, Integer> sortByValue(Map<String, Integer> map) {
		List<Map.Entry<String, Integer>> entries = new ArrayList<>(map.entrySet());
		// Comparing b before a gives the descending order. List.sort is stable, so tied values
		// keep the input map's iteration order: {a=3, b=1, c=3} gives a, c, b. A null value throws
		// when it is unboxed.
		entries.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
		Map<String, Integer> sorted = new LinkedHashMap<>();
		for (Map.Entry<String, Integer> entry : entries) {
			sorted.put(entry.getKey(), entry.getValue());
		}
		return sorted;
	}
}
