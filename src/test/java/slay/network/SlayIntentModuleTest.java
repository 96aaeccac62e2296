/*
 * setData must put the parsed URL on the proxy's intent. It must leave the intent's data unchanged
 * when the URL is null, and return without throwing when the proxy is null.
 */
package slay.network;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.zaldelia.med.AppStartTest;

import org.appcelerator.titanium.proxy.IntentProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlayIntentModuleTest {
	@Test
	public void setsTheUrlAsTheIntentsData() throws Exception {
		AppStartTest.launch();
		SlayIntentModule module = new SlayIntentModule();
		IntentProxy proxy = new IntentProxy(new Intent(Intent.ACTION_DIAL));
		
		module.setData(proxy, "tel:5551234");
		assertEquals(Uri.parse("tel:5551234"), proxy.getIntent().getData());
		module.setData(proxy, null);
		assertEquals(Uri.parse("tel:5551234"), proxy.getIntent().getData());
		module.setData(null, "tel:000");
	}
}
