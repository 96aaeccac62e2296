// Stand-in for the Google Analytics module's bootstrap (another team's Titanium module, not part of this project).
package ti.ga;

import org.appcelerator.kroll.KrollExternalModule;

public class TigaBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
