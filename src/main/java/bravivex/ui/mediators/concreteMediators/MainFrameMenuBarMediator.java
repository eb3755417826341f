/*
 * Wires the main frame's menu items: Quit, choosing the root folder, and opening the level-mapping
 * dialog. It shares the frame held by MainFrameMediator, which must be registered with the facade
 * before this mediator is constructed. Its constructor must also run after that mediator's, so
 * that the close button's listeners already exist to be copied.
 */
package bravivex.ui.mediators.concreteMediators;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import bravivex.interfaces.INotificationNames;
import bravivex.ui.MainFrame;
import bravivex.ui.mediators.abstractMediators.PassivMediator;
import bravivex.ui.mediators.concreteMediators.actionListeners.ChooseFileAction;

public class MainFrameMenuBarMediator extends PassivMediator<MainFrame> {

	public static final String NAME = MainFrameMenuBarMediator.class.getName();

	public MainFrameMenuBarMediator() {
		super(NAME);
		MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
		// This is the same frame object that MainFrameMediator holds; no new window is created.
		setViewComponent(mfMediator.getViewComponent());
		initializeActionListeners();
	}

	private void initializeQuitAction() {
		// Quit runs the close button's listeners, so it closes the frame and ends the JVM as the
		// close button does.
		for (ActionListener listener : getViewComponent().getCloseButton().getActionListeners())
			getViewComponent().getQuitMenuItem().addActionListener(listener);
	}

	private void initializeChooseRootAction() {
		getViewComponent().getSetRootFolderMenuItem().addActionListener(
				new ChooseFileAction(facade, INotificationNames.SET_ROOT_FOLDER));
	}

	private void initializeMapLevelsAction() {
		getViewComponent().getMapLevelsMenuItem().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// LevelMappingDialogMediator reacts to this notification by building and showing
				// its dialog.
				sendNotification(INotificationNames.SHOW_LEVEL_MAPPING_DIALOG);

			}
		});
	}

	@Override
	protected void initializeActionListeners() {
		initializeQuitAction();
		initializeChooseRootAction();
		initializeMapLevelsAction();
	}

	@Override
	public void setViewComponent(Object viewComponent) {
		assert (viewComponent instanceof MainFrame);
		this.viewComponent = (MainFrame) viewComponent;
	}

}
