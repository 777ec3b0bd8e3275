/*
 * Immutable footnote value holding body text plus an optional link label and click handler, with
 * equality, hashing and a text form built from all three fields the way a Kotlin data class does.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class FootnoteData {

    public final String body;

    public final String link;

    public final Function0 onLinkClick;

    /**
     * The only constructor leaves link and onLinkClick null, so instances built through it differ
     * only by body.
     */
    public FootnoteData(String body) {
        this.body = body;
        this.link = null;
        this.onLinkClick = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FootnoteData)) {
            return false;
        }
        FootnoteData footnoteData = (FootnoteData) o;
        if (!Intrinsics.areEqual(this.body, footnoteData.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, footnoteData.link)) {
            return false;
        }
        // Handlers compare by the Function0's own equals, so unless it defines one, two distinct
        // handler objects make otherwise equal footnotes unequal.
        if (!Intrinsics.areEqual(this.onLinkClick, footnoteData.onLinkClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.body;
        // Folds the fields with a multiplier of 31, null counting as 0: body "a" with the other
        // two null gives 97 * 31 * 31 = 93217.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.link;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Function0 function0 = this.onLinkClick;
        return hashCode2 + (function0 != null ? function0.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FootnoteData(body=");
        sb.append(this.body);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", onLinkClick=");
        sb.append(this.onLinkClick);
        sb.append(")");
        return sb.toString();
    }
}
