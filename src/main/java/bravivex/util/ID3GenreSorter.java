/*
 * Orders ID3Genre values by their toString text with String.compareTo, which is case-sensitive.
 * sortGenreList sorts the given list in place.
 */
package bravivex.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import bravivex.enums.ID3Genre;

/**
 * Class for alphabetical ordering of ID3Genre.
 *
 */
public class ID3GenreSorter implements Comparator<ID3Genre>{

	public static void sortGenreList(List<ID3Genre> list) {
		Collections.sort(list, new ID3GenreSorter());
	}

	@Override
	public int compare(ID3Genre genre1, ID3Genre genre2) {
		return genre1.toString().compareTo(genre2.toString());
	}
	
}
