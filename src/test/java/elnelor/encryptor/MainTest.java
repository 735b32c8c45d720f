/*
 * Starts the program twice in a temporary home directory. With no saved settings it expects
 * English, and with lang=1 written to the settings file it expects German.
 */
package elnelor.encryptor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	@TempDir
	Path home;

	@Test
	void startsInTheSavedLanguage() throws Exception {
		System.setProperty("user.home", home.toString());
		Main.main(new String[0]);
		assertTrue(Global.mainFrame.isVisible());
		// Windows.button throws when no button matches, so this line is the assertion.
		Windows.button(Global.mainFrame, "Settings");

		Files.writeString(home.resolve(".encryptor.properties"), "lang=1\n");
		Main.main(new String[0]);
		Windows.button(Global.mainFrame, "Einstellungen");
	}
}
