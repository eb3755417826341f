/*
 * Checks the program right after start, with the root chooser that opens by itself cancelled: the
 * main frame shows titled BRAVIVEX, the root text field and the stored root path are empty, and
 * the tree root reads "<empty>".
 */
package bravivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

import bravivex.ui.MainFrame;

@Order(1)
class StartupTest {

	@Test
	void startShowsMainFrameAndRootChooserWhoseCancelSetsNoRoot() throws Exception {
		Gui.start();
		MainFrame frame = Gui.frame();
		assertTrue(frame.isShowing());
		assertEquals("BRAVIVEX", frame.getTitle());
		assertEquals("", frame.getRootFolderTextField().getText());
		assertEquals("<empty>", frame.getDirectoryTree().getModel().getRoot().toString());
		assertEquals("", Gui.properties().getRootFolder().getPath());
	}
}
