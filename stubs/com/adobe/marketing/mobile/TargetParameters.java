// Stand-in for the Adobe Mobile SDK's TargetParameters: the mbox and profile parameters of a
// Target request.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the builder's copies of the mbox and profile parameters but, unlike the SDK's class,
 * offers no getters to read them back.
 */
public final class TargetParameters {
    private final Map<String, String> parameters;
    private final Map<String, String> profileParameters;

    private TargetParameters(Builder builder) {
        this.parameters = builder.parameters;
        this.profileParameters = builder.profileParameters;
    }

    public static final class Builder {
        private Map<String, String> parameters = new HashMap<>();
        private Map<String, String> profileParameters = new HashMap<>();

        public Builder parameters(Map<String, String> parameters) {
            this.parameters = new HashMap<>(parameters);
            return this;
        }

        public Builder profileParameters(Map<String, String> profileParameters) {
            this.profileParameters = new HashMap<>(profileParameters);
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(this);
        }
    }
}
