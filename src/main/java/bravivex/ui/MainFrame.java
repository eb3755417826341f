/*
 * Builds the application's main window: a root-folder label, text field and browse button on top,
 * a split pane below with a scrollable directory tree on the left and a tabbed pane on the right,
 * Apply and Close buttons at the bottom, and a File/Edit menu bar. No listeners are attached here;
 * each component is exposed through a getter so other code can wire behaviour onto it after
 * construction. The main method only creates and shows the frame on the Swing event thread.
 */
package bravivex.ui;

import java.awt.EventQueue;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

import bravivex.interfaces.IDisposable;

public class MainFrame extends  JFrame implements IDisposable {

    private JButton applyButton;
    private JButton closeButton;

    /**
     * Created with the no-argument JTree constructor, so it shows Swing's built-in sample model
     * until another model is set.
     */
    private JTree directoryTree;
    private JMenu editMenu;
    private JMenu fileMenu;

    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JMenuBar mainFrameMenuBar;
    private JSplitPane mainSplitPane;
    private JMenuItem mapLevelsMenuItem;

    private JMenuItem quitMenuItem;
    private JButton rootFolderButton;
    private JLabel rootFolderLabel;
    private JTextField rootFolderTextField;
    private JMenuItem setRootFolderMenuItem;

    private JTabbedPane settingsTabbedPane;

    /** Creates new form MainFrame */
    public MainFrame() {
        // All components exist once this returns, so every getter below returns a non-null
        // component only after construction.
        this.initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Every component is created before any is configured, because the split pane, menus and
        // layout groups below refer to several of them at once.
        rootFolderLabel = new JLabel();
        rootFolderTextField = new JTextField();
        rootFolderButton = new JButton();
        mainSplitPane = new JSplitPane();
        jScrollPane1 = new JScrollPane();
        directoryTree = new JTree();
        settingsTabbedPane = new JTabbedPane();
        closeButton = new JButton();
        applyButton = new JButton();
        mainFrameMenuBar = new JMenuBar();
        fileMenu = new JMenu();
        setRootFolderMenuItem = new JMenuItem();
        jSeparator1 = new JSeparator();
        quitMenuItem = new JMenuItem();
        editMenu = new JMenu();
        mapLevelsMenuItem = new JMenuItem();

        // Closing this window exits the whole JVM, not just the frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        rootFolderLabel.setText("Root Folder:");

        rootFolderButton.setText("...");

        // Places the divider 217 pixels from the left edge, which is the tree's starting width;
        // the divider itself is 7 pixels wide.
        mainSplitPane.setDividerLocation(217);
        mainSplitPane.setDividerSize(7);

        // The tree goes inside the scroll pane, and the scroll pane, not the tree, becomes the
        // left side of the split.
        jScrollPane1.setViewportView(directoryTree);

        mainSplitPane.setLeftComponent(jScrollPane1);

        mainSplitPane.setRightComponent(settingsTabbedPane);

        closeButton.setText("Close");

        applyButton.setText("Apply");

        fileMenu.setText("File");

        setRootFolderMenuItem.setText("Set Rootfolder ...");
        // Adding order sets menu order: Set Rootfolder, then a separator, then Quit.
        fileMenu.add(setRootFolderMenuItem);
        fileMenu.add(jSeparator1);

        quitMenuItem.setText("Quit");
        fileMenu.add(quitMenuItem);

        mainFrameMenuBar.add(fileMenu);

        editMenu.setText("Edit");

        // Alt+M triggers this item even while the Edit menu is closed.
        mapLevelsMenuItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_M, java.awt.event.InputEvent.ALT_MASK));
        mapLevelsMenuItem.setText("Map levels ...");
        editMenu.add(mapLevelsMenuItem);

        mainFrameMenuBar.add(editMenu);

        setJMenuBar(mainFrameMenuBar);

        // GroupLayout needs every component placed in both a horizontal and a vertical group, or
        // layout fails at run time.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally one column sits between container gaps; only the split pane stretches (from
        // 609 to any width), the text field and button keep fixed widths of 186 and 25, and the
        // trailing group pushes Apply and Close to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mainSplitPane, GroupLayout.DEFAULT_SIZE, 609, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(rootFolderTextField, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(rootFolderButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addComponent(rootFolderLabel)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(applyButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(closeButton)))
                .addContainerGap())
        );
        // Vertically the rows run label, field-and-button (aligned on text baseline), split pane,
        // buttons; only the split pane grows, starting at 398 pixels high.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(rootFolderLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(rootFolderButton)
                    .addComponent(rootFolderTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainSplitPane, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(closeButton)
                    .addComponent(applyButton))
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes of the layout, so the 609 and 398 defaults plus
        // gaps set the initial window size.
        pack();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Construction is queued onto the event dispatch thread, where Swing components are meant
        // to be created and shown.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                new MainFrame().setVisible(true);
            }
        });
    }

    /**
     * Each getter hands out the frame's own component instance, so listeners or changes applied
     * through it affect the visible window.
     */
    public JButton getApplyButton() {
        return this.applyButton;
    }

    public JButton getCloseButton() {
        return this.closeButton;
    }

    public JTree getDirectoryTree() {
        return this.directoryTree;
    }

    public JMenu getEditMenu() {
        return this.editMenu;
    }

    public JMenu getFileMenu() {
        return this.fileMenu;
    }

    public JScrollPane getJScrollPane1() {
        return this.jScrollPane1;
    }

    public JSeparator getJSeparator1() {
        return this.jSeparator1;
    }

    public JMenuBar getMainFrameMenuBar() {
        return this.mainFrameMenuBar;
    }

    public JSplitPane getMainSplitPane() {
        return this.mainSplitPane;
    }

    public JMenuItem getMapLevelsMenuItem() {
        return this.mapLevelsMenuItem;
    }

    public JMenuItem getQuitMenuItem() {
        return this.quitMenuItem;
    }

    public JButton getRootFolderButton() {
        return this.rootFolderButton;
    }

    public JLabel getRootFolderLabel() {
        return this.rootFolderLabel;
    }

    public JTextField getRootFolderTextField() {
        return this.rootFolderTextField;
    }

    public JMenuItem getSetRootFolderMenuItem() {
        return this.setRootFolderMenuItem;
    }

    public JTabbedPane getSettingsTabbedPane() {
        return this.settingsTabbedPane;
    }
}
