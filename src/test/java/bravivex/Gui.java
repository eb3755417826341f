package bravivex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.puremvc.java.patterns.facade.Facade;

import bravivex.enums.TagType;
import bravivex.facade.ApplicationFacade;
import bravivex.model.proxies.PropertiesProxy;
import bravivex.ui.MainFrame;
import bravivex.ui.components.SettingsTabbedPane;
import bravivex.ui.dialogs.FeedbackDialog;
import bravivex.ui.dialogs.LevelMappingDialog;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

/**
 * Starts the program once per JVM as Driver does, and drives its windows as a person would. Modal
 * dialogs are answered from the test thread through the real dialog.
 */
final class Gui {

	static ApplicationFacade facade;

	/**
	 * Runs Driver.main and answers the root folder chooser that opens by itself with Cancel.
	 */
	static synchronized void start() throws Exception {
		if (facade != null) return;
		Thread driver = new Thread(() -> Driver.main(new String[0]));
		driver.start();
		JFileChooser chooser = chooser();
		edt(chooser::cancelSelection);
		driver.join(20000);
		facade = (ApplicationFacade) Facade.getInstance(() -> null);
	}

	static MainFrameMediator mediator() {
		return (MainFrameMediator) facade.retrieveMediator(MainFrameMediator.NAME);
	}

	static MainFrame frame() {
		return mediator().getViewComponent();
	}

	static PropertiesProxy properties() {
		return (PropertiesProxy) facade.retrieveProxy(PropertiesProxy.NAME);
	}

	static SettingsTabbedPane tabs() {
		return (SettingsTabbedPane) frame().getMainSplitPane().getRightComponent();
	}

	static String tabTitles() {
		JTabbedPane pane = tabs();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < pane.getTabCount(); i++) titles.add(pane.getTitleAt(i));
		return String.join(", ", titles);
	}

	static void edt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	/**
	 * Clicks later on the event thread, so a modal dialog the click opens does not block the test.
	 */
	static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	static <T> T await(Supplier<T> condition) {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
			T result = condition.get();
			if (result != null && !Boolean.FALSE.equals(result)) return result;
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("timed out");
	}

	static <T extends Window> T showing(Class<T> type, Predicate<T> test) {
		for (Window window : Window.getWindows())
			if (type.isInstance(window) && window.isShowing() && test.test(type.cast(window))) return type.cast(window);
		return null;
	}

	static JDialog dialog(String title) {
		return await(() -> showing(JDialog.class, d -> title.equals(d.getTitle())));
	}

	static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for (Component child : root.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child))) return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null) return found;
			}
		}
		return null;
	}

	static JButton button(Container root, String text) {
		return find(root, JButton.class, b -> text.equals(b.getText()));
	}

	static JFileChooser chooser() {
		return find(await(() -> showing(JDialog.class, d -> find(d, JFileChooser.class, c -> true) != null)), JFileChooser.class, c -> true);
	}

	static void choose(File folder) throws Exception {
		JFileChooser chooser = chooser();
		edt(() -> {
			chooser.setSelectedFile(folder);
			chooser.approveSelection();
		});
	}

	/**
	 * Answers the showing message with the given title by its button and waits until it is gone.
	 */
	static void answer(String title, String buttonText) {
		JDialog dialog = dialog(title);
		click(button(dialog, buttonText));
		await(() -> !dialog.isShowing());
	}

	/**
	 * Waits for the level mapping dialog, answering the genre notices the tab update shows first.
	 */
	static LevelMappingDialog mappingDialog() {
		return await(() -> {
			JDialog notice = showing(JDialog.class, d -> "Attention!".equals(d.getTitle()));
			if (notice != null) answer("Attention!", "OK");
			return showing(LevelMappingDialog.class, d -> true);
		});
	}

	/**
	 * Chooses the root from the "..." button, then maps its levels in the dialog that opens:
	 * types[i] is picked for level i, a null leaves the row empty.
	 */
	static void mapTree(File root, TagType... types) throws Exception {
		click(frame().getRootFolderButton());
		choose(root);
		LevelMappingDialog dialog = mappingDialog();
		for (int i = 0; i < types.length; i++)
			if (types[i] != null) pick(dialog.getMappingTable(), i, types[i]);
		click(dialog.getApplyButton());
		for (TagType type : types)
			if (type == TagType.GENRE) answer("Attention!", "OK");
		await(() -> !dialog.isShowing());
	}

	/**
	 * Picks a value in column 1 of the row through the column's chooser, as a person does.
	 */
	static void pick(JTable table, int row, Object value) throws Exception {
		edt(() -> {
			table.editCellAt(row, 1);
			((JComboBox<?>) table.getEditorComponent()).setSelectedItem(value);
		});
	}

	/**
	 * Presses the main window's Apply and answers the confirm dialog; OK returns the Feedback
	 * dialog that opens when tagging ends.
	 */
	static FeedbackDialog tag(String answer) {
		click(frame().getApplyButton());
		answer("Attention!", answer);
		return "OK".equals(answer) ? await(() -> showing(FeedbackDialog.class, d -> true)) : null;
	}

	/**
	 * Makes a folder tree under target/: names starting with "bad" hold junk, other .mp3 files
	 * twenty MPEG-1 Layer III frames, other files text.
	 */
	static File tree(String... paths) throws Exception {
		File root = Files.createTempDirectory(Paths.get("target"), "music").toAbsolutePath().toFile();
		byte[] mp3 = new byte[20 * 417];
		for (int i = 0; i < mp3.length; i += 417) {
			mp3[i] = (byte) 0xFF;
			mp3[i + 1] = (byte) 0xFB;
			mp3[i + 2] = (byte) 0x90;
			mp3[i + 3] = (byte) 0x64;
		}
		for (String path : paths) {
			File file = new File(root, path);
			file.getParentFile().mkdirs();
			String name = file.getName().toLowerCase();
			Files.write(file.toPath(), name.endsWith(".mp3") && !name.startsWith("bad") ? mp3 : "junk".getBytes());
		}
		return root;
	}

	/**
	 * Reads the tag back as "genre|artist|album", or null for a file with no tag.
	 */
	static String tags(File root, String path) throws Exception {
		Tag tag = AudioFileIO.read(new File(root, path)).getTag();
		return tag == null ? null
				: tag.getFirst(FieldKey.GENRE) + "|" + tag.getFirst(FieldKey.ARTIST) + "|" + tag.getFirst(FieldKey.ALBUM);
	}
}
