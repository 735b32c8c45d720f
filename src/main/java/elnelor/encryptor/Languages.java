/*
 * Fills the shared text fields in Global for one of two languages and records the chosen number in
 * Global.lang. Windows copy these texts into their labels and titles when they are constructed, so
 * a window built before a call keeps its old language. For that reason setLanguage has to run
 * before the frames are built. Both branches set the same fields, so switching never leaves a text
 * from the other language behind.
 */
package elnelor.encryptor;

public class Languages {

	/**
	 * Sets the language and all texts in Global
	 * 
	 * @param lang
	 *           1 German, any other English
	 */
	public static void setLanguage(int lang) {
		// The number is stored as passed, so 2 is kept in Global.lang even though the English
		// texts below are the ones set.
		Global.lang = lang;
		// Only 1 picks German; 0, negative numbers and numbers above Global.maxLang all fall
		// through to English.
		if (lang == 1) {
			Global.mainFrameWindowNameTxt = "Verschlüsselung";
			Global.mainMenuWelcomeTxt = "Willkommen";
			Global.encDecBtnTxt = "Ver-/Entschlüsseln";
			Global.settingBtnTxt = "Einstellungen";
			Global.aboutBtnTxt = "Über";
			Global.exitBtnTxt = "Beenden";
			Global.backBtnTxt = "Zurück";
			Global.settingsFrameWindowNameTxt = "Einstellungen";
			Global.settingsFrameTxt = "Sprache und Updates";
			Global.currentLangTxt = "Aktuelle Sprache: Deutsch";
			Global.switchLangBtnTxt = "Sprache ändern";
			Global.updateBtnTxt = "Updates prüfen";
			Global.updateTitleTxt = "Update";
			Global.uptodateTxt = "Das Programm ist aktuell.";
			Global.notUpToDateTxt = "Eine neue Version ist da. Jetzt herunterladen?";
			Global.doneRestartApp = "Fertig. Bitte das Programm neu starten.";
			Global.aboutFrameWindowNameTxt = "Über";
			Global.aboutTxt = "Ver- und entschlüsselt Text mit einem Passwort.";
			// Ends in a space because AboutFrame appends Global.version directly, giving for
			// example Version 1.0b.
			Global.versionTxt = "Version ";
			Global.encDecFrameWindowNameTxt = "Ver-/Entschlüsseln";
			Global.passwordTxt = "Passwort:";
			Global.encryptBtnTxt = "Verschlüsseln";
			Global.decryptBtnTxt = "Entschlüsseln";
			Global.decryptFailedTxt = "Entschlüsseln fehlgeschlagen: falsches Passwort oder kein verschlüsselter Text.";
			Global.saveFailedTxt = "Die Datei konnte nicht gespeichert werden.";
		}
		else {
			Global.mainFrameWindowNameTxt = "Encryption";
			Global.mainMenuWelcomeTxt = "Welcome";
			Global.encDecBtnTxt = "Encrypt/Decrypt";
			Global.settingBtnTxt = "Settings";
			Global.aboutBtnTxt = "About";
			Global.exitBtnTxt = "Exit";
			Global.backBtnTxt = "Back";
			Global.settingsFrameWindowNameTxt = "Settings";
			Global.settingsFrameTxt = "Language and updates";
			Global.currentLangTxt = "Current language: English";
			Global.switchLangBtnTxt = "Switch language";
			Global.updateBtnTxt = "Check for updates";
			Global.updateTitleTxt = "Update";
			Global.uptodateTxt = "The program is up to date.";
			Global.notUpToDateTxt = "A new version is available. Download it now?";
			Global.doneRestartApp = "Done. Please restart the program.";
			Global.aboutFrameWindowNameTxt = "About";
			Global.aboutTxt = "Encrypts and decrypts text with a password.";
			Global.versionTxt = "Version ";
			Global.encDecFrameWindowNameTxt = "Encrypt/Decrypt";
			Global.passwordTxt = "Password:";
			Global.encryptBtnTxt = "Encrypt";
			Global.decryptBtnTxt = "Decrypt";
			Global.decryptFailedTxt = "Decryption failed: wrong password or no encrypted text.";
			Global.saveFailedTxt = "Could not save the file.";
		}
	}
}
