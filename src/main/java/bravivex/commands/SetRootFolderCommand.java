/*
 * Makes the File in the notification body the new root folder: it stores it in PropertiesProxy,
 * builds FolderStructureProxy's structure from it, then asks for a UI refresh and the level
 * mapping dialog, with a wait cursor on the main frame meanwhile.
 */
package bravivex.commands;

import java.awt.Cursor;
import java.io.File;
import java.io.FileNotFoundException;

import bravivex.interfaces.INotificationNames;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.model.proxies.PropertiesProxy;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class SetRootFolderCommand extends SimpleCommand implements ICommand {
	
	@Override
	public void execute(INotification note) {
		
		setCursorToWait(true);
		
		// The body must be a File; both model updates run before the notifications, so the UI
		// commands read the new root and structure.
		setProperties((File) note.getBody());
		setFolderStructure((File) note.getBody());
		
		sendNotification(INotificationNames.UPDATE_UI);
		sendNotification(INotificationNames.SHOW_LEVEL_MAPPING_DIALOG);
		
		setCursorToWait(false);
		
	}
	
	private void setCursorToWait(boolean waitCursor) {
		MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
		if (waitCursor) {
			mfMediator.setMainFrameCursor(new Cursor(Cursor.WAIT_CURSOR));
		} else {
			mfMediator.setMainFrameCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	private void setProperties(File rootFolder) {
		PropertiesProxy propertyProxy;
                
		propertyProxy =(PropertiesProxy) facade.retrieveProxy(PropertiesProxy.NAME);
		propertyProxy.setRootFolder(rootFolder);
	}
	
	private void setFolderStructure(File rootFolder) {
            FolderStructureProxy folderProxy =(FolderStructureProxy) facade.retrieveProxy(FolderStructureProxy.NAME);
		try {
			folderProxy.setFolderStructureOfFile(rootFolder);
		} catch (FileNotFoundException e) {
			System.out.print(e.getMessage());
			e.printStackTrace();
		}
	}
}
