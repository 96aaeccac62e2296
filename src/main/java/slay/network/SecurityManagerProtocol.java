/*
 * Contract for a network security manager: it says whether it handles a URL, and it supplies trust
 * and key managers for an HTTP client.
 */
package slay.network;

import android.net.Uri;

import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import ti.modules.titanium.network.HTTPClientProxy;

public interface SecurityManagerProtocol {
	public X509TrustManager[] getTrustManagers(HTTPClientProxy clientProxy);
    public X509KeyManager[] getKeyManagers(HTTPClientProxy clientProxy);
    public boolean willHandleURL(Uri url);
}
