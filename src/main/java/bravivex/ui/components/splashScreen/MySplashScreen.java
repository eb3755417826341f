package bravivex.ui.components.splashScreen;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * An undecorated window showing an image in the middle of the screen while the application
 * starts.
 */
public class MySplashScreen extends JWindow {

	/**
	 * Constructor. Shows the splash screen at once.
	 * 
	 * @param imageResource
	 *            the classpath resource of the image; a missing one throws.
	 */
	public MySplashScreen(String imageResource) {
		super();
		getContentPane().add(new JLabel(new ImageIcon(getClass().getResource(imageResource))));
		pack();
		// A null argument centers the window on the screen.
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Takes the splash screen away.
	 */
	public void blendOut() {
		setVisible(false);
		dispose();
	}
}
