/*
 * Tests that MemberCrypt's api and front CryptoUtil instances round-trip text, give tokens without
 * '+', '/' or '=', map null and empty to empty, reject a damaged token, and that main prints one
 * fixed line.
 */
package lge.ko.member;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MemberCryptTest {

	/**
	 * Passes only if the same instance restores each text, while the other instance either returns
	 * different text or throws.
	 */
	private static void roundTrips(CryptoUtil util, CryptoUtil other) throws Exception {
		for (String text : new String[] { "member@example.com", "회원 이름 Ünïcode" }) {
			String token = util.encryptAES(text);
			// The token is the failure message, so an offending token appears in the report.
			assertFalse(token, token.matches(".*[+/=].*"));
			assertEquals(text, util.decryptAES(token));
			try {
				assertNotEquals(text, other.decryptAES(token));
			} catch (Exception expected) {
			}
		}
	}

	@Test
	public void apiKeyRoundTrips() throws Exception {
		roundTrips(MemberCrypt.api, MemberCrypt.front);
	}

	@Test
	public void frontKeyRoundTrips() throws Exception {
		roundTrips(MemberCrypt.front, MemberCrypt.api);
	}

	@Test
	public void nullAndEmptyGiveEmpty() throws Exception {
		for (CryptoUtil util : new CryptoUtil[] { MemberCrypt.api, MemberCrypt.front }) {
			assertEquals("", util.encryptAES(null));
			assertEquals("", util.encryptAES(""));
			assertEquals("", util.decryptAES(null));
			assertEquals("", util.decryptAES(""));
		}
	}

	/**
	 * Any Exception type satisfies this test.
	 */
	@Test(expected = Exception.class)
	public void damagedTokenThrows() throws Exception {
		MemberCrypt.api.decryptAES("abcd");
	}

	@Test
	public void mainPrintsName() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			MemberCrypt.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Member Crypt", buffer.toString().trim());
	}
}
