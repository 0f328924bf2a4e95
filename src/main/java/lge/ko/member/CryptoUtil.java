/*
 * Encrypts and decrypts text with AES/CBC/PKCS5Padding using the key and IV each subclass returns,
 * and carries ciphertext as Base64 with '+', '/' and '=' replaced by numbered markers. encryptAES
 * ciphers, then encodes; decryptAES strips the markers and Base64, then deciphers, so text
 * decrypts only with the same subclass's key and IV.
 */
package lge.ko.member;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public abstract class CryptoUtil {
	
	protected abstract IvParameterSpec getIvSpec();
	
	protected abstract SecretKeySpec getKeySpec();

	public String encryptAES(String targetStr) throws Exception{ 
		
		// Null or empty input yields an empty string, and decryptAES maps an empty string back to
		// an empty string.
		if(targetStr==null || targetStr.length()==0) {
			return "";
		}

		byte[] encrypted=null;
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, getKeySpec(), getIvSpec()); 
		byte[] inputBytes=targetStr.getBytes("UTF8");
		encrypted = c.doFinal(inputBytes);

		return encodeSafeString(encrypted);
	} 
	

	/**
	 * URL Safe String
	 * '+' : -10-
	 * '/' : -20-
	 * '=' : -30-
	 * 
	 * @param encrypted  byte[]
	 * @return encoded string
	 */
	private  String encodeSafeString(byte[] encrypted) throws Exception {
		
		if (encrypted == null || encrypted.length == 0 ) {
			return "";
		}
		
 		String encStr 	= new String(Base64.encodeBase64(encrypted),"UTF-8");
 		// Base64 output never contains '-', so each marker is unambiguous when decodeSafeString
 		// reverses it.
 		encStr 	= encStr.replaceAll("\\+", "-10-");
		encStr 	= encStr.replaceAll("\\/", "-20-");
		encStr 	= encStr.replaceAll("\\=", "-30-");

 		return encStr;
			
		
	}	

	public String decryptAES(String encryptStr) throws Exception{ 		 
		if(encryptStr==null || encryptStr.length()==0) {
			return "";
		}

		String result=null;
		byte[] decrypted =null; 
		
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, getKeySpec(), getIvSpec());
		byte[] inputBytes=decodeSafeString(encryptStr); 
		// doFinal throws if the bytes are not whole 16-byte blocks or the padding check fails, as
		// with a wrong key.
		decrypted = c.doFinal(inputBytes);
		result=new String(decrypted, "UTF-8");
        
		return result ;

	} 

	/**
	 * URL Safe String to Binary
	 * '-10-' => '+'   
	 * '-20-' => '/'   
	 * '-30-' => '='   
	 * @param encrypted String
	 * @return byte[]
	 */
	private byte[] decodeSafeString(String encrypted) {
		
		if (encrypted == null || encrypted.length() == 0 ) {
			return null;
		}
		
		StringBuffer encStr = new StringBuffer();
		// The marker's digit picks the character: for "-20-", '2' - '1' = 1 selects '/' from
		// "+/=".
		Matcher m = Pattern.compile("-([123])0-").matcher(encrypted);
		while (m.find()) {
			m.appendReplacement(encStr, String.valueOf("+/=".charAt(m.group(1).charAt(0) - '1')));
		}
		m.appendTail(encStr);
		return Base64.decodeBase64(encStr.toString().getBytes()); 
	}
	
}
