// Stand-in for the Securely module's bootstrap (another team's Titanium module, not part of this project).
package bencoding.securely;

import org.appcelerator.kroll.KrollExternalModule;

public class SecurelyBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
