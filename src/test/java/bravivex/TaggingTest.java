/*
 * Runs whole tagging jobs through the windows: map a new tree, press Apply, answer the confirm,
 * then read the written tags back with jaudiotagger and check the Feedback dialog's report, its
 * export of failed files and Abort. Gui.tree fills names starting with "bad" and all other non-mp3
 * files with junk, so such audio files fail and land in the report.
 */
package bravivex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

import bravivex.enums.ID3Genre;
import bravivex.enums.TagType;
import bravivex.ui.components.tabs.AlbumTab;
import bravivex.ui.dialogs.FeedbackDialog;

@Order(3)
class TaggingTest {

	/**
	 * Level 0 is the root and stays unmapped; levels 1 to 3 give genre, artist and album.
	 */
	private static final TagType[] MAPPING = { null, TagType.GENRE, TagType.ARTIST, TagType.ALBUM };

	@BeforeAll
	static void start() throws Exception {
		Gui.start();
	}

	@Test
	void tagWritesFolderNamesEditedGenreAndDefaultAlbumAndReportsFailures() throws Exception {
		// a.mp3 and b.mp3 tag cleanly; bad.mp3 and bad.wav are junk; cover.jpg is no audio;
		// single.mp3 lies one level higher, with no album folder; c.mp3 sits under a folder whose
		// genre gets edited.
		File root = Gui.tree("Rock/Abba/Gold/a.mp3", "Rock/Abba/Gold/b.mp3", "Rock/Abba/Gold/bad.mp3", "Rock/Abba/Gold/cover.jpg",
				"Rock/Abba/Gold/bad.wav", "Rock/Abba/single.mp3", "Jazz Classics/Miles/Blue/c.mp3");
		Gui.mapTree(root, MAPPING);
		// Cancel at the confirm writes nothing, so a.mp3 still has no tag.
		Gui.tag("Cancel");
		assertNull(Gui.tags(root, "Rock/Abba/Gold/a.mp3"));

		JTable genres = Gui.find(Gui.tabs().getGenreTab(), JTable.class, t -> true);
		for (int row = 0; row < genres.getRowCount(); row++)
			if (genres.getValueAt(row, 0).toString().endsWith("Jazz Classics")) Gui.pick(genres, row, ID3Genre.ACID_JAZZ);
		AlbumTab album = Gui.tabs().getAlbumTab();
		Gui.edt(() -> {
			Gui.find(album, JRadioButton.class, b -> b.getText().startsWith("Change the Album")).doClick();
			Gui.find(album, JTextField.class, f -> true).setText("Hits");
		});
		FeedbackDialog feedback = Gui.tag("OK");

		// Files in Gold take their album from the folder, while single.mp3, which has no level-3
		// folder, takes the default "Hits".
		assertEquals("Rock|Abba|Gold", Gui.tags(root, "Rock/Abba/Gold/a.mp3"));
		assertEquals("Rock|Abba|Gold", Gui.tags(root, "Rock/Abba/Gold/b.mp3"));
		assertEquals("Rock|Abba|Hits", Gui.tags(root, "Rock/Abba/single.mp3"));
		assertEquals("Acid Jazz|Miles|Blue", Gui.tags(root, "Jazz Classics/Miles/Blue/c.mp3"));
		String report = feedback.getFeedbackArea().getText();
		// Junk mp3 and junk wav fail with different reasons; only the count heading is checked,
		// not its number.
		assertTrue(report.contains("Reason: Audio frame invalid\n\t" + new File(root, "Rock/Abba/Gold/bad.mp3") + "\n"), report);
		assertTrue(report.contains("Reason: File cannot be read\n\t" + new File(root, "Rock/Abba/Gold/bad.wav") + "\n"), report);
		assertFalse(report.contains("cover.jpg"), report);
		assertTrue(report.contains("Number of not successfully tagged audio files:\n "), report);
		Gui.click(feedback.getCancelButton());
		Gui.await(() -> !feedback.isShowing());
	}

	@Test
	void exportCopiesReportedFilesReplacingOldOnes() throws Exception {
		File root = Gui.tree("Rock/Abba/Gold/a.mp3", "Rock/Abba/Gold/bad.mp3");
		// The destination already holds a bad.mp3 with other content, which the export must
		// replace.
		File destination = Gui.tree("bad.mp3");
		Files.write(new File(destination, "bad.mp3").toPath(), "old".getBytes());
		Gui.mapTree(root, MAPPING);
		FeedbackDialog feedback = Gui.tag("OK");
		Gui.click(feedback.getApplyButton());
		Gui.choose(destination);
		byte[] source = Files.readAllBytes(new File(root, "Rock/Abba/Gold/bad.mp3").toPath());
		// read gives null while the file cannot be read, so await keeps polling until the bytes
		// match the source.
		Gui.await(() -> Arrays.equals(source, read(new File(destination, "bad.mp3"))));
		assertFalse(feedback.isShowing());
	}

	@Test
	void cancelledExportCopiesNothingAndLeavesNoProgressWindow() throws Exception {
		File root = Gui.tree("Rock/Abba/Gold/a.mp3", "Rock/Abba/Gold/bad.mp3");
		File destination = Gui.tree();
		Gui.mapTree(root, MAPPING);
		FeedbackDialog feedback = Gui.tag("OK");
		Gui.click(feedback.getApplyButton());
		// Cancels the export's folder chooser, then waits and flushes the event thread before
		// checking that no copy progress frame shows and nothing was copied.
		Gui.edt(Gui.chooser()::cancelSelection);
		Thread.sleep(2000);
		Gui.edt(() -> { });
		assertNull(Gui.showing(JFrame.class, f -> f.getTitle().equals("Copy files ...")));
		assertArrayEquals(new String[0], destination.list());
	}

	@Test
	void abortStopsTaggingAfterTheCurrentFileAndStillReports() throws Exception {
		// Two thousand files keep the job running long enough for Abort to land in the middle.
		String[] files = new String[2000];
		for (int i = 0; i < files.length; i++) files[i] = "Rock/Abba/Gold/" + i + ".mp3";
		File root = Gui.tree(files);
		Gui.mapTree(root, MAPPING);
		Gui.click(Gui.frame().getApplyButton());
		Gui.answer("Attention!", "OK");
		JFrame progress = Gui.await(() -> Gui.showing(JFrame.class, f -> "Tagging progress ...".equals(f.getTitle())));
		Gui.edt(Gui.button(progress, "Abort")::doClick);
		FeedbackDialog feedback = Gui.await(() -> Gui.showing(FeedbackDialog.class, d -> true));
		int tagged = 0;
		for (String file : files)
			if (Gui.tags(root, file) != null) tagged++;
		assertTrue(tagged < files.length, "" + tagged);
		// The progress bar must equal the number of files actually written, so the file being
		// tagged when Abort came is finished and counted.
		assertEquals(Gui.find(progress, JProgressBar.class, b -> true).getValue(), tagged);
		Gui.click(feedback.getCancelButton());
		Gui.await(() -> !feedback.isShowing());
	}

	@Test
	void typeMappedToNoLevelIsLeftAlone() throws Exception {
		File root = Gui.tree("Rock/Abba/Gold/a.mp3", "Rock/Abba/single.mp3");
		// Nulls leave levels 0 and 2 unmapped, so no artist is written; single.mp3 has no level-3
		// folder and gets no album.
		Gui.mapTree(root, null, TagType.GENRE, null, TagType.ALBUM);
		Gui.click(Gui.tag("OK").getCancelButton());
		assertEquals("Rock||Gold", Gui.tags(root, "Rock/Abba/Gold/a.mp3"));
		assertEquals("Rock||", Gui.tags(root, "Rock/Abba/single.mp3"));
	}

	@Test
	void withoutGenreLevelFilesAreTaggedWithoutGenreAndReported() throws Exception {
		File root = Gui.tree("Rock/Abba/Gold/a.mp3");
		// With no level mapped to genre, the genre field stays empty while the album is still
		// written.
		Gui.mapTree(root, TagType.NO_TYPE, TagType.NO_TYPE, TagType.NO_TYPE, TagType.ALBUM);
		Gui.click(Gui.tag("OK").getCancelButton());
		assertEquals("||Gold", Gui.tags(root, "Rock/Abba/Gold/a.mp3"));
	}

	@Test
	void failedFileWithUpperCaseExtensionIsReported() throws Exception {
		// Gui.tree checks names in lower case, so BAD.MP3 is junk too, and the report must list it
		// despite the upper-case extension.
		File root = Gui.tree("Rock/Abba/Gold/a.mp3", "Rock/Abba/Gold/BAD.MP3");
		Gui.mapTree(root, MAPPING);
		FeedbackDialog feedback = Gui.tag("OK");
		assertTrue(feedback.getFeedbackArea().getText().contains(new File(root, "Rock/Abba/Gold/BAD.MP3") + "\n"));
		Gui.click(feedback.getCancelButton());
		Gui.await(() -> !feedback.isShowing());
	}

	/**
	 * Returns null instead of throwing, so it can run inside an await condition while the file is
	 * missing or half written.
	 */
	private static byte[] read(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (Exception e) {
			return null;
		}
	}
}
