// Stand-in for the Facebook sign-in module's bootstrap (another team's Titanium module, not part of this project).
package facebook;

import org.appcelerator.kroll.KrollExternalModule;

public class FacebookBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
