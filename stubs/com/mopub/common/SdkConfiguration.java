/* Stand-in for the MoPub SDK's SdkConfiguration: holds the ad unit id and log level. */
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {

    private final String adUnitId;
    private final MoPubLog.LogLevel logLevel;

    private SdkConfiguration(String adUnitId, MoPubLog.LogLevel logLevel) {
        this.adUnitId = adUnitId;
        this.logLevel = logLevel;
    }

    public static class Builder {

        private final String adUnitId;
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.NONE;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, logLevel);
        }
    }
}
