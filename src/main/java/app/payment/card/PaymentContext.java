/*
 * Shared holder for one payment flow. The crypto helper and certificate cache are fixed at
 * construction, while the card details, card list and token are set later by callers.
 */
package app.payment.card;

import java.util.List;

public final class PaymentContext {
    public CardDetails cardDetails;
    public List cards;
    public final crypto.CryptoHelper cryptoHelper;
    public final app.payments.CertificateCache eventLogger;
    public String token;

    public PaymentContext(crypto.CryptoHelper cryptoHelper, app.payments.CertificateCache eventLogger) {
        this.cryptoHelper = cryptoHelper;
        this.eventLogger = eventLogger;
    }
}
