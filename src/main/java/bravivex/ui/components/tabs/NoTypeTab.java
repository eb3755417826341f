package bravivex.ui.components.tabs;

import javax.swing.JLabel;

import bravivex.enums.TagType;

import org.puremvc.java.interfaces.IFacade;

/**
 * Overwrites the abstract tab class for no tag types
 */
public class NoTypeTab extends Tab
{
	/**
	 * Tag type of this tab
	 */
	protected final TagType type = TagType.NO_TYPE;
	
	/**
	 * Constructor
	 * 
	 * @param level Level to work on
	 * @param facade PureMVC facade
	 */
	public NoTypeTab(Integer level, IFacade facade)
	{
		super(level, facade);
		// Runs after super() returns, so type is set when initPanel builds the label text.
		this.initPanel();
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
	 * @see bravivex.ui.components.tabs.Tab#getName()
	 */
	@Override
	public String getName()
	{
		// For example, level 0 gives "Level 0: " followed by the type's string form.
		return new StringBuilder("Level ").append(level).append(": ").append(type).toString();
	}

	/**
	 * @see bravivex.ui.components.tabs.Tab#initPanel()
	 */
	@Override
	protected void initPanel()
	{
		setLayout(null);
		
		JLabel infoLabel = new JLabel();
		infoLabel.setText(new StringBuilder("No options abailable for the ").append(type).append(" level!").toString());
		infoLabel.setBounds(10, 10, 250, 20);
		add(infoLabel);
	}
}
