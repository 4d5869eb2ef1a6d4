/*
 * Turns an int into its decimal text, so 42 becomes "42".
 */
package com.bridanex.add;

public class IntToString {

	public static String conv(int number) {
		return Integer.toString(number);
	}
}
