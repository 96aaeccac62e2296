/*
 * Supplies fixed app metadata to the Titanium runtime through ITiAppInfo. Every getter returns a
 * constant, so changing the app's id, name, version or flags means editing these literals. The
 * constructor ignores the application it is given.
 */
package com.zaldelia.med;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class ZaldeliaAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public ZaldeliaAppInfo(TiApplication app)
	{
		
	}

	@Override
	public String getDeployType()
	{
		return "production";
	}
	@Override
	public String getId()
	{
		// This identifier matches the package these classes are declared in.
		return "com.zaldelia.med";
	}
	@Override
	public String getName()
	{
		return "ZaldeLia";
	}
	@Override
	public String getVersion()
	{
		return "2.7.0.0";
	}
	@Override
	public String getPublisher()
	{
		return "Acme Apps";
	}
	@Override
	public String getUrl()
	{
		return "http://acme-apps.example";
	}
	@Override
	public String getCopyright()
	{
		return "2018 by Acme Apps";
	}
	@Override
	public String getDescription()
	{
		return "ZaldeLia allows health professionals to take and send consented photos and video.";
	}
	@Override
	public String getIcon()
	{
		return "appicon.png";
	}
	@Override
	public boolean isAnalyticsEnabled()
	{
		return false;
	}
	@Override
	public String getGUID()
	{
		return "00000000-0000-0000-0000-000000000000";
	}
	@Override
	public boolean isFullscreen()
	{
		return false;
	}
	@Override
	public String getBuildType() 
	{
		return "";
	}
}
