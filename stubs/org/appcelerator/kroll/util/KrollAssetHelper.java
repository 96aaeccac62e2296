// Stand-in for Titanium's KrollAssetHelper: keeps the app's asset decryptor.
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
	private static AssetCrypt assetCrypt;

	public interface AssetCrypt {
	}

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}
}
