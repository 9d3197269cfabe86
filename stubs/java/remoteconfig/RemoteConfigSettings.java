package remoteconfig;

import com.google.firebase.remoteconfig.internal.b_2;

/** Stand-in for FirebaseRemoteConfigSettings: the minimum interval between two fetches. */
public class RemoteConfigSettings {

    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Stand-in for FirebaseRemoteConfigSettings.Builder. */
    public static class Builder {

        public long minimumFetchIntervalInSeconds = b_2.i;
    }
}
