package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import executor.DirectExecutor;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tasks.PendingTask;
import tasks.TaskRunner;

/**
 * Stand-in for FirebaseRemoteConfig: one instance per process, fetching through its fetch handler
 * ({@link ConfigFetchHandler}, which names the document it fetches from) and reading the activated
 * values.
 */
public class RemoteConfig {

    private static RemoteConfig instance;

    /** Background executor of the config's work. */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(executor);

    private volatile Map<String, String> activated = Collections.emptyMap();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** The activated value: "true" (any case) gives true; a missing key gives false. */
    public boolean getBoolean(String key) {
        // Only "true" counts, unlike Firebase, which also accepts values such as "1", "yes" and
        // "on".
        return Boolean.parseBoolean(activated.get(key));
    }

    /** The activated value; a missing key gives "". */
    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    /** Makes the fetched values the active ones; the result tells whether they were new. */
    PendingTask<Boolean> activate() {
        return fetchHandler.fetchedConfigsCache.get().onSuccessTask(executor, fetched -> {
            boolean isNew = fetched != null && fetched != activated;
            if (isNew) {
                activated = fetched;
            }
            return TaskRunner.call(DirectExecutor.INSTANCE, () -> isNew);
        });
    }
}
