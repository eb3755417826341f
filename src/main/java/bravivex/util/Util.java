package bravivex.util;

/**
 * Simple class for utility methods.
 * 
 *
 */
public class Util {

	/**
	 * A method to get the operating system name.
	 * 
	 * @return	operating system name in lower case (e.g. windows)
	 */
	public static String getOS() {
		// Lower-cased so callers can match names like "windows" without caring about case.
		return System.getProperty("os.name").toLowerCase();
	}
	
}
