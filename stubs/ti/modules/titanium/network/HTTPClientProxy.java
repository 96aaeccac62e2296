// Stand-in for Titanium's HTTP client, which is not rebuilt: only the type that a security manager is handed.
package ti.modules.titanium.network;

import org.appcelerator.kroll.KrollProxy;

public class HTTPClientProxy extends KrollProxy {
}
