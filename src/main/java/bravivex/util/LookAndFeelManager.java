package bravivex.util;

import javax.swing.UIManager;

/**
 * Simple class to set the look and feel of the application.
 *
 */
public class LookAndFeelManager {

	/**
	 * Installs the look and feel of the operating system. A failure is printed and the default
	 * look and feel stays.
	 */
	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
