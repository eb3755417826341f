/*
 * Drives choosing a root folder, the level mapping dialog and the genre and album tabs through
 * Gui, then checks what the main frame, the properties proxy and the main frame mediator hold. All
 * tests share the one program Gui.start runs, so mapped levels left by a test carry over unless a
 * test clears them, as the first one does. Each test builds its own new folder tree first.
 */
package bravivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

import bravivex.enums.ID3Genre;
import bravivex.enums.TagType;
import bravivex.ui.MainFrame;
import bravivex.ui.components.tabs.AlbumTab;
import bravivex.ui.dialogs.LevelMappingDialog;

@Order(2)
class RootFolderAndMappingTest {

	/**
	 * Index i is folder level i: level 0, the root itself, stays empty, then genre, artist and
	 * album, which fits paths such as Rock/Abba/Gold/a.mp3.
	 */
	private static final TagType[] MAPPING = { null, TagType.GENRE, TagType.ARTIST, TagType.ALBUM };

	@BeforeAll
	static void start() throws Exception {
		Gui.start();
	}

	@Test
	void rootFolderFromButtonAndMenu() throws Exception {
		// Three folders deep below the root, so the root plus three folder levels make four
		// levels; ".hidden" must not count as a level-1 folder.
		File root = Gui.tree("Rock/Abba/Gold/a.mp3", "Jazz Classics/Miles/Blue/c.mp3", ".hidden/x.mp3");
		MainFrame frame = Gui.frame();
		// Cleared so every tab title reads "No Type" whatever earlier tests mapped.
		Gui.properties().getMappedLevels().clear();
		Gui.click(frame.getRootFolderButton());
		Gui.choose(root);
		LevelMappingDialog dialog = Gui.mappingDialog();

		assertEquals(root.getPath(), frame.getRootFolderTextField().getText());
		TreeModel tree = frame.getDirectoryTree().getModel();
		assertEquals("Structure", tree.getRoot().toString());
		assertEquals(4, tree.getChildCount(tree.getRoot()));
		Object level1 = tree.getChild(tree.getRoot(), 1);
		assertEquals("Level 1", level1.toString());
		// Rock and Jazz Classics only; the hidden folder is skipped.
		assertEquals(2, tree.getChildCount(level1));
		assertEquals("Level 0: No Type, Level 1: No Type, Level 2: No Type, Level 3: No Type", Gui.tabTitles());
		JTable table = dialog.getMappingTable();
		assertEquals(4, table.getRowCount());
		// The table names its rows in lower case, unlike the tree and the tab titles.
		assertEquals("level 3", table.getValueAt(3, 0));
		Gui.click(dialog.getCancelButton());

		Gui.click(frame.getSetRootFolderMenuItem());
		Gui.edt(Gui.chooser()::cancelSelection);
		// An empty invokeAndWait lets the events queued by the cancel run before the text field is
		// checked.
		Gui.edt(() -> { });
		assertEquals(root.getPath(), frame.getRootFolderTextField().getText());

		File other = Gui.tree("Pop/b.mp3");
		Gui.click(frame.getSetRootFolderMenuItem());
		Gui.choose(other);
		Gui.click(Gui.mappingDialog().getCancelButton());
		assertEquals(other.getPath(), frame.getRootFolderTextField().getText());
		// The new tree has only one folder level below the root, so the tabs are rebuilt for two
		// levels.
		assertEquals("Level 0: No Type, Level 1: No Type", Gui.tabTitles());
	}

	@Test
	void mapLevelsThenRemapFromEditMenuAndCancel() throws Exception {
		Gui.click(Gui.frame().getRootFolderButton());
		Gui.choose(Gui.tree("Rock/Abba/Gold/a.mp3"));
		LevelMappingDialog dialog = Gui.mappingDialog();
		JTable table = dialog.getMappingTable();
		Gui.pick(table, 1, TagType.GENRE);
		List<Object> offered = new ArrayList<Object>();
		// Opens the editor only to read the offered types, then cancels editing so nothing is
		// written to the row.
		Gui.edt(() -> {
			table.editCellAt(2, 1);
			JComboBox<?> chooser = (JComboBox<?>) table.getEditorComponent();
			for (int i = 0; i < chooser.getItemCount(); i++) offered.add(chooser.getItemAt(i));
			table.getCellEditor().cancelCellEditing();
		});
		// GENRE, already picked for level 1, is not offered for level 2, while NO_TYPE stays
		// available.
		assertEquals(List.of(TagType.NO_TYPE, TagType.ARTIST, TagType.ALBUM), offered);
		Gui.pick(table, 3, TagType.ALBUM);
		Gui.pick(table, 2, TagType.ARTIST);
		Gui.click(dialog.getApplyButton());
		// Applying a mapping that contains a genre level shows an Attention notice that must be
		// answered.
		Gui.answer("Attention!", "OK");

		assertFalse(dialog.isShowing());
		// Level 0 is stored as No Type although its row was never picked.
		assertEquals("{0=No Type, 1=Genre, 2=Artist, 3=Album}", Gui.properties().getMappedLevels().toString());
		assertEquals("Level 0: No Type, Level 1: Genre, Level 2: Artist, Level 3: Album", Gui.tabTitles());
		// Waits so that a second, late Attention notice would have time to show.
		Thread.sleep(500);
		assertNull(Gui.showing(JDialog.class, d -> "Attention!".equals(d.getTitle())));

		Gui.click(Gui.frame().getMapLevelsMenuItem());
		LevelMappingDialog again = Gui.mappingDialog();
		Gui.pick(again.getMappingTable(), 0, TagType.ARTIST);
		// Cancel drops the pick just made, so mapping and titles stay as applied before.
		Gui.click(again.getCancelButton());
		Gui.await(() -> !again.isShowing());
		assertEquals("{0=No Type, 1=Genre, 2=Artist, 3=Album}", Gui.properties().getMappedLevels().toString());
		assertEquals("Level 0: No Type, Level 1: Genre, Level 2: Artist, Level 3: Album", Gui.tabTitles());
	}

	@Test
	void genreTabProposesGenresAndTakesEdits() throws Exception {
		Gui.mapTree(Gui.tree("Rock/a/b/x.mp3", "Jazz Classics/a/b/x.mp3", "Hip-Hop Mix/a/b/x.mp3", "Elevator/a/b/x.mp3"), MAPPING);
		JTable table = Gui.find(Gui.tabs().getGenreTab(), JTable.class, t -> true);
		Map<String, Object> proposals = new HashMap<String, Object>();
		for (int row = 0; row < table.getRowCount(); row++)
			proposals.put(new File(table.getValueAt(row, 0).toString()).getName(), table.getValueAt(row, 1));
		// Proposals hold ID3Genre values, except a folder name that yields none, which stays the
		// plain String; "Jazz Classics" and "Hip-Hop Mix" still yield JAZZ and HIP_HOP although
		// getBestMatchingGenre finds neither name.
		assertEquals(Map.of("Rock", ID3Genre.ROCK, "Jazz Classics", ID3Genre.JAZZ, "Hip-Hop Mix", ID3Genre.HIP_HOP, "Elevator", "Elevator"), proposals);

		for (int row = 0; row < table.getRowCount(); row++)
			if (table.getValueAt(row, 0).toString().endsWith("Elevator")) Gui.pick(table, row, ID3Genre.EASY_LISTENING);
		// The mediator keys genres by folder name and keeps display names, both for the edited row
		// and for an unedited proposal.
		assertEquals("Easy Listening", Gui.mediator().getGenreMapping().get("Elevator"));
		assertEquals("Jazz", Gui.mediator().getGenreMapping().get("Jazz Classics"));
	}

	@Test
	void albumTabGivesDefaultAlbumOnlyWhenChosen() throws Exception {
		Gui.mapTree(Gui.tree("Rock/Abba/Gold/a.mp3"), MAPPING);
		AlbumTab tab = Gui.tabs().getAlbumTab();
		// The default album stays null until the "Change the Album" option is chosen, and turns
		// null again with "Do not change".
		assertNull(Gui.mediator().getDefaultAlbum());
		Gui.edt(() -> {
			Gui.find(tab, JRadioButton.class, b -> b.getText().startsWith("Change the Album")).doClick();
			Gui.find(tab, JTextField.class, f -> true).setText("Hits");
		});
		assertEquals("Hits", Gui.mediator().getDefaultAlbum());
		Gui.edt(() -> Gui.find(tab, JRadioButton.class, b -> b.getText().startsWith("Do not change")).doClick());
		assertNull(Gui.mediator().getDefaultAlbum());
	}
}
