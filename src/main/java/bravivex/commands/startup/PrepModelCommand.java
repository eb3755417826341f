/*
 * Registers the three proxies that the commands look up by name; StartupCommand runs this before
 * PrepViewCommand, so the proxies exist before any mediator is registered.
 */
package bravivex.commands.startup;

import bravivex.model.proxies.FeedbackProxy;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.model.proxies.PropertiesProxy;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class PrepModelCommand extends SimpleCommand implements ICommand {
	
	@Override
	public void execute(INotification note) {
		facade.registerProxy(new PropertiesProxy());
		facade.registerProxy(new FolderStructureProxy());
                facade.registerProxy(new FeedbackProxy());
	}
}
