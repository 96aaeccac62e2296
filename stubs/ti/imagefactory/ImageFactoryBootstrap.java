// Stand-in for the imagefactory module's bootstrap (another team's Titanium module, not part of this project).
package ti.imagefactory;

import org.appcelerator.kroll.KrollExternalModule;

public class ImageFactoryBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
