package remoteconfig;

import tasks.PendingTask;

/** Stand-in for the last step of FirebaseRemoteConfig.fetchAndActivate: activates the fetched values. */
public class ActivateContinuation implements PendingTask.SuccessContinuation<Object, Boolean> {

    private final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public PendingTask<Boolean> then(Object result) {
        return remoteConfig.activate();
    }
}
