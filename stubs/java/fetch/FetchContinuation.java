package fetch;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

import tasks.PendingTask;

/**
 * Stand-in for Firebase Remote Config's fetch step: given the cached fetched values, the fetch
 * handler fetches anew unless the last fetch is younger than the minimum interval.
 */
public class FetchContinuation implements PendingTask.Continuation<Map<String, String>, Map<String, String>> {

    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalInSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public PendingTask<Map<String, String>> then(PendingTask<Map<String, String>> cached) {
        return fetchHandler.fetchIfCacheExpired(cached, minimumFetchIntervalInSeconds, headers);
    }
}
