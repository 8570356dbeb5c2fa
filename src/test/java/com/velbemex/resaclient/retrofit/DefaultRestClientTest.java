/*
 * Runs the directions adapter over a DefaultRestClient pointed at a local mock server, which is
 * started before each test and shut down after it. The test enqueues two answers and makes two
 * autocomplete calls. It then checks how locations and warnings are read and which query string
 * the first call sent.
 */
package com.velbemex.resaclient.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velbemex.resaclient.directions.AutocompleteResult;
import com.velbemex.resaclient.retrofit.directions.RetrofitDirectionsServiceAdapter;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The directions client against a local server: the query sent, the locations read into the
 * models and the service's warnings turned into alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultRestClientTest {

    private MockWebServer server;
    private RetrofitDirectionsServiceAdapter directions;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The server's root URL becomes the client's base URL; the lambda passed beside it always
        // answers true.
        directions = new RetrofitDirectionsServiceAdapter(new DefaultRestClient(server.url("/").toString(), () -> true));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void autocompleteReadsLocationsAndWarnings() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"locations\":[{\"id\":\"1\",\"label\":\"Lyon\",\"country\":\"FR\","
                + "\"type\":\"STATION\",\"latitude\":45.76}],\"warnings\":[{\"code\":\"W1\",\"message\":\"Partial\"}]}"));
        server.enqueue(new MockResponse().setBody("{\"locations\":[]}"));

        AutocompleteResult result = directions.getAutocompleteLocations("lyo", "45.7", "4.8", "uc", "app", "STATION");
        // This call leaves latitude, longitude, uc and the type filter null and receives the
        // second queued answer, which has no warnings.
        AutocompleteResult withoutWarnings = directions.getAutocompleteLocations("x", null, null, null, "app", null);

        assertEquals("Lyon", result.getLocations().get(0).getLabel());
        assertEquals(45.76, result.getLocations().get(0).getLatitude(), 0.0);
        assertEquals("W1", result.getAlerts().get(0).getCode());
        // Each warning's message is read as the alert's label.
        assertEquals("Partial", result.getAlerts().get(0).getLabel());
        // A missing warnings key yields an empty alert list, not null.
        assertTrue(withoutWarnings.getAlerts().isEmpty());
        // takeRequest returns requests in arrival order, so this is the first call's path, with
        // parameters in the order of the method's arguments.
        assertEquals("/api/location/autocomplete?searchTerm=lyo&latitude=45.7&longitude=4.8&uc=uc&callerId=app&typeFilter=STATION",
                server.takeRequest().getPath());
    }
}
