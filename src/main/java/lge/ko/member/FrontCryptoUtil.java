/*
 * Supplies CryptoUtil's AES key and IV from its own constant, apart from ApiCryptoUtil's; the IV
 * is its first 16 characters.
 */
package lge.ko.member;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FrontCryptoUtil extends CryptoUtil {
	
	private static final String AES_KEY = "REPLACE_WITH_32_BYTE_WEB_AES_KEY";

	@Override
	protected IvParameterSpec getIvSpec() {
		return new IvParameterSpec(AES_KEY.substring(0,16).getBytes());
	}

	@Override
	protected SecretKeySpec getKeySpec() {
		return new SecretKeySpec(AES_KEY.getBytes(),  "AES");
	}
}
