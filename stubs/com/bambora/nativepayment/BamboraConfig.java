// Stand-in for the Bambora native payment SDK (not rebuilt here): the tokenisation form's entry to the
// SDK's settings (the same in-memory SdkSettings that the app's setup fills). No card is tokenised and
// none is ever approved.
package com.bambora.nativepayment;

public final class BamboraConfig {

    public static final SdkSettings settings = SdkSettings.instance;

    private BamboraConfig() {
    }
}
