package elnelor.encryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.Security;

import javax.crypto.Cipher;

public class Utils {

	/**
	 * Allows unlimited key lengths where AES keys of 256 bits are not allowed
	 */
	public static void fixKeyLength() {
		try {
			if (Cipher.getMaxAllowedKeyLength("AES") < 256)
				Security.setProperty("crypto.policy", "unlimited");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @param path
	 *           File path
	 * @return Whether the file exists
	 */
	public static boolean fileExists(String path) {
		// isFile, so a directory at this path gives false.
		return new File(path).isFile();
	}

	/**
	 * Downloads a text file
	 * 
	 * @param url
	 *           File address
	 * @return File content, each line ending in a newline
	 */
	public static String downloadFileAsString(String url) {
		StringBuilder sb = new StringBuilder();
		// Read as UTF-8. readLine drops "\n" or "\r\n" and each line gets a single "\n", so "1.1"
		// comes back as "1.1\n".
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null)
				sb.append(line).append('\n');
		}
		catch (Exception e) {
			// Any failure returns whatever was read before it, possibly nothing.
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * @param s
	 *           Text
	 * @param n
	 *           Number of characters to remove
	 * @return Text without its last n characters
	 */
	public static String removeLastChars(String s, int n) {
		// n must lie between 0 and the length, else substring throws. Used to drop the added
		// newline: "1.1\n" with n=1 gives "1.1".
		return s.substring(0, s.length() - n);
	}

	/**
	 * Downloads a file
	 * 
	 * @param url
	 *           File address
	 * @param path
	 *           Path to save the file to
	 * @return Whether the file was saved
	 */
	public static boolean downloadFile(String url, String path) {
		try (InputStream in = new URL(url).openStream()) {
			// Overwrites an existing file. Any exception is printed and gives false.
			Files.copy(in, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
