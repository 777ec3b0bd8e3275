// Stand-in for play-services-wallet's WalletConstants (no registry serves play-services-wallet): the
// Google Pay environments, with the values that Adyen's Google Pay component was built against.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
