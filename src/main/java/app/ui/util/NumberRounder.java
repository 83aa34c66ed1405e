/*
 * Rounds to a number of decimal places: 3.14159 with 2 becomes 314.159, 314, then 3.14.
 */
package app.ui.util;

public class NumberRounder {

	public static double round(double number, int places) {
		double temp = Math.round(number * Math.pow(10, places));
		temp /= Math.pow(10, places);
		return temp;
	}

}
