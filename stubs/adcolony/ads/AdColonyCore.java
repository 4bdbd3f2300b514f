// Stand-in for AdColony SDK internals (R8 moved them to the app's ads package): its core, sessions and
// requests. No registry serves it; the SDK is never initialised, nothing is requested or downloaded.
package ads;

import android.graphics.Color;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class SdkCore {
    static boolean isInitialized() {
        return false;
    }

    static SdkController getController() {
        return new SdkController();
    }

    static void addMessageHandler(String name, MessageListener listener) {
    }
}

class SdkController {
    boolean paused;
    boolean suspended;

    SessionRegistry getSessionRegistry() {
        return new SessionRegistry();
    }
}

class SessionRegistry {
    void reportInvalidId(String type, String id) {
    }
}

class SdkUtils {
    static int parseColor(String color) {
        return Color.parseColor(color);
    }
}

class AdUtils {
    static ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    static int parseColor(String color) {
        return Color.parseColor(color);
    }
}

class AdLocator {
    long requestTimeout;

    static AdLocator getInstance() {
        return new AdLocator();
    }

    static AdManager getManager() {
        return new AdManager();
    }

    TaskScheduler getScheduler() {
        return new TaskScheduler();
    }
}

class TaskScheduler {
    Future future;
}

class AdManager {
    Object activeAd;
    AdRequestAction worker;

    AdSessionData getSessionData() {
        return new AdSessionData();
    }
}

class AdSessionData {
    final Map<String, Object> ads = new HashMap<>();
    final ConcurrentHashMap<String, Runnable> timeoutTasks = new ConcurrentHashMap<>();
    final ConcurrentHashMap<String, AdRequestListener> requestListeners = new ConcurrentHashMap<>();
}

interface AdRequestListener {
    void onRequestFailed(AdZone zone);
}

class ZoneLookup {
    static AdZone getZone(String zoneId) {
        return new AdZone(zoneId);
    }
}

abstract class AdRequestAction {
    final BlockingFlag blockingFlag = new BlockingFlag();

    abstract Object execute();
}

class AdViewController {
    Options options;
    Object adView;

    static class Options {
        boolean cancelEnabled;
    }
}

class HttpRequest implements Runnable {
    String url;
    boolean success;
    int status;
    String body;
    int size;
    Message requestMessage;

    @Override
    public void run() {
    }

    interface RequestListener {
        void handleRequest(HttpRequest request, Message responseMessage, Map<String, java.util.List<String>> headers);
    }
}

class PostedMessage extends HttpRequest {
    PostedMessage(AdMessage message, DownloadScheduler scheduler) {
        requestMessage = message;
    }
}
