/*
 * Drives HRABasketService through the real REST client and its Retrofit adapter against a
 * MockWebServer. The tests check both the parsed answer and the request the client sent. Each test
 * queues one canned basket response, calls the service, then takes the recorded request to check
 * its path or body. A new server is started before each test and shut down after it, so queued
 * responses never carry over between tests.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.restapi;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velbemex.resaclient.AlertListeners;
import com.velbemex.resaclient.basket.BasketResult;
import com.velbemex.resaclient.basket.UnbookTravelQuery;
import com.velbemex.resaclient.retrofit.ResaRestClient;
import com.velbemex.resaclient.retrofit.ResaRestConfig;
import com.velbemex.resaclient.retrofit.basket.RetrofitBasketServiceAdapter;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The basket of the booking and after-sale screens (BookingBusinessService) through
 * HRABasketService and the REST client, against a local server: reading the basket and removing
 * a travel from it.
 */
@RunWith(RobolectricTestRunner.class)
public class HRABasketServiceTest {

    /**
     * A minimal basket answer that both tests use. The unbooking test ignores its contents and
     * only needs a successful response.
     */
    private static final String BASKET = "{\"order\":{\"totalPrice\":42.5,\"optionAvailable\":true,"
            + "\"paymentInformationSkippable\":false,\"multiProductBasketAvailable\":false},"
            + "\"paymentInputModes\":[\"CARD\"],\"deliveryModeCreditCardAssociations\":[]}";

    private MockWebServer server;
    private HRABasketService basketService;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        ResaRestConfig config = new ResaRestConfig.Builder()
                .setAppVersion("1.0-android")
                .setDeviceType("ANDROID")
                .setLanguage(() -> "fr")
                .setCountry(() -> "FR")
                .create();
        // The base URL is the mock server's root, so the path the server records is the client's
        // full request path. The cookie manager accepts every cookie.
        ResaRestClient client = new ResaRestClient(server.url("/").toString(), 5000,
                new CookieManager(null, CookiePolicy.ACCEPT_ALL), config, null, new AlertListeners(), () -> true);
        basketService = new HRABasketService(new RetrofitBasketServiceAdapter(client));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void consultingTheBasketReadsItsOrder() throws Exception {
        server.enqueue(new MockResponse().setBody(BASKET));

        BasketResult basket = basketService.consultBasket();

        // A delta of 0.0 requires the price to parse to exactly 42.5.
        assertEquals(42.5, basket.getOrder().getTotalPrice(), 0.0);
        assertEquals("CARD", basket.getPaymentInputModes().get(0));
        RecordedRequest request = server.takeRequest();
        // The operation name is sent under the mreService path with a trailing slash.
        assertEquals("/horaireetresasam/json/mreService/consultBasket/", request.getPath());
    }

    @Test
    public void unbookingSendsTheOrderItemToRemove() throws Exception {
        server.enqueue(new MockResponse().setBody(BASKET));

        basketService.unbookTravel(UnbookTravelQuery.builder().orderItemId("item-7").build());

        RecordedRequest request = server.takeRequest();
        assertEquals("/horaireetresasam/json/mreService/unbookTravel/", request.getPath());
        // The query is sent wrapped in a "request" object, so the item id is read from inside it.
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().getAsJsonObject("request");
        assertEquals("item-7", body.get("orderItemId").getAsString());
    }
}
