/*
 * Immutable pair of a certificate name and the encrypted key text that RsaEncryptionTask builds
 * for that certificate.
 */
package app.payment.card;

public final class EncryptedCard {
    public final String encryptedValue;
    public final String name;

    public EncryptedCard(PaymentContext paymentContext, String name, String encryptedValue) {
        this.name = name;
        this.encryptedValue = encryptedValue;
    }
}
