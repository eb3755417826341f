/*
 * Central PureMVC facade, created lazily as a single shared instance, that binds notification
 * names to command factories. It also offers two shortcuts that reach the main frame through its
 * mediator. startup sends STARTUP, which runs StartupCommand. The other registered notifications
 * run their commands whenever they are sent. Both shortcuts expect MainFrameMediator to be
 * registered under its NAME beforehand.
 */
package bravivex.facade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import bravivex.commands.ExportNotSuccessfullyTaggedFilesCommand;
import bravivex.commands.SetRootFolderCommand;
import bravivex.commands.startup.StartupCommand;
import bravivex.commands.tagging.TagMP3sCommand;
import bravivex.commands.updateUI.UpdateUICommand;
import bravivex.interfaces.INotificationNames;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.puremvc.java.patterns.facade.Facade;

public class ApplicationFacade extends Facade implements INotificationNames
{

	private static ApplicationFacade instance = null;
	
	/**
	 * Creates the facade on the first call; later calls return that same object.
	 */
	public static Facade getInstance(){
		if (instance == null) {
			instance = new ApplicationFacade();
		}
		return instance;
	}
	
	public void startup(ApplicationFacade app){
		sendNotification(STARTUP);
	}
	
	
	/**
	 * super must run first so the controller exists before any command is registered.
	 */
	protected void initializeController(){
		super.initializeController();
		
		/* Commands */
		registerCommand(STARTUP, StartupCommand::new);
		registerCommand(UPDATE_UI, UpdateUICommand::new);
		registerCommand(SET_ROOT_FOLDER, SetRootFolderCommand::new);
		registerCommand(TAG_MP3S, TagMP3sCommand::new);
		registerCommand(EXPORT_NOT_SUCCESSFULLY_TAGGED_FILES, ExportNotSuccessfullyTaggedFilesCommand::new);
	}


	/**
	 * Behaves like a click on the root folder button by calling each of its listeners directly, in
	 * the order the button returns them.
	 */
	public void showRootFolderChooser() {
		MainFrameMediator mfMediator = (MainFrameMediator)retrieveMediator(MainFrameMediator.NAME);
		ActionListener[] listeners = mfMediator.getViewComponent().getRootFolderButton().getActionListeners();
		
		for(ActionListener listener : listeners){
			listener.actionPerformed(new ActionEvent(mfMediator.getViewComponent().getRootFolderButton(), 0, "Mouse Pressed"));
		}
	}


	public void showMainFrame(boolean visible) {
		MainFrameMediator mfMediator = (MainFrameMediator)retrieveMediator(MainFrameMediator.NAME);
		mfMediator.getViewComponent().setVisible(visible);
	}
	

}
