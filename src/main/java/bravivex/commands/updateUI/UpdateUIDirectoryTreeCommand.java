/*
 * Hands the directory tree model held by FolderStructureProxy to the main frame mediator; both are
 * looked up by registered name on every run, so the tree shows the structure last set on the
 * proxy.
 */
package bravivex.commands.updateUI;

import bravivex.model.proxies.FolderStructureProxy;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class UpdateUIDirectoryTreeCommand extends SimpleCommand implements ICommand
{
    @Override
    public void execute( INotification note )
    {
        MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
	FolderStructureProxy folderProxy = (FolderStructureProxy) facade.retrieveProxy(FolderStructureProxy.NAME);
	mfMediator.setDirectoryTreeModel(folderProxy.getDirectoryTreeModel());
    }
}
