// HTTPS for the local replacement of the SDKs' servers (stubs/sdkserver): a key pair and a
// self-signed certificate made at start for the names the clients reach it by (localhost, the
// card-reader service's fixed host names and the website's that the test hosts file resolves here), the HTTPS
// listeners that present it, and a trust store holding it for the device that trusts this server.
package sdkserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.Executor;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

final class Tls {

    /** The trust store's password. */
    static final String PASSWORD = "sdkserver";

    /**
     * The names this machine answers HTTPS for: itself, the card-reader service's hosts and the native app's website, whose
     * pages stubs/server answers (src/test/resources/hosts).
     */
    static final String[] NAMES = {"localhost", "app.preprod.transit-api.example", "rec-isoprod.api.service.example", "www.travel.example"};

    private static KeyPair keys;
    private static X509Certificate certificate;
    private static String trustStore;

    private Tls() {
    }

    /** An HTTPS listener at the address that hands each exchange to the handler. */
    static HttpsServer serve(InetSocketAddress address, HttpHandler handler, Executor executor) throws IOException {
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context()));
        server.createContext("/", handler);
        server.setExecutor(executor);
        server.start();
        return server;
    }

    static synchronized SSLContext context() throws IOException {
        try {
            make();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("sdkserver", keys.getPrivate(), new char[0], new Certificate[] {certificate});
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(store, new char[0]);
            // Under a test environment that puts Conscrypt first (Robolectric), its TLS serves: the JDK's cannot set up its
            // named groups over Conscrypt's EC parameters. Otherwise the JDK's, set up here once with the JDK's providers.
            java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
            SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
            context.init(km.getKeyManagers(), null, null);
            context.createSSLEngine();
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    static synchronized String trustStore() {
        try {
            make();
            if (trustStore == null) {
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
                store.setCertificateEntry("sdkserver", certificate);
                File file = File.createTempFile("sdkserver-trust", ".p12");
                file.deleteOnExit();
                try (OutputStream out = new FileOutputStream(file)) {
                    store.store(out, PASSWORD.toCharArray());
                }
                trustStore = file.getAbsolutePath();
            }
            return trustStore;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key pair and its self-signed certificate (a CA for itself), valid from yesterday for a year. */
    private static void make() throws GeneralSecurityException, IOException {
        if (certificate != null) {
            return;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=sdkserver");
        long now = System.currentTimeMillis();
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(now - 86_400_000L)));
        tbs.setEndDate(new Time(new Date(now + 365 * 86_400_000L)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        tbs.setSignature(algorithm);
        GeneralName[] names = new GeneralName[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            names[i] = new GeneralName(GeneralName.dNSName, NAMES[i]);
        }
        ExtensionsGenerator extensions = new ExtensionsGenerator();
        extensions.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
        extensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        tbs.setExtensions(extensions.generate());
        TBSCertificate unsigned = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(unsigned.getEncoded("DER"));
        ASN1EncodableVector signed = new ASN1EncodableVector();
        signed.add(unsigned);
        signed.add(algorithm);
        signed.add(new DERBitString(signature.sign()));
        certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(new DERSequence(signed).getEncoded("DER")));
    }
}
