/*
 * Tests the settings window and the update helpers. Clicking the language switch must request a
 * program exit, and the next start must show the other language. A local HTTP server supplies a
 * version file and a build for Utils to read and save.
 */
package elnelor.encryptor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class SettingFrameTest {

	@TempDir
	Path dir;

	@Test
	void switchLanguageSavesTheNextLanguageForTheNextStart() {
		// Pointing user.home at the temporary directory keeps the saved settings out of the real
		// home.
		System.setProperty("user.home", dir.toString());
		Main.main(new String[0]);
		switchLanguage("Switch language");
		Main.main(new String[0]);
		switchLanguage("Sprache ändern");
		Main.main(new String[0]);
		Windows.button(Global.settingsFrame, "Switch language");
	}

	/**
	 * Clicks the switch-language button, with the program's exit refused
	 */
	@SuppressWarnings("removal")
	private static void switchLanguage(String buttonText) {
		// Allows every permission except exiting, which throws instead; the click's exit request
		// becomes an exception the test can expect, and the JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			assertThrows(SecurityException.class, () -> Windows.button(Global.settingsFrame, buttonText).doClick());
		}
		finally {
			// Removed in finally so a failed assertion never leaves exits blocked for later tests.
			System.setSecurityManager(null);
		}
	}

	@Test
	void updateCheckReadsTheVersionAndDownloadsTheBuild() throws Exception {
		byte[] build = { 1, 2, 3 };
		// Port 0 binds a free port on the loopback address, and the real port is read back from
		// getAddress below.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/version.txt", exchange -> {
			byte[] body = "1.1".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.createContext("/encryptor.jar", exchange -> {
			exchange.sendResponseHeaders(200, build.length);
			exchange.getResponseBody().write(build);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			// downloadFileAsString ends each line with a newline, so 1.1 arrives as 1.1 plus a
			// newline, and removing one character restores it.
			assertEquals("1.1", Utils.removeLastChars(Utils.downloadFileAsString(url + "version.txt"), 1));
			Utils.downloadFile(url + "encryptor.jar", dir.resolve("encryptor.jar").toString());
			assertArrayEquals(build, Files.readAllBytes(dir.resolve("encryptor.jar")));
		}
		finally {
			server.stop(0);
		}
	}
}
