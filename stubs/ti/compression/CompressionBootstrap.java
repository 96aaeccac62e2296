// Stand-in for the compression module's bootstrap (another team's Titanium module, not part of this project).
package ti.compression;

import org.appcelerator.kroll.KrollExternalModule;

public class CompressionBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
	}
}
