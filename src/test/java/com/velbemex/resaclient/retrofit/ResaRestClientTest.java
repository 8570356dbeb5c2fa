/*
 * Runs the account and voucher adapters over one ResaRestClient against a local mock server, and
 * rebuilds both for each test. The client gets a fixed config, a cookie manager that accepts every
 * cookie, a listener that copies each alert into a list, and an online check that reads a field
 * the tests can switch off. Each test enqueues bodies in the order its calls are made. It then
 * checks what the client handed back (models, alerts or errors) and what the server recorded
 * (path, body, headers, cookies).
 */
package com.velbemex.resaclient.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbemex.resaclient.Alert;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.retrofit.account.RetrofitAccountServiceAdapter;
import com.velbemex.resaclient.retrofit.voucher.RetrofitVoucherServiceAdapter;
import com.velbemex.resaclient.voucher.VoucherQuery;
import com.velbemex.resaclient.voucher.VoucherResult;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.RetrofitError;

/**
 * The booking services' client against a local server: the request envelope and headers, the
 * response read into the models with their alerts, and the service, empty-body and network errors
 * (ConversionInterceptor, CallbackAdapter).
 */
@RunWith(RobolectricTestRunner.class)
public class ResaRestClientTest {

    /**
     * Holds one card whose expiry is an ISO-8601 timestamp with an offset, plus one alert in the
     * same body.
     */
    private static final String CARDS = "{\"creditCards\":[{\"type\":\"VISA\",\"number\":\"XXXX1234\","
            + "\"expirationDate\":\"2030-05-15T12:00:00.000+02:00\"}],"
            + "\"alerts\":[{\"code\":\"A-1\",\"label\":\"Card expires soon\"}]}";

    private MockWebServer server;
    /**
     * Filled by the alert listener; the assertions on it show which responses pass their alerts
     * on.
     */
    private final List<Alert> alerts = new ArrayList<>();
    /**
     * Read by the client's online lambda when a call is made, so a test can go offline after
     * setUp.
     */
    private boolean online = true;
    private RetrofitAccountServiceAdapter accountService;
    private RetrofitVoucherServiceAdapter voucherService;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AlertListeners alertListeners = new AlertListeners();
        // The listener receives alerts as a batch and appends each one to the list.
        alertListeners.addAlertListener(received -> received.forEach(alerts::add));
        ResaRestConfig config = new ResaRestConfig.Builder()
                .setAppVersion("1.0-android")
                .setDeviceType("ANDROID")
                .setSecureServiceHeader("x-secure")
                .setCorrelationId("corr-1")
                .setLanguage(() -> "fr")
                .setCountry(() -> "FR")
                .setToken(() -> "tok")
                .create();
        // The byte function always returns the same text. The boolean lambda reads the online
        // field when invoked instead of capturing its value.
        ResaRestClient client = new ResaRestClient(server.url("/").toString(), 5000,
                new CookieManager(null, CookiePolicy.ACCEPT_ALL), config,
                bytes -> "b64", alertListeners, () -> online);
        accountService = new RetrofitAccountServiceAdapter(client);
        voucherService = new RetrofitVoucherServiceAdapter(client);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void storedCardsAreReadWithTheirAlertsFromTheWrappedRequest() throws Exception {
        server.enqueue(new MockResponse().setBody(CARDS));

        List<CreditCard> cards = accountService.getCreditCards();

        assertEquals(1, cards.size());
        assertEquals("XXXX1234", cards.get(0).getNumber());
        // The expiry's year and month are read from the timestamp as written: 2030 and 5.
        assertEquals(2030, cards.get(0).getExpirationYear());
        assertEquals(5, cards.get(0).getExpirationMonth());
        // A successful call passes the body's alerts to the listener as well as returning the
        // cards.
        assertEquals(1, alerts.size());
        assertEquals("A-1", alerts.get(0).getCode());
        assertEquals("Card expires soon", alerts.get(0).getLabel());

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/json/mamService/v2/getCreditCards/", request.getPath());
        // The body wraps its fields under "request", with country and language taken from the
        // config's suppliers.
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().getAsJsonObject("request");
        assertEquals("FR", body.get("country").getAsString());
        assertEquals("fr", body.get("language").getAsString());
        // The configured secure header name carries "true". The correlation id, the token prefixed
        // with Bearer, and the device type each go in their own header.
        assertEquals("true", request.getHeader("x-secure"));
        assertEquals("corr-1", request.getHeader("x-vsc-correlation-id"));
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        assertEquals("ANDROID", request.getHeader("X-Device-Type"));
    }

    @Test
    public void serviceErrorIsThrownWithoutHandingItsAlerts() {
        server.enqueue(new MockResponse().setBody("{\"exceptionType\":\"BusinessException\",\"code\":\"ERR-0012\","
                + "\"message\":\"Refused\",\"service\":\"mam\",\"alternativeUrl\":\"https://alt.example/\","
                + "\"alerts\":[{\"code\":\"A-2\",\"label\":\"ignored\"}]}"));

        try {
            accountService.getCreditCards();
            fail();
        } catch (ResaRestError error) {
            assertEquals("BusinessException", error.getExceptionType());
            // The code comes back with its hyphen replaced by an underscore, so ERR-0012 becomes
            // ERR_0012.
            assertEquals("ERR_0012", error.getCode());
            assertEquals("Refused", error.getMessage());
            assertEquals("mam", error.getService());
            assertEquals("https://alt.example/", error.getAlternativeUrl());
        }
        // The alerts in an error body never reach the listener, unlike those of a successful body.
        assertTrue(alerts.isEmpty());
    }

    @Test
    public void emptyBodyIsAnError() {
        server.enqueue(new MockResponse().setBody(""));

        try {
            accountService.getCreditCards();
            fail();
        } catch (ResaRestError error) {
            // An empty body becomes a ResaRestError of type HttpEmptyResponse instead of being
            // parsed.
            assertEquals("HttpEmptyResponse", error.getExceptionType());
        }
    }

    @Test
    public void offlineCallFailsAsNetworkErrorWithoutRequest() {
        online = false;

        try {
            accountService.getCreditCards();
            fail();
        } catch (RetrofitError error) {
            // The failure surfaces as a Retrofit NETWORK error rather than a ResaRestError.
            assertEquals(RetrofitError.Kind.NETWORK, error.getKind());
        }
        // The online check fails before any request is sent, so the server counts none.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void asyncCallsHandTheConvertedCardsOrTheServiceError() throws Exception {
        server.enqueue(new MockResponse().setBody(CARDS));
        server.enqueue(new MockResponse().setBody("{\"exceptionType\":\"BusinessException\",\"code\":\"BRP-2110\"}"));
        List<Object> results = new ArrayList<>();
        // Records either the value or the error in the same list, so each index shows which call
        // finished in that position.
        Callback<List<CreditCard>> callback = new Callback<List<CreditCard>>() {
            @Override
            public void success(List<CreditCard> value) {
                results.add(value);
            }

            @Override
            public void failure(RuntimeException error) {
                results.add(error);
            }
        };

        accountService.getCreditCards(callback);
        // Waiting for each result before making the next call keeps each queued answer paired with
        // its own call.
        awaitResults(results, 1);
        accountService.getCreditCards(callback);
        awaitResults(results, 2);

        assertEquals("XXXX1234", ((List<CreditCard>) results.get(0)).get(0).getNumber());
        ResaRestError error = (ResaRestError) results.get(1);
        // An async failure gets the same code conversion as a blocking one: BRP-2110 becomes
        // BRP_2110.
        assertEquals("BRP_2110", error.getCode());
    }

    @Test
    public void sessionCookieOfAResponseGoesWithTheNextCall() throws Exception {
        server.enqueue(new MockResponse().setBody(CARDS).addHeader("Set-Cookie", "JSESSIONID=abc; Path=/"));
        server.enqueue(new MockResponse().setBody(CARDS));

        accountService.getCreditCards();
        accountService.getCreditCards();

        // The cookie manager stores the first response's Set-Cookie, so only the second request
        // sends it, and without its Path attribute.
        assertNull(server.takeRequest().getHeader("Cookie"));
        assertEquals("JSESSIONID=abc", server.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void voucherValidationPostsToTheSamePathBlockingOrAsync() throws Exception {
        String refused = "{\"exceptionType\":\"BusinessException\",\"code\":\"VOUCHER-0001\"}";
        // Both calls get the same refused answer: the blocking call throws and the async call
        // reaches failure.
        server.enqueue(new MockResponse().setBody(refused));
        server.enqueue(new MockResponse().setBody(refused));
        VoucherQuery query = VoucherQuery.builder().voucherId("BV123").build();
        List<Object> results = new ArrayList<>();

        try {
            voucherService.validateVoucher(query);
            fail();
        } catch (ResaRestError error) {
            results.add(error);
        }
        voucherService.validateVoucherAsync(query, new Callback<VoucherResult>() {
            @Override
            public void success(VoucherResult value) {
                results.add(value);
            }

            @Override
            public void failure(RuntimeException error) {
                results.add(error);
            }
        });
        awaitResults(results, 2);

        // The blocking and async forms posted to the same path.
        assertEquals(server.takeRequest().getPath(), server.takeRequest().getPath());
    }

    /**
     * Polls at most 200 times at 25 ms, about five seconds in all, and idles the main looper each
     * round so posted callbacks run. It then requires exactly count results, so a missing or extra
     * result fails the test.
     */
    private static void awaitResults(List<Object> results, int count) throws InterruptedException {
        for (int i = 0; i < 200 && results.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }
}
