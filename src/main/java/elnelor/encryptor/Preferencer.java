package elnelor.encryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class Preferencer {

	private String comment;

	/**
	 * File path
	 */
	private String fPath;

	Properties props;

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Sets properties
	 * 
	 * @param fPath
	 *           File path
	 * @param comment
	 *           Comment written at the top of the saved file
	 */
	public Preferencer(String fPath, String comment) {
		this.fPath = fPath;
		this.comment = comment;
		try {
			props = new Properties();
			if (isNonZero(Utils.fileExists(fPath) ? 1 : 0)) {
				try (FileInputStream fileIn = new FileInputStream(fPath)) {
					props.load(fileIn);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets properties
	 * 
	 * @param property
	 *           Property name
	 * @param defaultValue
	 *           Default value
	 * @return Property value
	 */
	public String getProp(String property, String defaultValue) {
		return props.getProperty(property, defaultValue);
	}

	/**
	 * Sets a property and saves all properties to the file
	 * 
	 * @param property
	 *           Property to set
	 * @param value
	 *           Value to set
	 * @return Whether the file was saved
	 */
	public boolean save(String property, String value) {

		try {
			props.setProperty(property, value);
			File f = new File(this.fPath);
			try (FileOutputStream fileOut = new FileOutputStream(f)) {
				props.store(fileOut, this.comment);
			}
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
