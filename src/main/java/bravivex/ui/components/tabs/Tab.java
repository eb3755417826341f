package bravivex.ui.components.tabs;

import javax.swing.JPanel;

import bravivex.enums.TagType;

import org.puremvc.java.interfaces.IFacade;

/**
 * Abstract class for all different kinds of tab components
 */
public abstract class Tab extends JPanel
{
	/**
	 * Level to work on
	 */
	protected Integer level;
	
	/**
	 * PureMVC facade
	 */
	protected IFacade facade;
	
	/**
	 * Constructor
	 * 
	 * @param level Level to work on
	 * @param facade PureMVC facade
	 */
	public Tab(Integer level, IFacade facade)
	{
		// JPanel starts with a FlowLayout; each subclass sets its own layout in its constructor or
		// initPanel.
		super();
		this.level = level;
		this.facade = facade;
	}
	
	/**
	 * Sets the level
	 * 
	 * @param level Level to use
	 */
	public void setLevel(Integer level)
	{
		// Subclass getName reads level, so the header follows this change. Content built at
		// construction, such as GenreTab's rows, does not.
		this.level = level;
	}
	
	/**
	 * @return Level of the underlying folder structure
	 */
	public Integer getLevel()
	{
		return level;
	}
	
	/**
	 * @return Level as String for the tab header
	 */
	public abstract String getName();
	
	/**
	 * @return The tag type of the tab
	 */
	public abstract TagType getType();
	
	/**
	 * Initializes the panel for the tab type
	 */
	protected abstract void initPanel();
}
