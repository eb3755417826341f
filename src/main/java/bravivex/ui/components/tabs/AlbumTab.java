package bravivex.ui.components.tabs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import bravivex.enums.TagType;

import org.puremvc.java.interfaces.IFacade;

/**
 * Overwrites the abstract tab class for album tags
 */
public class AlbumTab extends Tab
{
	/**
	 * Tag type of this tab
	 */
	private final TagType type = TagType.ALBUM;
	
	/**
	 * Information label
	 */
	private JLabel infoLabel;
	
	/**
	 * Button group
	 */
	private ButtonGroup radioButtons;
	
	/**
	 * Action: Do not change the album tag
	 */
	private JRadioButton noChangeRadioButton;
	
	/**
	 *  Action: Set album to default value
	 */
	private JRadioButton setDefaultRadioButton;
	
	/**
	 * Alternative album
	 */
	private JTextField albumField;
	
	/**
	 * Constructor
	 * 
	 * @param level Level to work on
	 * @param facade PureMVC facade
	 */
	public AlbumTab(Integer level, IFacade facade)
	{
		super(level, facade);
		// With a null layout the setBounds calls are the only thing that places the children.
		// Nothing is resized when the panel changes size.
		setLayout(null);
		// initPanel must run before addActions, because addActions attaches listeners to the radio
		// buttons and field created here. In the other order those fields are still null.
		initPanel();
		addActions();
	}
	
	/**
	 * @see bravivex.ui.components.tabs.Tab#initPanel()
	 */
	@Override
	protected void initPanel()
	{
		infoLabel = new JLabel();
		infoLabel.setText("<html>If an MP3 file is not placed under an Album folder,<br> take the following action:</html>");
		infoLabel.setBounds(10,5,380,34);
		add(infoLabel);
		
		addRadioButtons();
		
		albumField = new JTextField();
		albumField.setText("default album");
		// Disabled to match "No Change" being selected at start. getDefaultAlbum uses the enabled
		// state as the record of which option is chosen.
		albumField.setEnabled(false);
		albumField.setBounds(260, 70, 80, 20);
		add(albumField);
	}
	
	/**
	 * Initializes the radio buttons
	 */
	private void addRadioButtons()
	{
		//  Creates the button group
		radioButtons = new ButtonGroup();
		
		noChangeRadioButton = new JRadioButton("No Change");
		noChangeRadioButton.setText("Do not change the Album Tag");
		noChangeRadioButton.setBounds(30,40,300,20);
		// The ButtonGroup keeps at most one of the two selected, so exactly one listener below
		// decides the field state.
		noChangeRadioButton.setSelected(true);
		radioButtons.add(noChangeRadioButton);
		add(noChangeRadioButton);
		
		setDefaultRadioButton = new JRadioButton("Default Value");
		setDefaultRadioButton.setText("Change the Album to the default value:");
		setDefaultRadioButton.setBounds(30,70,230,20);
		radioButtons.add(setDefaultRadioButton);
		add(setDefaultRadioButton);
	}
	
	/**
	 * Adds the needed actions
	 */
	private void addActions()
	{
		noChangeRadioButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Disabling the field makes getDefaultAlbum return null.
				albumField.setEnabled(false);
			}
		});
		
		setDefaultRadioButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Enabling the field makes getDefaultAlbum return its text, even if the text is
				// empty.
				albumField.setEnabled(true);
			}
		});
	}
	
	/**
	 * @see bravivex.ui.components.tabs.Tab#getName()
	 */
	@Override
	public String getName()
	{
		// For example, level 2 gives "Level 2: " followed by the type's string form.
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
	 * @return The user defined default album.
	 */
	public String getDefaultAlbum()
	{
		//  Check whether the "Set default" option is active
		if(albumField.isEnabled())
		{
			//  albumField is enabled ==> return its text
			return albumField.getText();
		}
		
		//  albumField is disabled ==> return null
		return null;
	}
}
