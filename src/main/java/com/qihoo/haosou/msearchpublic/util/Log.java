/*
 * Holds one process-wide log file path and appends lines to it. write is package-private, so only
 * callers in this package can log, and nothing is written until setLogFile names a file.
 */
package com.qihoo.haosou.msearchpublic.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Log {
	private static String logFile;

	public static void setLogFile(String path) {
		logFile = path;
	}

	/** Appends a line to the log file, if one is set; a write that fails is dropped. */
	static synchronized void write(String line) {
		if (logFile == null) return;
		File file = new File(logFile);
		// getAbsoluteFile() gives a bare relative name a parent, and missing directories are made
		// before the file is opened.
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file, true)) {
			writer.write(line + "\n");
		} catch (IOException e) {
		}
	}
}
