// Stand-in for the logcatcher module's bootstrap (another team's Titanium module, not part of this project).
package yy.logcatcher;

import org.appcelerator.kroll.KrollExternalModule;

public class TilogcatcherBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
