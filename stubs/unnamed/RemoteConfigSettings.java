/*
 * Builder holds a fetch interval, twelve hours unless set, and copies it into immutable settings.
 */
package unnamed;

/** Stand-in for the remote-config SDK's client settings: how often it may fetch. */
public class RemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    RemoteConfigSettings(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(minimumFetchIntervalInSeconds);
        }
    }
}
