/*
 * Root activity of the app; it adds nothing to TiRootActivity.
 */
package com.zaldelia.med;

import org.appcelerator.titanium.TiRootActivity;

public final class ZaldeliaActivity extends TiRootActivity
{
	
}
