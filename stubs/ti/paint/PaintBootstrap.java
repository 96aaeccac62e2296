// Stand-in for the paint module's bootstrap (another team's Titanium module, not part of this project).
package ti.paint;

import org.appcelerator.kroll.KrollExternalModule;

public class PaintBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
