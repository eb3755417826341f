package bravivex.ui.components;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

import bravivex.enums.TagType;
import bravivex.ui.components.tabs.AlbumTab;
import bravivex.ui.components.tabs.ArtistTab;
import bravivex.ui.components.tabs.GenreTab;
import bravivex.ui.components.tabs.Tab;

/**
 * This component will extend each java.swing.JTabbedPane, because in this
 * application we need a combination of the methodology of a tabbed pane and the
 * MVC architecture we use for the tab contents.
 * 
 */
public class SettingsTabbedPane extends JTabbedPane {

	// we disallowed the add tab method
	// instead we build a collection of all allowed tabs and fill it when
	// adding tabs

	private HashMap<TagType, Tab> tabs = new HashMap<TagType, Tab>();

	/**
	 * This method only allows the add of tab types
	 */
	public void addTab(String title, Component comp) {
		// Callers must pass a Tab. This is checked only when assertions are enabled; otherwise the
		// cast below throws after the tab has been added to the pane.
		assert (comp instanceof Tab);
		// first call the parents add method
		super.addTab(title, comp);
		// now also add the tabs type to our local tabs List
		Tab tab = (Tab) comp;
		// One entry per type: a second tab of the same type replaces the map entry, while both
		// stay in the pane.
		tabs.put(tab.getType(), tab);
	}

	@Deprecated
	public void addTab(String title, Icon icon, Component component) {
		// These overloads add nothing to the pane or to the map.
		System.err.println("Used unallowed deprecated method!!!");
	}

	@Deprecated
	public void addTab(String title, Icon icon, Component component, String tip) {
		System.err.println("Used unallowed deprecated method!!!");
	}

	public GenreTab getGenreTab() {
		// Returns null if no tab of this type has been added.
		return (GenreTab) this.tabs.get(TagType.GENRE);
	}

	public AlbumTab getAlbumTab() {
		return (AlbumTab) this.tabs.get(TagType.ALBUM);
	}

	public ArtistTab getArtistTab() {
		return (ArtistTab) this.tabs.get(TagType.ARTIST);
	}
}
