/*
 * Prepares the view at startup: sets the system look and feel and English as the default component
 * locale, then registers the four mediators.
 */
package bravivex.commands.startup;

import java.util.Locale;

import javax.swing.JComponent;

import bravivex.ui.mediators.concreteMediators.FeedbackDialogMediator;
import bravivex.ui.mediators.concreteMediators.LevelMappingDialogMediator;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;
import bravivex.ui.mediators.concreteMediators.MainFrameMenuBarMediator;
import bravivex.util.LookAndFeelManager;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class PrepViewCommand extends SimpleCommand implements ICommand {
    
    @Override
    public void execute( INotification notification )  {	
		
	LookAndFeelManager.setSystemLookAndFeel();
	
	// Both settings are made before the mediators are created, so any Swing components built
	// afterwards pick them up.
	JComponent.setDefaultLocale(Locale.ENGLISH);
	
	facade.registerMediator(new MainFrameMediator());
	facade.registerMediator(new MainFrameMenuBarMediator());
	facade.registerMediator(new LevelMappingDialogMediator());
        facade.registerMediator(new FeedbackDialogMediator());
    }
}
