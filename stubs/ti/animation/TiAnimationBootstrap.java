// Stand-in for the ti.animation module's bootstrap (another team's Titanium module, not part of this project).
package ti.animation;

import org.appcelerator.kroll.KrollExternalModule;

public class TiAnimationBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
