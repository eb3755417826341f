/*
 * Opens a directory-only chooser when the action fires and, if the user approves, sends the
 * configured notification through the facade with the chosen directory as its body. Around the
 * dialog, the main frame's view component shows a wait cursor, then the default one. Both cursor
 * switches go through the mediator registered under MainFrameMediator.NAME, which must exist
 * before the action fires.
 */
package bravivex.ui.mediators.concreteMediators.actionListeners;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.puremvc.java.interfaces.IFacade;

public class ChooseFileAction implements ActionListener {
	
	private static final String TITLE = "Choose a root directory:";
	
	private IFacade facade;
	private String notificationName;

	public ChooseFileAction(IFacade facade, String notificationName) {
		this.facade = facade;
		this.notificationName = notificationName;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		/*
		 * Set cursor to hourglass to show the user that the application is doing something.
		 */
		setCursorToWait(true);
		
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setDialogTitle(TITLE);
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.setApproveButtonText("Select");
		fileChooser.setLocale(Locale.ENGLISH);
		
		/*
		 * Show the dialog and if the user has pressed OK, send notification.
		 */
		JFrame dialogOwner = new JFrame(TITLE);
		// showOpenDialog blocks until the user closes the chooser; cancelling or closing it sends
		// no notification.
		if (fileChooser.showOpenDialog(dialogOwner) == JFileChooser.APPROVE_OPTION) {
			File selectedFile = new File(fileChooser.getSelectedFile().getPath());
			facade.sendNotification(notificationName, selectedFile);
		}
		// The throwaway owner frame is disposed on both the approve and cancel paths, so no hidden
		// frames pile up.
		dialogOwner.dispose();
		
		/*
		 * Set cursor to normal.
		 */
		setCursorToWait(false);
	}
	
	private void setCursorToWait(boolean setCursorOnWait) {
		MainFrameMediator mfMediator = (MainFrameMediator)facade.retrieveMediator(MainFrameMediator.NAME);
		Cursor cursor;
		if (setCursorOnWait)	cursor = new Cursor(Cursor.WAIT_CURSOR);
		else					cursor = new Cursor(Cursor.DEFAULT_CURSOR);
		mfMediator.getViewComponent().setCursor(cursor);
	}

}
