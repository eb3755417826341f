/*
 * Starts the application: shows a splash screen, runs the facade's startup, then hides the splash
 * and shows the main frame and the root folder chooser only if startup threw nothing.
 */
package bravivex;

import bravivex.facade.ApplicationFacade;
import bravivex.ui.components.splashScreen.MySplashScreen;

public class Driver
{

    public static void main(String[] args) {
	
	boolean succeed = true;
	MySplashScreen splashScreen =  null;
	
	try {
	    splashScreen = new MySplashScreen("/images/Bravivex.gif");
	} catch (Exception e) {
	    e.printStackTrace();
	}
	
	ApplicationFacade app = new ApplicationFacade();
	try {
	    app.startup(app);
	} catch (Exception e) {
	    succeed = false;
	    e.printStackTrace();
	} finally {
	   // The splash is blended out whether or not startup failed, and a splash that failed to load
	   // is simply skipped.
	   if (splashScreen != null) {
	      splashScreen.blendOut();
	   }
	   if (succeed) {
	      app.showMainFrame(true);
	      app.showRootFolderChooser();
	   }
	}
    }
}
