package bravivex.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Simple class to copy files.
 *
 */
public class CopyFile {

	/**
	 * Copies the source file to the target file. An existing target is replaced only if overwrite
	 * is true; otherwise the copy fails.
	 * 
	 * @param source	file to copy
	 * @param target	file to create
	 * @param overwrite	whether an existing target is replaced
	 * @throws IOException	if the file could not be copied
	 */
	public static void copyFile(File source, File target, boolean overwrite) throws IOException {
		if (overwrite) {
			Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} else {
			Files.copy(source.toPath(), target.toPath());
		}
	}
	
}
