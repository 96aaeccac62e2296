// Stand-in for the playservices module's bootstrap (another team's Titanium module, not part of this project).
package ti.playservices;

import org.appcelerator.kroll.KrollExternalModule;

public class PlayServicesBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
