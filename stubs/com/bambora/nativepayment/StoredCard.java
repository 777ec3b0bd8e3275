// Stand-in for the Bambora native payment SDK (not rebuilt here): a card that the SDK keeps on the
// device (the tree's CardData is built from one).
package com.bambora.nativepayment;

public final class StoredCard {
    public String cardHolderName;
    public String recurringPaymentId;
    public String cardNumber;
    public String cardType;
}
