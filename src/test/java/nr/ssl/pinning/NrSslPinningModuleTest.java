/*
 * Builds the SSL pinning security manager from a map of host to issuer pattern and checks its
 * trust manager against the test certificates. A handled host's leaf passes only when its issuer
 * matches the pattern and the platform trusts the chain. A wrong issuer and a host with no pin
 * both fail with the message "pinning error".
 */
package nr.ssl.pinning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.X509TrustManager;

import com.zaldelia.med.AppStartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import slay.network.SecurityManagerProtocol;

/**
 * Test data: truststore.p12 trusts "Test CA" and "Other CA"; leaves.pem holds three certificates
 * for pinned.example, issued by "Test CA", "Other CA" and the untrusted "Test CA Rogue".
 */
@RunWith(RobolectricTestRunner.class)
public class NrSslPinningModuleTest {
	private X509Certificate[] leaves = new X509Certificate[3];
	private SecurityManagerProtocol manager;
	private X509TrustManager pinning;
	
	@Before
	public void setUp() throws Exception {
		AppStartTest.launch();
		// Points the JVM's default trust store at the test store, which trusts the two test CAs,
		// before the manager is built.
		System.setProperty("javax.net.ssl.trustStore", getClass().getResource("truststore.p12").getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		try (InputStream in = getClass().getResourceAsStream("leaves.pem")) {
			// Fills the three slots in the file's order; were there more than three certificates,
			// toArray would return a new array and leaves would stay all null.
			CertificateFactory.getInstance("X.509").generateCertificates(in).toArray(leaves);
		}
		Map<String, String> pins = new HashMap<String, String>();
		// The pin acts as a pattern over the issuer: Test CA.* also covers Test CA Rogue, which is
		// why that leaf gets past the pin.
		pins.put("pinned.example", "Test CA.*");
		manager = (SecurityManagerProtocol) new NrSslPinningModule().createSSLPinningSecurityManager(pins);
		// Called with null; the first returned trust manager is the one the tests check.
		pinning = manager.getTrustManagers(null)[0];
	}
	
	@Test
	public void pinsTheIssuerOfHandledDomains() throws Exception {
		assertTrue(manager.willHandleURL(Uri.parse("https://pinned.example/x")));
		assertFalse(manager.willHandleURL(Uri.parse("https://other.example/x")));
		// No client certificates: the key manager array is empty.
		assertEquals(0, manager.getKeyManagers(null).length);
		// Passing means no exception: the issuer matches the pin and the store trusts the chain.
		pinning.checkServerTrusted(new X509Certificate[] {leaves[0]}, "ECDHE_ECDSA");
	}
	
	@Test
	public void rejectsAnotherIssuerAndAnUntrustedChain() {
		// Other CA is trusted by the store but does not match the pin, so the pin check alone
		// refuses it.
		assertEquals("pinning error", assertThrows(CertificateException.class,
				() -> pinning.checkServerTrusted(new X509Certificate[] {leaves[1]}, "ECDHE_ECDSA")).getMessage());
		// Its issuer matches the pin, so only the platform's trust turns it away.
		assertNotEquals("pinning error", assertThrows(CertificateException.class,
				() -> pinning.checkServerTrusted(new X509Certificate[] {leaves[2]}, "ECDHE_ECDSA")).getMessage());
		// A leaf whose CN has no pin is refused like a wrong issuer.
		X509TrustManager unpinned = ((SecurityManagerProtocol) new NrSslPinningModule().createSSLPinningSecurityManager(
				Map.of("other.example", "Test CA.*"))).getTrustManagers(null)[0];
		assertEquals("pinning error", assertThrows(CertificateException.class,
				() -> unpinned.checkServerTrusted(new X509Certificate[] {leaves[0]}, "ECDHE_ECDSA")).getMessage());
	}
}
