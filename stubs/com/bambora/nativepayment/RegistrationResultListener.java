// Stand-in for the Bambora native payment SDK (not rebuilt here): what the card registration form tells
// its host when a card has been registered (its card data, with the recurring payment token) or refused.
package com.bambora.nativepayment;

import app.payment.card.CardData;

public interface RegistrationResultListener {
    void onRegistrationSuccess(CardData creditCard);

    void onRegistrationError(RegistrationError error);
}
