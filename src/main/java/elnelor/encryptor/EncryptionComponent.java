package elnelor.encryptor;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts texts with AES-256 in GCM mode, keyed with the SHA-256 digest of a password
 */
public class EncryptionComponent {

	/**
	 * The first 12 decoded bytes are the IV. Encrypt writes them there and decrypt reads them from
	 * there, so both must use this same length.
	 */
	private static final int IV_LENGTH = 12;

	/**
	 * The tag adds 16 bytes. For "abc": 12 IV + 3 text + 16 tag = 31 bytes, which is 44 Base64
	 * characters.
	 */
	private static final int TAG_BITS = 128;

	private SecureRandom random = new SecureRandom();

	/**
	 * Encrypts a text
	 * 
	 * @param text
	 *           Text to encrypt
	 * @param password
	 *           Password
	 * @return Base64 text of a random IV followed by the encrypted text
	 * @throws GeneralSecurityException
	 *            when AES-256 is not available
	 */
	public String encrypt(String text, String password) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		// A fresh IV on each call, so the same text and password give a different result every
		// time.
		random.nextBytes(iv);
		byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, password, new GCMParameterSpec(TAG_BITS, iv)).doFinal(text.getBytes(StandardCharsets.UTF_8));
		byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
		return Base64.getEncoder().encodeToString(out);
	}

	/**
	 * Decrypts a text made by encrypt
	 * 
	 * @param text
	 *           Encrypted text
	 * @param password
	 *           Password
	 * @return Original text
	 * @throws GeneralSecurityException
	 *            when the password is wrong or the text is no such encryption
	 * @throws IllegalArgumentException
	 *            when the text is no Base64 or too short
	 */
	public String decrypt(String text, String password) throws GeneralSecurityException {
		byte[] data = Base64.getDecoder().decode(text);
		// Input that decodes to fewer than 12 bytes throws IllegalArgumentException here.
		Cipher cipher = cipher(Cipher.DECRYPT_MODE, password, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
		// doFinal checks the tag, so a wrong password throws instead of returning garbage.
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}

	private static Cipher cipher(int mode, String password, GCMParameterSpec spec) throws GeneralSecurityException {
		// Any password length gives a 32-byte digest, which is an AES-256 key.
		byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(mode, new SecretKeySpec(key, "AES"), spec);
		return cipher;
	}
}
