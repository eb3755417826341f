/*
 * Lists known audio file extensions in lowercase without the dot. FeedbackProxy matches file names
 * against each value with a case-insensitive endsWith.
 */
package bravivex.enums;

public enum AudioFileTypes {
	
	WMA("wma"),
	MP3("mp3"),
	WAV("wav"),
	OGG("ogg"),
	MPC("mpc"),
	FLAC("flac"),
	AIFF("aiff"),
	RAW("raw"),
	AU("au"),
	GSM("gsm"),
	DCT("dct"),
	VOX("vox"),
	AAC("aac"),
	MP4("mp4"),
	M4A("m4a"),
	MMF("mmf"),
	MSV("msv"),
	MID("mid"),
	ATRAC("atrac"),
	RA("ra"),
	RAM("ram"),
	DSS("dss"),
	DVF("dvf"),
	IVS("ivs"),
	M4P("m4p"),
	IKLAX("iklax"),
	MXP4("mxp4");
	
	private String ending;
	
	
	private AudioFileTypes(String ending){
		this.ending = ending;
	}
	
	/**
	 * Returns only the extension, such as mp3 for MP3, so callers can compare it straight against
	 * file names.
	 */
	public String toString(){
		return this.ending;
	}
}
