package com.zaldelia.med;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The app's asset decryptor, installed at startup. The app's hidden assets are not part of this
 * project, so it holds none and decrypts nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
}
