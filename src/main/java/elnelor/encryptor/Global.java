package elnelor.encryptor;

import javax.swing.JFrame;

public class Global {

	/**
	 * Saved settings
	 */
	public static Preferencer prefs;

	/**
	 * Encrypts and decrypts the texts of the encryption window
	 */
	public static EncryptionComponent encryptionComponent;

	/**
	 * Whether this is the program's first start
	 */
	public static boolean firstRun;

	/**
	 * Current language (0 English, 1 German) and the last one
	 */
	public static int lang, maxLang = 1;

	/**
	 * Program version, a number with one letter after it
	 */
	public static String version = "1.0b";

	/**
	 * Can be overridden with the encryptor.updateUrl system property. It must end in a slash
	 * because file names are appended to it.
	 */
	private static String updateUrl = System.getProperty("encryptor.updateUrl", "http://localhost:8000/");

	/**
	 * Addresses of the newest version number and of the newest build on the update server
	 */
	public static String remoteFileVer = updateUrl + "version.txt", latestUpdate = updateUrl + "encryptor.jar";

	/**
	 * Windows
	 */
	public static JFrame mainFrame, encDecFrame, settingsFrame, aboutFrame;

	/**
	 * Texts in the current language, set by Languages
	 */
	public static String mainFrameWindowNameTxt, mainMenuWelcomeTxt, encDecBtnTxt, settingBtnTxt, aboutBtnTxt, exitBtnTxt,
			backBtnTxt, settingsFrameWindowNameTxt, settingsFrameTxt, currentLangTxt, switchLangBtnTxt, updateBtnTxt,
			updateTitleTxt, uptodateTxt, notUpToDateTxt, doneRestartApp, aboutFrameWindowNameTxt, aboutTxt, versionTxt,
			encDecFrameWindowNameTxt, passwordTxt, encryptBtnTxt, decryptBtnTxt, decryptFailedTxt, saveFailedTxt;
}
