// Stand-in for the androidtools module's bootstrap (another team's Titanium module, not part of this project).
package bencoding.android.tools;

import org.appcelerator.kroll.KrollExternalModule;

public class AndroidtoolsBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
