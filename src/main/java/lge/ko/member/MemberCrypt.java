/*
 * Holds one shared instance of each cipher helper; main only prints a banner.
 */
package lge.ko.member;

public class MemberCrypt {

	public static final ApiCryptoUtil api = new ApiCryptoUtil();
	public static final FrontCryptoUtil front = new FrontCryptoUtil();

	public static void main(String[] args) throws Exception {
		System.out.println("Member Crypt");
	}
}
