/*
 * Checks the parts the jobs rest on directly, outside the windows: FolderStructure's levels and
 * file list, MappingTableModel, the genre lookup, FeedbackProxy's report and
 * MyProgressMonitor.popup. Only the report test calls Gui.start first.
 */
package bravivex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

import bravivex.enums.ID3Genre;
import bravivex.enums.Reasons;
import bravivex.model.FolderStructure;
import bravivex.model.proxies.FeedbackProxy;
import bravivex.ui.components.MyProgressMonitor;
import bravivex.ui.mediators.concreteMediators.models.MappingTableModel;

/**
 * The rules the jobs rest on, by part.
 */
@Order(2)
class RulesTest {

	@Test
	void folderStructureLevelsSkipHiddenFoldersAndListFilesApart() throws Exception {
		// The root holds a, c, .h and top.mp3, so level 0 is the root, level 1 holds a and c with
		// .h skipped, and level 2 holds a/b; files are listed apart from the levels, top.mp3
		// included and x.mp3 under .h left out.
		File root = Gui.tree("a/b/f.mp3", "c/g.mp3", ".h/x.mp3", "top.mp3");
		FolderStructure structure = new FolderStructure(root);
		Map<Integer, ArrayList<File>> levels = structure.getFileSystemStructure();
		assertEquals(Set.of(0, 1, 2), levels.keySet());
		assertEquals(List.of(root), levels.get(0));
		assertEquals(Set.of(new File(root, "a"), new File(root, "c")), Set.copyOf(levels.get(1)));
		assertEquals(List.of(new File(root, "a/b")), levels.get(2));
		assertEquals(List.of("f.mp3", "g.mp3", "top.mp3"), structure.getFileList().stream().map(File::getName).sorted().toList());
		// A null root gives an empty structure, a missing folder throws FileNotFoundException, and
		// a plain file as root gives no files.
		assertTrue(new FolderStructure(null).getFileSystemStructure().isEmpty());
		assertThrows(FileNotFoundException.class, () -> new FolderStructure(new File(root, "missing")));
		assertEquals(List.of(), new FolderStructure(new File(root, "top.mp3")).getFileList());
	}

	@Test
	void mappingTableHasARowPerLevelAndOnlyTheTypeColumnEditable() throws Exception {
		// Folders root, a and a/b make levels 0 to 2, so three rows; the type column reads ""
		// until a type is picked.
		MappingTableModel model = new MappingTableModel(new FolderStructure(Gui.tree("a/b/f.mp3")));
		assertEquals(3, model.getRowCount());
		assertEquals("level 2", model.getValueAt(2, 0));
		assertEquals("", model.getValueAt(2, 1));
		assertFalse(model.isCellEditable(0, 0));
		assertTrue(model.isCellEditable(0, 1));
		// A null structure gives an empty table rather than an exception.
		assertEquals(0, new MappingTableModel(null).getRowCount());
	}

	@Test
	void bestMatchingGenreIgnoresCaseAndOnlyMatchesWholeNames() {
		assertEquals(ID3Genre.HIP_HOP, ID3Genre.getBestMatchingGenre("hip-hop"));
		assertNull(ID3Genre.getBestMatchingGenre("Jazz Classics"));
	}

	@Test
	void feedbackReportGroupsAudioFilesByReasonAndCountsThem() throws Exception {
		Gui.start();
		FeedbackProxy proxy = new FeedbackProxy();
		// Three audio files under two reasons, a.mp3 and b.wav grouped under one heading, and
		// cover.jpg, which is not audio, left out of the report, the count of 3 and getAllFiles.
		proxy.addNotSuccessfullyTaggedFile(new File("a.mp3"), Reasons.INVALID_AUDIO_FRAME);
		proxy.addNotSuccessfullyTaggedFile(new File("b.wav"), Reasons.INVALID_AUDIO_FRAME);
		proxy.addNotSuccessfullyTaggedFile(new File("c.flac"), Reasons.CANNOT_WRITE_FILE);
		proxy.addNotSuccessfullyTaggedFile(new File("cover.jpg"), Reasons.FILE_NOT_TAGGED);
		String report = proxy.getFeedBackAsString();
		assertTrue(report.contains("Reason: Audio frame invalid\n\ta.mp3\n\tb.wav\n"), report);
		assertTrue(report.contains("Reason: Not able to write to the file\n\tc.flac\n"), report);
		assertFalse(report.contains("cover.jpg"), report);
		assertTrue(report.endsWith("Number of not successfully tagged audio files:\n 3"), report);
		assertEquals(3, proxy.getAllFiles().size());
	}

	@Test
	void progressMonitorPopupReturnsAtOnceAndShowsTheFrameLater() {
		// run is overridden to do nothing, so only popup itself is timed: it must return within
		// 500 ms and show the frame titled "Popup" afterwards.
		MyProgressMonitor monitor = new MyProgressMonitor(null, "Popup", null) {
			@Override
			public void run() {
			}
		};
		long start = System.currentTimeMillis();
		monitor.popup();
		assertTrue(System.currentTimeMillis() - start < 500);
		Gui.await(() -> Gui.showing(JFrame.class, f -> "Popup".equals(f.getTitle())));
		monitor.dispose();
	}
}
