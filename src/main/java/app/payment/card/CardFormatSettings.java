/*
 * Holds the display rules for a card number field (maximum typed length, an optional brand icon
 * resource and the digit grouping) and recomputes all three together whenever the card type is
 * set, so they never disagree with cardType.
 */
package app.payment.card;

import com.bambora.nativepayment.R;

import java.util.Arrays;
import java.util.List;

public final class CardFormatSettings {
    /**
     * Counts separators as well as digits: four groups of 4 are 16 digits plus 3 separators,
     * giving 19; groups 4-6-5 are 15 digits plus 2 separators, giving 17.
     */
    public int maxLength;
    public Integer iconResId;
    /**
     * Digit counts per group in display order, fed to the separator helpers; Arrays.asList returns
     * a fixed-size list.
     */
    public List<Integer> groupLengths;
    public int cardType;

    public CardFormatSettings() {
        // Type 5 has ordinal 4, which no case matches, so a fresh instance starts on the fallback
        // settings with no icon.
        setCardType(5);
    }

    public final void setCardType(int cardType) {
        this.cardType = cardType;
        // The switch is on the card type's ordinal (the type less one), not the raw value; unmatched
        // ordinals fall back to 19 characters, no icon and 4-4-4-4 grouping.
        switch (cardType - 1) {
            case 0:
                this.maxLength = 19;
                this.iconResId = Integer.valueOf(R.drawable.ic_visa);
                this.groupLengths = Arrays.asList(4, 4, 4, 4);
                return;
            case 1:
                this.maxLength = 19;
                this.iconResId = Integer.valueOf(R.drawable.ic_master_card);
                this.groupLengths = Arrays.asList(4, 4, 4, 4);
                return;
            case 2:
                this.maxLength = 17;
                this.iconResId = Integer.valueOf(R.drawable.ic_amex);
                this.groupLengths = Arrays.asList(4, 6, 5);
                return;
            case 3:
                this.maxLength = 16;
                this.iconResId = Integer.valueOf(R.drawable.ic_diners);
                this.groupLengths = Arrays.asList(4, 6, 5);
                return;
            default:
                this.maxLength = 19;
                this.iconResId = null;
                this.groupLengths = Arrays.asList(4, 4, 4, 4);
                return;
        }
    }
}
