/*
 * perform(null) must give an existing temp directory. Given a relative path, it must create that
 * nested folder under the directory and return the folder's absolute path.
 */
package nr.init.temp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import com.zaldelia.med.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NrInitTempModuleTest {
	@Test
	public void givesTheTempDirectoryAndCreatesSubfolders() throws Exception {
		// perform relies on the app's start having run onAppCreate.
		AppStartTest.launch();
		NrInitTempModule module = new NrInitTempModule();
		
		File root = new File(module.perform(null));
		assertTrue(root.isDirectory());
		String sub = module.perform("a/b");
		assertEquals(new File(root, "a/b").getAbsolutePath(), sub);
		assertTrue(new File(sub).isDirectory());
	}
}
