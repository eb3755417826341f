package bravivex.ui.components.tabs;

import bravivex.enums.TagType;

import org.puremvc.java.interfaces.IFacade;

/**
 * Factory to create tabs
 */
public class TabFactory
{
	/**
	 * PureMVC facade
	 */
	private IFacade facade;
	
	/**
	 * Constructor
	 * 
	 * @param facade The PureMVC facade
	 */
	public TabFactory(IFacade facade)
	{
		this.facade = facade;
	}
	
	/**
	 * Creates a new tab
	 * 
	 * @param type Type of the tag
	 * @param level Level to work on
	 * @return New created tab <code>null</code> if given type is not supported by the factory
	 */
	public Tab createTab(TagType type, Integer level)
	{
		// A null type throws NullPointerException here.
		switch (type)
		{
			case NO_TYPE:
				return new NoTypeTab(level, facade);
			
			case GENRE:
				return new GenreTab(level, facade);

			case ARTIST:
				return new ArtistTab(level, facade);
				
			case ALBUM:
				return new AlbumTab(level, facade);
		}
		
		// Reached for any TagType without a case above, so callers must handle null.
		return null;
	}
}
