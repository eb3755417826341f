package bravivex.ui.components.tabs;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import bravivex.enums.ID3Genre;
import bravivex.enums.TagType;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.ui.components.ID3GenreChooser;

import org.puremvc.java.interfaces.IFacade;

/**
 * Overwrites the UI for the tab for genre tags and adds similar features
 */
public class GenreTab extends Tab
{
	/**
	 * Tag type of this tab
	 */
	private final TagType type = TagType.GENRE;
	
	/**
	 * Scroll pane to store the table
	 */
	private JScrollPane tableScrollPane;
	
	/**
	 * Table with all entries for this level
	 */
	private JTable genreTable;
	
	/**
	 * TableModel for editable genre type
	 */
	private TableModel tableModel;
	
	/**
	 * Constructor
	 * 
	 * @param level The level which should be displayed
	 * @param facade The PureMVC facade
	 */
	public GenreTab(Integer level, IFacade facade)
	{
		super(level, facade);
		// Order matters here. initPanel needs the model, setID3GenreChooser needs the table from
		// initPanel, and fillInProposals overwrites the empty genre cells.
		this.createTableModel();
		initPanel();
		setID3GenreChooser();
		fillInProposals();
	}
	
	/**
	 * Creates a fileList for the GenreTableModel based on the folderStructure
	 */
	private void createTableModel()
	{
		FolderStructureProxy folderProxy = (FolderStructureProxy)facade.retrieveProxy(FolderStructureProxy.NAME);
		
		ArrayList<File> fileList = folderProxy.getData().getFileSystemStructure().get(getLevel());

		//  Fill fileList with the files of the current level
		Object[][] tableModelData = new Object[fileList.size()][2];
		// One row per file, so an empty level gives an empty table. Column 1 starts as "" until
		// fillInProposals replaces it.
		for (int i = 0; i < fileList.size(); i++)
		{
			//  File
			tableModelData[i][0] = fileList.get(i);
			//  Genre type
			tableModelData[i][1] = "";
		}
		
		// DefaultTableModel cells are editable. Column 0 holds File objects, which the table shows
		// through toString.
		tableModel = new DefaultTableModel(tableModelData, new Object[] {"File","Genre Type"});
	}
	
	/**
	 * @see bravivex.ui.components.tabs.Tab#getName()
	 */
	@Override
	public String getName()
	{
		return new StringBuilder("Level ").append(level).append(": ").append(type).toString();
	}
	
	/**
	 * @see bravivex.ui.components.tabs.Tab#getType()
	 */
	@Override
	public TagType getType()
	{
		return this.type;
	}
	
	/**
	 * @see bravivex.ui.components.tabs.Tab#initPanel()
	 */
	@Override
	protected void initPanel()
	{
		//  Create the table in which the folders with their found genre will be displayed
		genreTable = new JTable();
		genreTable.setModel(tableModel);
		
		tableScrollPane = new JScrollPane(genreTable);
		
		setLayout(new GridBagLayout());
		GridBagConstraints constr = new GridBagConstraints();
		//  Set the scroll pane automatically as big as the underlying panel is
		constr.fill = GridBagConstraints.BOTH;
		constr.weightx = 1.0;
		constr.weighty = 1.0;
		add(tableScrollPane, constr);
	}
	
	/**
	 *	Fill in the proposed genre types 
	 */
	private void fillInProposals()
	{
		int rowCount = tableModel.getRowCount();
		
		for (int i = 0; i < rowCount; i++)
		{
			ID3Genre genre = getProposalForRow(i);
			
			if(genre != null)
			{
				// Column 1 ends up holding either an ID3Genre or a plain String.
				tableModel.setValueAt(genre, i, 1);
			}
			else
			{
				//  Use folder name instead of a genre type
				String value = tableModel.getValueAt(i, 0).toString();
				// Keeps the text after the last separator. For example, "/music/Rock" gives
				// "Rock". With no separator, lastIndexOf is -1 and the whole string is kept.
				String folderName = value.substring(value.lastIndexOf(File.separator) + 1);
				tableModel.setValueAt(folderName, i, 1);
			}
		}
	}
	
	/**
	 * Finds an ID3 genre type in the entry of a row into the table
	 * 
	 * @param row The row of interest
	 * @return Best matching genre or <code>null</code> if no type matches
	 */
	private ID3Genre getProposalForRow(int row)
	{
		String value = tableModel.getValueAt(row, 0).toString();
		//  Remove the path until the string contains just the folder name
		String folderName = value.substring(value.lastIndexOf(File.separator) + 1);
		
		// The first attempt uses the full folder name.
		ID3Genre proposedGenre = ID3Genre.getBestMatchingGenre(folderName);
		
		//  Try to find another proposal
		if (proposedGenre == null)
		{
			//  Remove everything after the first occurrence of any special character
			if (folderName.contains(" "))
			{
				// A space is checked before a hyphen. "Jazz Classics" gives "Jazz", and "Hip-Hop
				// Mix" gives "Hip-Hop", not "Hip".
				folderName = folderName.substring(0, folderName.indexOf(" "));
			}
			else if (folderName.contains("-"))
			{
				// Only reached when there is no space. For example, "Rock-Live" gives "Rock".
				folderName = folderName.substring(0, folderName.indexOf("-"));
			}
			
			proposedGenre = ID3Genre.getBestMatchingGenre(folderName);
		}
		
		return proposedGenre;
	}
	
	/**
	 * Sets the ID3GenreChooser for the last column
	 */
	private void setID3GenreChooser()
	{
		// DefaultCellEditor accepts only a text field, check box or combo box, so ID3GenreChooser
		// is one of these.
		genreTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new ID3GenreChooser()));
	}

	/**
	 * @return the tableModel
	 */
	public TableModel getTableModel()
	{
		// This is the live model, so user edits in the table are visible through it.
		return tableModel;
	}
}
