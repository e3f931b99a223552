/*
 * Encrypts and decrypts strings with a key built from DESKeySpec, carrying ciphertext as Base64
 * text: Encrypt and encrypt run data through a Cipher and Base64-encode it, while Decrypt and
 * decrypt reverse the steps. Algorithm names, cipher modes and the output charset come from
 * decoded strings read in the static initializer or on each call.
 */
package co.com.Ralnonia.HLSPlayer;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Tachfir {
	
	/**
	 * params[0] is the Base64 flag; params[1] and params[2] are lengths of decoded strings, passed
	 * as the Cipher opmode in encrypt and decrypt.
	 */
	private static int []params=null;
	
	static {
		initCipherParams();
	}
	private static void initCipherParams()
	{
		params= new int[3];
		params[0]=Base64.DEFAULT;
		params[1]=SubtitlePainter$SubtitlePainter.decryptString("").length();
		params[2]=SubtitlePainter$SubtitlePainter.decryptString("").length();
	}
	public static String Decrypt(String cypher_str, String key) throws IOException, Exception
	{
		// Empty input returns empty; a null argument throws NullPointerException from equals.
		if(cypher_str.equals(""))
			return "";
		return new String(decrypt(Base64.decode(cypher_str,params[0]),key));
	}
	public static String Encrypt(String origin_str, String key) throws Exception
	{
		if(origin_str == null)
			return null;
		// Encrypt turns bytes into text with a charset named by _getSig, whereas Decrypt uses the
		// platform default.
		return new String(Base64.encode(encrypt(origin_str.getBytes(),key), params[0]), Tachfir$Media._getSig(""));
	}
	public static byte[] encrypt(byte []data, String key) throws Exception {
		SecureRandom sr= new SecureRandom();
		SecretKeyFactory sf = SecretKeyFactory.getInstance(Tachfir$Media._getSig(""));
		// DESKeySpec uses the first 8 bytes of the key's default-charset encoding and throws
		// InvalidKeyException if there are fewer.
		SecretKey s=sf.generateSecret(new DESKeySpec(key.getBytes()));
		Cipher c = Cipher.getInstance(Tachfir$Media._getSig(""));
		c.init(params[1],s,sr);
		data=c.doFinal(data);
		return data;
	}
	public static byte[] decrypt(byte []data, String key) throws Exception {
		SecureRandom sr= new SecureRandom();
		SecretKeyFactory sf = SecretKeyFactory.getInstance(SubtitlePainter$SubtitlePainter.decryptString(""));
		SecretKey s=sf.generateSecret(new DESKeySpec(key.getBytes()));
		Cipher c = Cipher.getInstance(SubtitlePainter$SubtitlePainter.decryptString(""));
		c.init(params[2],s,sr);
		data=c.doFinal(data);
		return data;
	}
	
}
