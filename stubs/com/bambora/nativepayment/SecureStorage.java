// Stand-in for the Bambora native payment SDK (not rebuilt here): the loader that the SDK's
// certificate and credit-card services read their saved lists through. It holds nothing.
package com.bambora.nativepayment;

public final class SecureStorage {
}
