package bravivex.ui.dialogs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Lets the user map each folder level to a tag type
 */
public class LevelMappingDialog extends TemplateDialog
{
	/**
	 * Table with one row per level
	 */
	private JTable mappingTable;
	
	/**
	 * Scroll pane to add the table
	 */
	private JScrollPane tableScrollPane;
	
	/**
	 * Constructor
	 * 
	 * @param parent Parent frame
	 */
	public LevelMappingDialog(JFrame parent)
	{
		super("Map levels:", parent);
		initMainPanel();
	}
	
	/**
	 * Initializes the main panel of this dialog
	 */
	private void initMainPanel()
	{
		getMainPanel().setLayout(new GridBagLayout());
		GridBagConstraints constr = new GridBagConstraints();
		
		//  Set the scroll pane automatically as big as the underlying panel is
		constr.fill = GridBagConstraints.BOTH;
		constr.weightx = 1.0;
		constr.weighty = 1.0;
		
		// The model is set by LevelMappingDialogMediator.
		mappingTable = new JTable();
		
		tableScrollPane = new JScrollPane(mappingTable);
		getMainPanel().add(tableScrollPane, constr);
	}

	/**
	 * @return the mappingTable
	 */
	public JTable getMappingTable()
	{
		return mappingTable;
	}
}
