/*
 * Steps a shared static page counter through pages 1 to 18, wrapping at both ends, and returns the
 * localized text stored under the key help.<page>.
 */
package com.rennorio.footballtourchess.ui;

import com.rennorio.footballtourchess.core.GameAssets;

public class HelpPager {
	private static int page = 1;
	private static int pageCount = 18;

	static public String nextPage() {
		page++;
		if (page > pageCount)
			page = 1;
		return pageText(page);
	}

	static public String previousPage() {
		page--;
		if (page < 1)
			page = pageCount;
		return pageText(page);
	}

	static public String pageText(int p) {

		return GameAssets.i18nBundle.get("help." + p);
	}

}
