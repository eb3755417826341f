/*
 * Owns the main window and the application logo. The constructor builds the frame, loads the logo
 * and wires the close, root-folder and apply buttons. Other code then pushes state into the frame
 * through setRootFolder, setDirectoryTreeModel, setTabs and setMainFrameCursor, and reads settings
 * back with getDefaultAlbum and getGenreMapping. Those two readers cast the split pane's right
 * side to SettingsTabbedPane, so setTabs must have run first. The dialog mediators take this frame
 * as their owner and reuse the logo as their icon.
 */
package bravivex.ui.mediators.concreteMediators;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.JSplitPane;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import bravivex.interfaces.INotificationNames;
import bravivex.ui.MainFrame;
import bravivex.ui.components.SettingsTabbedPane;
import bravivex.ui.components.tabs.AlbumTab;
import bravivex.ui.components.tabs.GenreTab;
import bravivex.ui.components.tabs.Tab;
import bravivex.ui.mediators.abstractMediators.PassivMediator;
import bravivex.ui.mediators.concreteMediators.actionListeners.ChooseFileAction;
import bravivex.ui.mediators.concreteMediators.actionListeners.CloseButtonAction;

public class MainFrameMediator extends PassivMediator<MainFrame> {

	public static final String NAME = MainFrameMediator.class.getName();
	/**
	 * Loaded once in the constructor and used as the icon of the frame and the dialogs.
	 */
	private BufferedImage applicationLogo;

	public MainFrameMediator() {
		super(NAME);
		initializeGui();
		// The GUI comes first because the listeners are attached to buttons of the frame created
		// there.
		initializeActionListeners();
	}

	private void initializeGui() {
		setViewComponent(new MainFrame());
		retrieveApplicationLogo();
		MainFrame viewComp = getViewComponent();
		viewComp.setTitle("BRAVIVEX");
		viewComp.setIconImage(getApplicationLogo());
		// A null argument centers the frame on the screen.
		viewComp.setLocationRelativeTo(null);
		// A placeholder tree is shown until setDirectoryTreeModel supplies a real model.
		viewComp.getDirectoryTree().setModel(new DefaultTreeModel(new DefaultMutableTreeNode("<empty>")));
		viewComp.getRootFolderTextField().setEditable(false);
		viewComp.getRootFolderTextField().setBackground(new Color(0xFF, 0xFF, 0xA0));
	}

	private void retrieveApplicationLogo() {
		try {
			URL url = getClass().getResource("/images/Logo.gif");
			applicationLogo = ImageIO.read(url);
		} catch (IOException e) {
			// An IOException leaves a 1x1 transparent image, so setting the icon still gets an
			// image.
			applicationLogo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		}

	}

	private void initializeCloseButtonAction() {
		getViewComponent().getCloseButton().addActionListener(new CloseButtonAction(getViewComponent()) {

			@Override
			public void actionPerformed(ActionEvent event) {
				super.actionPerformed(event);
				// The close button ends the whole JVM after the inherited close handling; the menu
				// bar's Quit item reuses this listener.
				System.exit(0);
			}
		});
	}

	private void initializeChooseRootAction() {
		getViewComponent().getRootFolderButton().addActionListener(new ChooseFileAction(facade, INotificationNames.SET_ROOT_FOLDER));
	}

	private void initializeApplyAction() {

		getViewComponent().getApplyButton().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				facade.sendNotification(INotificationNames.TAG_MP3S);
			}

		});
	}

	@Override
	protected void initializeActionListeners() {
		initializeCloseButtonAction();
		initializeChooseRootAction();
		initializeApplyAction();
	}

	@Override
	public void setViewComponent(Object viewComponent) {
		assert (viewComponent instanceof MainFrame);
		this.viewComponent = (MainFrame) viewComponent;
	}

	public void setRootFolder(File rootFolder) {
		if (rootFolder != null) {
			getViewComponent().getRootFolderTextField().setText(rootFolder.getPath());
		} else {
			getViewComponent().getRootFolderTextField().setText("<choose a rootfolder>");
		}
	}

	public void setDirectoryTreeModel(DefaultTreeModel treeModel) {
		getViewComponent().getDirectoryTree().setModel(treeModel);
	}

	public void setTabs(Tab[] tabs) {
		SettingsTabbedPane tabbedPane = new SettingsTabbedPane();
		for (Tab tab : tabs) {
			tabbedPane.addTab(tab.getName(), tab);
		}

		JSplitPane splitPane = getViewComponent().getMainSplitPane();
		// The current divider position is saved before the right component is swapped and set
		// again afterwards, so the split stays where it was.
		splitPane.setLastDividerLocation(splitPane.getDividerLocation());
		splitPane.setRightComponent(tabbedPane);
		splitPane.setDividerLocation(splitPane.getLastDividerLocation());
	}

	public void setMainFrameCursor(Cursor cursor) {
		getViewComponent().setCursor(cursor);
	}

	public String getDefaultAlbum() {
		SettingsTabbedPane tabbedPane = (SettingsTabbedPane) getViewComponent().getMainSplitPane()
				.getRightComponent();
		AlbumTab tab = tabbedPane.getAlbumTab();
		// Null when the tabs contain no album tab.
		return tab != null ? tab.getDefaultAlbum() : null;
	}

	public HashMap<String, String> getGenreMapping() {
		GenreTab genreTab = ((SettingsTabbedPane) getViewComponent().getMainSplitPane()
				.getRightComponent()).getGenreTab();
		HashMap<String, String> genreMap = new HashMap<String, String>();
		// Without a genre tab the mapping stays empty, so no genre is written.
		if (genreTab == null) return genreMap;

		int rowCount = genreTab.getTableModel().getRowCount();
		TableModel tableModel = genreTab.getTableModel();

		for (int i = 0; i < rowCount; i++) {
			// Column 0 holds the folder and column 1 the genre; a null cell throws on toString.
			String folderName = tableModel.getValueAt(i, 0).toString();
			// Keeps only the last path element: with separator / the row "music/rock/Band" yields
			// the key "Band".
			folderName = folderName.substring(folderName.lastIndexOf(File.separator) + 1);
			// For a duplicate folder name, the later row overwrites the earlier one.
			genreMap.put(folderName, tableModel.getValueAt(i, 1).toString());
		}

		return genreMap;
	}

	public void showMainFrame() {
		getViewComponent().setVisible(true);
	}

	public BufferedImage getApplicationLogo() {
		return applicationLogo;
	}

}
