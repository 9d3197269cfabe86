package remoteconfig;

import java.util.concurrent.Callable;

/**
 * Stand-in for the body of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings in the
 * fetch metadata.
 */
public class SetConfigSettingsTask implements Callable<Void> {

    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public SetConfigSettingsTask(RemoteConfig remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores only the interval; Firebase also stores the fetch timeout.
        remoteConfig.fetchHandler.frcMetadata.frcMetadata.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
