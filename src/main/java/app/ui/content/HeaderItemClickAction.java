/*
 * Zero-argument callback that forwards a click to one of the two handlers on a HeaderItemData:
 * variant 0 runs onActionClick and any other variant runs onLinkClick. A null handler is skipped,
 * and Unit is returned either way, as Kotlin's Function0 contract expects.
 */
package app.ui.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HeaderItemClickAction implements Function0 {
    public final int variant;
    public final HeaderItemData $headerData;

    public HeaderItemClickAction(HeaderItemData headerItemData, int variant) {
        this.variant = variant;
        this.$headerData = headerItemData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Function0 onActionClick = this.$headerData.onActionClick;
                    if (onActionClick != null) {
                        onActionClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onLinkClick = this.$headerData.onLinkClick;
                    if (onLinkClick != null) {
                        onLinkClick.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
