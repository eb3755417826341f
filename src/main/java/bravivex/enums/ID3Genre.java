/*
 * Each constant holds the display name of one genre, and toString returns that name, so names are
 * what callers see and what lookups compare. getValuesOrderedByName copies every constant into a
 * new mutable list and hands it to ID3GenreSorter to put in name order. getBestMatchingGenre scans
 * the constants in declaration order and returns the first whose name equals the given text,
 * ignoring case. Neither method keeps state between calls.
 */
package bravivex.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bravivex.util.ID3GenreSorter;

/**
 * The ID3v1 genres with the Winamp extensions, declared in the order of their ids 0 to 147.
 */
public enum ID3Genre {
	
	/**
	 * The order of the 148 constants fixes their ordinals, 0 for BLUES up to 147 for SYNTHPOP;
	 * moving or inserting a constant shifts the ordinal of every constant after it.
	 */
	BLUES("Blues"),
	CLASSIC_ROCK("Classic Rock"),
	COUNTRY("Country"),
	DANCE("Dance"),
	DISCO("Disco"),
	FUNK("Funk"),
	GRUNGE("Grunge"),
	HIP_HOP("Hip-Hop"),
	JAZZ("Jazz"),
	METAL("Metal"),
	NEW_AGE("New Age"),
	OLDIES("Oldies"),
	OTHER("Other"),
	POP("Pop"),
	R_AND_B("R&B"),
	RAP("Rap"),
	REGGAE("Reggae"),
	ROCK("Rock"),
	TECHNO("Techno"),
	INDUSTRIAL("Industrial"),
	ALTERNATIVE("Alternative"),
	SKA("Ska"),
	DEATH_METAL("Death Metal"),
	PRANKS("Pranks"),
	SOUNDTRACK("Soundtrack"),
	EURO_TECHNO("Euro-Techno"),
	AMBIENT("Ambient"),
	TRIP_HOP("Trip-Hop"),
	VOCAL("Vocal"),
	JAZZ_FUNK("Jazz+Funk"),
	FUSION("Fusion"),
	TRANCE("Trance"),
	CLASSICAL("Classical"),
	INSTRUMENTAL("Instrumental"),
	ACID("Acid"),
	HOUSE("House"),
	GAME("Game"),
	SOUND_CLIP("Sound Clip"),
	GOSPEL("Gospel"),
	NOISE("Noise"),
	ALTERNROCK("AlternRock"),
	BASS("Bass"),
	SOUL("Soul"),
	PUNK("Punk"),
	SPACE("Space"),
	MEDITATIVE("Meditative"),
	INSTRUMENTAL_POP("Instrumental Pop"),
	INSTRUMENTAL_ROCK("Instrumental Rock"),
	ETHNIC("Ethnic"),
	GOTHIC("Gothic"),
	DARKWAVE("Darkwave"),
	TECHNO_INDUSTRIAL("Techno-Industrial"),
	ELECTRONIC("Electronic"),
	POP_FOLK("Pop-Folk"),
	EURODANCE("Eurodance"),
	DREAM("Dream"),
	SOUTHERN_ROCK("Southern Rock"),
	COMEDY("Comedy"),
	CULT("Cult"),
	GANGSTA("Gangsta"),
	TOP_40("Top 40"),
	CHRISTIAN_RAP("Christian Rap"),
	POP_FUNK("Pop/Funk"),
	JUNGLE("Jungle"),
	NATIVE_AMERICAN("Native American"),
	CABARET("Cabaret"),
	NEW_WAVE("New Wave"),
	PSYCHADELIC("Psychadelic"),
	RAVE("Rave"),
	SHOWTUNES("Showtunes"),
	TRAILER("Trailer"),
	LO_FI("Lo-Fi"),
	TRIBAL("Tribal"),
	ACID_PUNK("Acid Punk"),
	ACID_JAZZ("Acid Jazz"),
	POLKA("Polka"),
	RETRO("Retro"),
	MUSICAL("Musical"),
	ROCK_AND_ROLL("Rock & Roll"),
	HARD_ROCK("Hard Rock"),
	FOLK("Folk"),
	FOLK_ROCK("Folk-Rock"),
	NATIONAL_FOLK("National Folk"),
	SWING("Swing"),
	FAST_FUSION("Fast Fusion"),
	BEBOB("Bebob"),
	LATIN("Latin"),
	REVIVAL("Revival"),
	CELTIC("Celtic"),
	BLUEGRASS("Bluegrass"),
	AVANTGARDE("Avantgarde"),
	GOTHIC_ROCK("Gothic Rock"),
	PROGRESSIVE_ROCK("Progressive Rock"),
	PSYCHEDELIC_ROCK("Psychedelic Rock"),
	SYMPHONIC_ROCK("Symphonic Rock"),
	SLOW_ROCK("Slow Rock"),
	BIG_BAND("Big Band"),
	CHORUS("Chorus"),
	EASY_LISTENING("Easy Listening"),
	ACOUSTIC("Acoustic"),
	HUMOUR("Humour"),
	SPEECH("Speech"),
	CHANSON("Chanson"),
	OPERA("Opera"),
	CHAMBER_MUSIC("Chamber Music"),
	SONATA("Sonata"),
	SYMPHONY("Symphony"),
	BOOTY_BASS("Booty Bass"),
	PRIMUS("Primus"),
	PORN_GROOVE("Porn Groove"),
	SATIRE("Satire"),
	SLOW_JAM("Slow Jam"),
	CLUB("Club"),
	TANGO("Tango"),
	SAMBA("Samba"),
	FOLKLORE("Folklore"),
	BALLAD("Ballad"),
	POWER_BALLAD("Power Ballad"),
	RHYTHMIC_SOUL("Rhythmic Soul"),
	FREESTYLE("Freestyle"),
	DUET("Duet"),
	PUNK_ROCK("Punk Rock"),
	DRUM_SOLO("Drum Solo"),
	ACAPELLA("Acapella"),
	EURO_HOUSE("Euro-House"),
	DANCE_HALL("Dance Hall"),
	GOA("Goa"),
	DRUM_AND_BASS("Drum & Bass"),
	CLUB_HOUSE("Club-House"),
	HARDCORE("Hardcore"),
	TERROR("Terror"),
	INDIE("Indie"),
	BRITPOP("BritPop"),
	NEGERPUNK("Negerpunk"),
	POLSK_PUNK("Polsk Punk"),
	BEAT("Beat"),
	CHRISTIAN_GANGSTA_RAP("Christian Gangsta Rap"),
	HEAVY_METAL("Heavy Metal"),
	BLACK_METAL("Black Metal"),
	CROSSOVER("Crossover"),
	CONTEMPORARY_CHRISTIAN("Contemporary Christian"),
	CHRISTIAN_ROCK("Christian Rock"),
	MERENGUE("Merengue"),
	SALSA("Salsa"),
	THRASH_METAL("Thrash Metal"),
	ANIME("Anime"),
	JPOP("JPop"),
	SYNTHPOP("SynthPop");
	
	/**
	 * Set once per constant by the constructor and read only through toString, which
	 * getBestMatchingGenre uses for its comparison.
	 */
	private String name;
	
	/**
	 * Runs once for each constant when the enum class is initialised.
	 */
	private ID3Genre(String name){
		this.name = name;
	}
	
	/**
	 * Returns all genres sorted by name with ID3GenreSorter.
	 */
	public static List<ID3Genre> getValuesOrderedByName(){
		// Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
		// that the sorter may reorder; values() builds a new array on each call, so every caller
		// gets its own list.
		List<ID3Genre> genres = new ArrayList<ID3Genre>(Arrays.asList(values()));
		// The same list object is returned after this call, so the sorter must reorder it in
		// place.
		ID3GenreSorter.sortGenreList(genres);
		return genres;
	}
	
	/**
	 * Returns the genre whose name equals the given text, ignoring case, or null if none does.
	 */
	public static ID3Genre getBestMatchingGenre(String name){
		// Only whole names match: "hip-hop" finds HIP_HOP, while "Jazz Classics" equals no name
		// and gives null.
		for(ID3Genre genre : values()){
			// String.equalsIgnoreCase returns false for a null argument, so a null name runs
			// through every constant and ends at the null below.
			if(genre.toString().equalsIgnoreCase(name)){
				return genre;
			}
		}
		// Null means no genre has this exact name; callers must check for it.
		return null;
	}
	
	/**
	 * Returns the genre's name, e.g. "Hip-Hop".
	 */
	public String toString(){
		// Returns the display name, not the constant's name, so R_AND_B shows as "R&B".
		return this.name;
	}
}
