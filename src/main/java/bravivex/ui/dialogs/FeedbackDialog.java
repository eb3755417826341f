package bravivex.ui.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Displays feedback that a user gets after some events
 */
public class FeedbackDialog extends TemplateDialog
{
	/**
	 * Textarea to display feedback
	 */
	private JTextArea feedbackArea;
	
	/**
	 * Scroll pane to add the textarea
	 */
	private JScrollPane tableScrollPane;
	
	/**
	 * Constructor
	 * 
	 * @param title Title of the dialog
	 * @param parent Parent frame
	 */
	public FeedbackDialog(String title, JFrame parent)
	{
		// The superclass constructor has already built the main panel and buttons, so the getters
		// below are non-null.
		super(title, parent);
		initComponents();
	}
	
	/**
	 * Initializes the components for the dialog
	 */
	private void initComponents()
	{
		// Only the apply button is relabeled; cancel keeps its text and position.
		super.getApplyButton().setText("Export...");
		super.getApplyButton().setToolTipText("Copies all not successfully tagged files to a folder");
		
		initMainPanel();
	}
	
	/**
	 * Initializes the main panel of this dialog
	 */
	private void initMainPanel()
	{
		//  Add elements into mainPanel
		getMainPanel().setLayout(new GridBagLayout());
		// mainPanel has fixed bounds inside the null-layout content pane. The GridBag layout
		// inside it lets the scroll pane fill those bounds.
		GridBagConstraints constr = new GridBagConstraints();
		
		//  Set the scroll pane automatically as big as the underlying panel is
		constr.fill = GridBagConstraints.BOTH;
		constr.weightx = 1.0;
		constr.weighty = 1.0;
		
		feedbackArea = new JTextArea();
		// The user cannot type here; text is meant to be set through getFeedbackArea.
		feedbackArea.setEditable(false);
		
		tableScrollPane = new JScrollPane(feedbackArea);
		getMainPanel().add(tableScrollPane, constr);
	}

	/**
	 * @return the feedbackArea
	 */
	public JTextArea getFeedbackArea()
	{
		return feedbackArea;
	}
}
