package bravivex.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import bravivex.enums.Reasons;
import bravivex.enums.TagType;
import bravivex.interfaces.INotificationNames;
import bravivex.model.proxies.FeedbackProxy;
import bravivex.model.proxies.FolderStructureProxy;
import bravivex.model.proxies.PropertiesProxy;
import bravivex.ui.components.MyProgressMonitor;
import bravivex.ui.mediators.concreteMediators.MainFrameMediator;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.exceptions.CannotReadException;
import org.jaudiotagger.audio.exceptions.CannotWriteException;
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException;
import org.jaudiotagger.audio.exceptions.ReadOnlyFileException;
import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagException;
import org.puremvc.java.interfaces.IFacade;

/**
 * This class tags all files of the folder structure.
 */
public class MP3Tagger extends Thread {
	
	private PropertiesProxy propertiesProxy;
	private FolderStructureProxy folderProxy;
	private FeedbackProxy feedbackProxy;
	private MainFrameMediator mfMediator;
	private IFacade facade;
	
	private String defaultAlbum;
	
	private MyProgressMonitor progressMonitor;

	public MP3Tagger(PropertiesProxy propertiesProxy, FolderStructureProxy folderProxy, MainFrameMediator mfMediator, FeedbackProxy feedbackProxy, IFacade facade) {
		this.propertiesProxy = propertiesProxy;
		this.folderProxy = folderProxy;
		this.feedbackProxy = feedbackProxy;
		this.mfMediator = mfMediator;
		// The default album is read once, at construction.
		defaultAlbum = this.mfMediator.getDefaultAlbum();
		this.facade = facade;
	}
	
	/**
	 * A MP3FileTagger-Thread is created to run in background for tagging
	 * files. So the GUI is free to react to user interactions.
	 */
	@Override
	public void run() {
		showAndRunProcess();
	}
	
	/**
	 * A ProgressMonitor for tagging is set up and started.
	 */
	private void showAndRunProcess() {
		progressMonitor = new MyProgressMonitor(mfMediator.getViewComponent(), "Tagging progress ...", mfMediator.getApplicationLogo()) {
			@Override
			public void run() {
				Integer levelOfGenre = getLevelOfTagType(TagType.GENRE);
				Integer levelOfArtist = getLevelOfTagType(TagType.ARTIST);
				Integer levelOfAlbum = getLevelOfTagType(TagType.ALBUM);
				
				int numberOfTaggedFiles = 0;
				
				// Cancellation is checked only after the current file is tagged, so a started file
				// is always finished.
				for (File file : folderProxy.getAllFiles()) {
					progressMonitor.setInformation(file);
					HashMap<Integer, String> information = getParentFolderNames(file);

					String genre = mfMediator.getGenreMapping().get(information.get(levelOfGenre));
					tagAudioFile(file, genre, information.get(levelOfArtist), information.get(levelOfAlbum));
					
					progressMonitor.setProgress(++numberOfTaggedFiles);
					if (progressMonitor.isCanceled())
						break;
				}
				progressMonitor.dispose();
				
				facade.sendNotification(INotificationNames.SHOW_FEEDBACK_DIALOG);
			}
		};
		// One progress step per file, matching the counter incremented in the loop.
		progressMonitor.setProgressRange(0, folderProxy.getAllFiles().size());
		progressMonitor.popup();
		progressMonitor.start();
	}

	/**
	 * 
	 * @param tagType of tagType to look for
	 * @return the level of specified TagType
	 */
	private Integer getLevelOfTagType(TagType tagType) {
		TagType type = TagType.NO_TYPE;
		int i = 0;
		// The loop stops one step after the matching level, hence i-1. Example: levels {0: GENRE,
		// 1: ARTIST}, ARTIST stops at i=2 and gives 1. A type that is not found, as with an empty
		// mapping, gives null, so its field is left alone. NO_TYPE gives -1. Keys are expected to
		// run 0..size-1.
		for (; i < propertiesProxy.getMappedLevels().keySet().size() && !type.equals(tagType); type = propertiesProxy.getMappedLevels().get(i), i++);
		return type.equals(tagType) ? i-1 : null;
	}

	/**
	 * 
	 * @param file the file to get the parent folder's names for
	 * @return HashMap with folder names for each level.
	 * 		   The root folder is at level 0, the folder the
	 * 		   file is directly included in is at the highest level.
	 */
	private HashMap<Integer, String> getParentFolderNames(File file) {
		// Example: root "/music", file "/music/Rock/Abba/Gold/a.mp3" gives [Gold, Abba, Rock,
		// music], so level 0 is "music" and level 3 is "Gold".
		int index = 0;
		ArrayList<String> folderNames = new ArrayList<String>();
		String path = file.getPath();
		
		/*
		 * Get parent folders' names and add them to a list.
		 * The parent folder of the file (i.e. the folder
		 * the file directly belongs to) is the first element.
		 */
		index = path.lastIndexOf(File.separator);
		if (index != -1) {
			path = path.substring(0, index);
			do {
				index = path.lastIndexOf(File.separator);
				// Stops at the top of the path if the root is never reached.
				if (index == -1)	break;
				folderNames.add(path.substring(index+1));
				path = path.substring(0, index);
			} while(!path.equals(propertiesProxy.getRootFolder().getPath()));
		}
		
		index = path.lastIndexOf(File.separator);
		if (index != -1)
			folderNames.add(path.substring(index+1));
		
		/*
		 * Transform the folder names in a hash map, which
		 * maps the level to its folder name. The last
		 * element of the list is mapped to level 0.
		 */
		HashMap<Integer, String> mappedFolderNames = new HashMap<Integer, String>();
		// Levels beyond the folder depth map to null. Folders deeper than the highest mapped level
		// are ignored, because indexing starts from the root end.
		int levelCount = propertiesProxy.getMappedLevels().keySet().size()-1;
		int levelsOfFolder = folderNames.size()-1;
		
		for (int i=levelCount; i >= 0; i--)
			if (i > levelsOfFolder)
				mappedFolderNames.put(i, null);
			else
				mappedFolderNames.put(i, folderNames.get(levelsOfFolder-i));
		
		return mappedFolderNames;
	}

	/**

	 * 
	 * @param file			File to tag
	 * @param genre			Genre to set
	 * @param artist		Artist to set
	 * @param album			Album to set
	 */
	private void tagAudioFile(File file, String genre, String artist, String album) {			
		AudioFile audioFile = null;
		// Try to open the audioFile (MP3).
		try {
			audioFile = AudioFileIO.read(file);			
		} catch (CannotReadException e) {			
			feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.CANNOT_READ_FILE);
			return;
		} catch (IOException e) {
			feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.NOT_AN_MP3_FILE);
			return;
		} catch (TagException e) {
			feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.CANNOT_HANDLE_THE_TAG);
			return;
		} catch (ReadOnlyFileException e) {
			feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.CANNOT_WRITE_FILE);
			return;
		} catch (InvalidAudioFrameException e) {
			feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.INVALID_AUDIO_FRAME);
			return;
		}
		
		Tag tag = null;
		// Try to get the Tag or create a new one and set it.
		try {
			tag = audioFile.getTagOrCreateAndSetDefault();
		} catch (RuntimeException rte) {
			feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.FILE_NOT_TAGGED);
			return;
		}
		
		if (tag != null) {
			// Save genre. It has to be clear first, no more than one genre is allowed.
			try {
				if (genre != null) {
					if (tag.getFields(FieldKey.GENRE) != null)	tag.getFields(FieldKey.GENRE).clear();
					// If setGenre throws IndexOutOfBoundsException, the genre is added instead.
					try {
						tag.setField(FieldKey.GENRE, genre);
					} catch(IndexOutOfBoundsException iabe) {
						tag.addField(FieldKey.GENRE, genre);
					}
				}
			} catch (FieldDataInvalidException e) {
				// Each field failure is recorded, but the remaining fields are still set and the
				// file is still committed.
				feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.INVALID_GENRE);
			}

			// Save artist.
			try {
				if (artist != null) tag.setField(FieldKey.ARTIST, artist);
			} catch (FieldDataInvalidException e) {
				feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.INVALID_ARTIST);
			}

			// Save album.
			try {
				// The default album applies only when the folder level gives none. checkAudioFile
				// verifies only an album taken from a folder.
				if (album != null)					tag.setField(FieldKey.ALBUM, album);
				else if (defaultAlbum != null)		tag.setField(FieldKey.ALBUM, defaultAlbum);
			} catch (FieldDataInvalidException e) {
				feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.INVALID_ALBUM);
			}

			// Checks the in-memory tag before it is written. A later write failure adds a separate
			// entry, so one file can be reported with several reasons.
			checkAudioFile(audioFile, genre, artist, album);

			// Save the audioFile.
			try {
				audioFile.commit();
			} catch (CannotWriteException e) {
				feedbackProxy.addNotSuccessfullyTaggedFile(file, Reasons.CANNOT_WRITE_FILE);
			}			
		}
	}

	/**
	 * Checks if the file was successfully tagged, and
	 * adds the audio file to a list of non successfully
	 * tagged files in case of failure.
	 * 
	 * @param audioFile		AudioFile to tag.
	 * @param genre			Genre to set.
	 * @param artist		Artist to set.
	 * @param album			Album to set.
	 */
	private void checkAudioFile(AudioFile audioFile, String genre, String artist, String album) {
		// Null arguments skip their check. The other values must match the first tag value
		// exactly.
		Tag tag = audioFile.getTag();		
		if (tag == null) {
			feedbackProxy.addNotSuccessfullyTaggedFile(audioFile.getFile(), Reasons.FILE_NOT_TAGGED);
		} else {
			if (genre != null)
				if (!tag.getFirst(FieldKey.GENRE).equals(genre))
					feedbackProxy.addNotSuccessfullyTaggedFile(audioFile.getFile(), Reasons.GENRE_NOT_SET);
			if (artist != null)
				if (!tag.getFirst(FieldKey.ARTIST).equals(artist))
					feedbackProxy.addNotSuccessfullyTaggedFile(audioFile.getFile(), Reasons.ARTIST_NOT_SET);
			if (album != null)
				if (!tag.getFirst(FieldKey.ALBUM).equals(album))
					feedbackProxy.addNotSuccessfullyTaggedFile(audioFile.getFile(), Reasons.ALBUM_NOT_SET);
		}
	}
	
}
