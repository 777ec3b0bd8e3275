/*
 * Defers an emptiness check on a captured list, returning the result of
 * ExcessAmendmentFragment.isListEmpty or isListNotEmpty depending on a fixed integer.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments;

import java.util.List;

public final class ExcessAmendmentListProvider implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    /**
     * The list is stored by reference and only passed on when invoke runs, so changes made to it
     * before then are seen by the check.
     */
    public final List items;

    public ExcessAmendmentListProvider(int i, List list) {
        this.caseIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        List list = this.items;
        switch (i) {
            case 0:
                return ExcessAmendmentFragment.isListEmpty(list);
            default:
                return ExcessAmendmentFragment.isListNotEmpty(list);
        }
    }
}
