/*
 * Rebuilds the main frame's tabs, one for each key of the folder structure's level map, each typed
 * by PropertiesProxy's level mapping, and shows a notice when a genre tab is among them. Nothing
 * is rebuilt when the mapping is null or there are no levels.
 */
package bravivex.commands.updateUI;

import java.util.HashMap;

import javax.swing.JOptionPane;

import bravivex.enums.TagType;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.model.proxies.PropertiesProxy;
import bravivex.ui.components.tabs.Tab;
import bravivex.ui.components.tabs.TabFactory;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.puremvc.java.interfaces.ICommand;
import org.puremvc.java.interfaces.INotification;
import org.puremvc.java.patterns.command.SimpleCommand;

public class UpdateUITabbedPaneCommand  extends SimpleCommand implements ICommand {
	
	/**
	 * This is reset on every execute and set by updateTabs, so the notice appears only for a run
	 * that created a genre tab.
	 */
	private boolean addedGenreTab;
	
	@Override
	public void execute(INotification note) {
		
		addedGenreTab = false;
		
		FolderStructureProxy folderProxy = (FolderStructureProxy) facade.retrieveProxy(FolderStructureProxy.NAME);
		Object[] levels = folderProxy.getData().getFileSystemStructure().keySet().toArray();

		
		PropertiesProxy propertiesProxy = (PropertiesProxy) facade.retrieveProxy(PropertiesProxy.NAME);
		HashMap<Integer, TagType> levelMapping = propertiesProxy.getMappedLevels();
		
		if ((levelMapping != null) && (levels != null) && (levels.length > 0)) {
			
			updateTabs(levels, levelMapping);
			
		}
		
		if (addedGenreTab) feedBackToUser();
		
	}
	
	private void updateTabs(Object[] levels, HashMap<Integer, TagType> levelMapping) {
		
		Tab[] tabs = new Tab[levels.length];
		
		TabFactory factory = new TabFactory(facade);
		
		for (int i = 0; i < levels.length ; i++) {
			
			// The mapping is looked up by position i while the tab gets the key levels[i], which
			// must be an Integer. Example: levels [0,1,2] with mapping {0: GENRE} give one GENRE
			// tab and two NO_TYPE tabs, and the notice is shown.
			TagType type = levelMapping.get(i);
			if (type == null) type = TagType.NO_TYPE;
			tabs[i] = factory.createTab(type, (Integer)levels[i]);
			
			if (type.equals(TagType.GENRE)) addedGenreTab = true;
			
		}
		
		// fall back to an untyped tab wherever the factory produced none
		for (int i = 0; i < tabs.length ; i++) {
			if (tabs[i] == null) {
				// This fallback passes the position i, not levels[i].
				tabs[i] = factory.createTab(TagType.NO_TYPE, i);
			}
		}
		
		MainFrameMediator mfMediator = (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
		mfMediator.setTabs(tabs);
		
	}
	
	private void feedBackToUser() {
		
		JOptionPane.showMessageDialog(null,
				"A genre Tab has been created.\n\n" +
				" In that tab there are some proposals for each Genre.\n " +
				"If the program could have found some default Genres in the library,\n" +
				" they have been added as the genre instead of the folder name. \n" +
				"Please check the proposals and change them if necessary ...",
				"Attention!",
				JOptionPane.INFORMATION_MESSAGE);
		
	}
	
	
}
