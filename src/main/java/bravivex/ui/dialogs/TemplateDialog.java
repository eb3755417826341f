package bravivex.ui.dialogs;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import bravivex.interfaces.IDisposable;

/**
 * Creates a dialog and initializes all common components
 */
public class TemplateDialog extends JDialog implements IDisposable
{
	/**
	 * Gap (for alignment of the elements in this dialog)
	 */
	protected final int GAP = 5;
	
	/**
	 * Height of this window
	 */
	protected final int WINDOW_HEIGHT = 320;
	
	/**
	 * Width of this window
	 */
	protected final int WINDOW_WIDTH = 400;
	
	/**
	 * Width of the buttons
	 */
	protected final int BUTTON_WIDTH = 80;
	
	/**
	 * Height of the buttons
	 */
	protected final int BUTTON_HEIGHT = 20;
	
	/**
	 * Width of the panel
	 */
	protected final int PANEL_WIDTH = WINDOW_WIDTH - 3 * GAP;
	
	/**
	 * Height of the panel
	 */
	protected final int PANEL_HEIGHT = 250;
	
	/**
	 * The button to cancel the dialog
	 */
	private JButton cancelButton;
	
	/**
	 * The button to apply the dialog
	 */
	private JButton applyButton;
	
	/**
	 * A panel to add all components
	 */
	private JPanel mainPanel;
	
	/**
	 * Constructor
	 * 
	 * @param title Title of the dialog
	 * @param parent Parent frame
	 */
	public TemplateDialog(String title, JFrame parent)
	{
		super(parent);
		// init sets the null layout before initComponents adds children, so their setBounds values
		// take effect.
		init(title, parent);
		initComponents();
	}
	
	/**
	 * Inits the dialog with all needed attributes
	 * 
	 * @param title Title of the dialog
	 * @param parent Parent component
	 */
	private void init(String title, Component parent)
	{
		//  Set the title for the dialog
		setTitle(title);
		
		//  Always display dialog on top of other applications
		setAlwaysOnTop(true);
		// When closing the dialog, unload all associated resources
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		
		//  Set size of this dialog
		setSize(WINDOW_WIDTH, WINDOW_HEIGHT);
		// Not resizable, because every child position is computed from the fixed 400×320 size.
		setResizable(false);
		
		//  Center the dialog on the parent component, once its size is known
		setLocationRelativeTo(parent);
		
		//  Use absolute positioning
		getContentPane().setLayout(null);
	}
	
	/**
	 * Initializes the components for the dialog
	 */
	private void initComponents()
	{
		initMainPanel();
		initCancelButton();
		initApplyButton();
	}
	
	/**
	 * Initializes the main panel of this dialog
	 */
	private void initMainPanel()
	{
		mainPanel = new JPanel();
		// 5 + 385 + 5 + 5 fits in 400. PANEL_WIDTH is 400 - 3*5 = 385, so the panel spans x 5–390
		// and y 5–255.
		mainPanel.setBounds(GAP, GAP, PANEL_WIDTH, PANEL_HEIGHT);

		//  Add the panel to the dialogs content pane
		getContentPane().add(mainPanel);
	}

	/**
	 * Initializes the apply button
	 */
	private void initApplyButton()
	{
		applyButton = new JButton("Apply");
		applyButton.setBounds(GAP, WINDOW_HEIGHT - 2 * BUTTON_HEIGHT, BUTTON_WIDTH, BUTTON_HEIGHT);
		// x = 400 - 2*(2*5 + 80) = 220 and y = 250 + 3*5 = 265. This ends at x 300, leaving a
		// 10-pixel gap before cancel.
		applyButton.setBounds(
				WINDOW_WIDTH - 2 * (2 * GAP + BUTTON_WIDTH), 
				PANEL_HEIGHT + 3 * GAP, 
				BUTTON_WIDTH, 
				BUTTON_HEIGHT);

		getContentPane().add(applyButton);
	}
	
	/**
	 * Initializes the cancel button
	 */
	private void initCancelButton()
	{
		cancelButton = new JButton("Cancel");
		// x = 400 - (2*5 + 80) = 310 and y = 265, so the button spans x 310–390, level with the
		// panel's right edge.
		cancelButton.setBounds(
				WINDOW_WIDTH - (2 * GAP + BUTTON_WIDTH), 
				PANEL_HEIGHT + 3 * GAP, 
				BUTTON_WIDTH, 
				BUTTON_HEIGHT);
		
		getContentPane().add(cancelButton);
	}

	/**
	 * @return the cancelButton
	 */
	public JButton getCancelButton()
	{
		return cancelButton;
	}

	/**
	 * @return the applyButton
	 */
	public JButton getApplyButton()
	{
		return applyButton;
	}

	/**
	 * @return the mainPanel
	 */
	public JPanel getMainPanel()
	{
		// Subclasses add their content to this panel, not to the null-layout content pane.
		return mainPanel;
	}
}
