/*
 * Runs first within UpdateUICommand; both the mediator and the proxy are fetched by their
 * registered NAME on each run, and the value is passed through unchanged with no check.
 */
package bravivex.commands.updateUI;

import bravivex.model.proxies.PropertiesProxy;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

/**
 * Copies the root folder held by PropertiesProxy into the main frame.
 */
public class UpdateUIRootFolderCommand  extends SimpleCommand implements ICommand {
    
    @Override
    public void execute( INotification note ) {
	MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
	PropertiesProxy propertiesProxy = (PropertiesProxy) facade.retrieveProxy(PropertiesProxy.NAME);
	mfMediator.setRootFolder(propertiesProxy.getRootFolder());
    }
}
