/*
 * Notification names shared by the facade and its commands; each value equals its constant's name.
 * ApplicationFacade implements this interface so it can use the names without qualification.
 */
package bravivex.interfaces;

public interface INotificationNames {
	public final static String SET_ROOT_FOLDER = "SET_ROOT_FOLDER";
	public final static String STARTUP = "STARTUP";
	public final static String UPDATE_UI = "UPDATE_UI";
	public final static String SHOW_LEVEL_MAPPING_DIALOG = "SHOW_LEVEL_MAPPING_DIALOG";
	public final static String SHOW_FEEDBACK_DIALOG = "SHOW_FEEDBACK_DIALOG";
	public final static String TAG_MP3S = "TAG_MP3S";
	public final static String EXPORT_NOT_SUCCESSFULLY_TAGGED_FILES = "EXPORT_NOT_SUCCESSFULLY_TAGGED_FILES";

}
