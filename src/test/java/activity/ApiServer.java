package activity;

import android.os.Looper;

import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import static org.robolectric.Shadows.shadowOf;

/**
 * One mock API server for the whole run (ApiClient keeps the first base URL), with the answers
 * and recorded API requests of the current test.
 */
final class ApiServer {
    private static MockWebServer server;
    private static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    /** Clears earlier answers and requests; starts the server and points the app at it once. */
    static void reset() throws IOException {
        answers.clear();
        requests.clear();
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    MockResponse answer = answers.get(request.getPath());
                    if (answer == null) return new MockResponse().setResponseCode(404);
                    requests.add(request);
                    return answer;
                }
            });
            server.start();
            SharedPrefsUtils.BASEURL = server.url("/Admin/").toString();
        }
    }

    static void answer(String apiCall, String json) {
        answers.put("/Admin/api/" + apiCall, new MockResponse().setBody(json));
    }

    /** The connection drops before any answer, as when the network goes away. */
    static void fail(String apiCall) {
        answers.put("/Admin/api/" + apiCall, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
    }

    static void answer(String apiCall, int httpStatus) {
        answers.put("/Admin/api/" + apiCall, new MockResponse().setResponseCode(httpStatus));
    }

    /** Runs the main looper until the condition holds, as answers arrive from OkHttp's threads. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A match as the server sends it; players are comma-separated names. */
    static String match(String id, String title, String team1player, String team2player,
                        String riskyplayer, String imageUrl) {
        return "{\"id\":\"" + id + "\",\"matchTitle\":\"" + title + "\",\"match_desc\":\"T20\","
                + "\"team1Name\":\"India\",\"team2Name\":\"Australia\",\"s_team1Name\":\"IND" + id
                + "\",\"s_team2Name\":\"AUS" + id + "\",\"matchStarttime\":\"10:00\","
                + "\"team1Image\":\"\",\"team2Image\":\"\",\"team1player\":\"" + team1player
                + "\",\"team2player\":\"" + team2player + "\",\"riskyplayer\":\"" + riskyplayer
                + "\",\"impplayerteam1\":\"" + team1player + "\",\"impplayerteam2\":\"" + team2player
                + "\",\"team1News\":\"\",\"team2News\":\"\",\"dream11teamimageUrl\":\"" + imageUrl
                + "\",\"team1squard\":\"\",\"team2squard\":\"\"}";
    }

    static String list(String... results) {
        return "{\"msg\":\"ok\",\"status\":\"200\",\"result\":[" + String.join(",", results) + "]}";
    }
}
