/*
 * Immutable description of a header row: icons, title, body, link and action text, and the link
 * and action click handlers. It is compared, hashed and printed field by field like a Kotlin data
 * class. HeaderItemClickAction reads its two handlers at click time.
 */
package app.ui.content;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class HeaderItemData {

    /**
     * Boxed so that null can mean no action icon.
     */
    public final Integer actionIcon;

    /**
     * The only constructor leaves body, link, onLinkClick and leadingIcon null, so a link click
     * through HeaderItemClickAction finds nothing to run.
     */
    public final String body;

    public final String link;

    public final Function0 onLinkClick;

    public final String action;

    public final Function0 onActionClick;

    public final Integer leadingIcon;

    public final String title;

    // a set bit in mask leaves the matching argument unused and the field null
    public HeaderItemData(Integer actionIcon, String title, String action, Function0 onActionClick, int mask) {
        this.leadingIcon = null;
        // Bit mapping: 2 drops actionIcon, 4 drops title, 0x40 drops action and 0x80 drops
        // onActionClick; mask 0x82 keeps only title and action.
        this.actionIcon = (mask & 2) != 0 ? null : actionIcon;
        this.title = (mask & 4) != 0 ? null : title;
        this.body = null;
        this.link = null;
        this.onLinkClick = null;
        this.action = (mask & 0x40) != 0 ? null : action;
        this.onActionClick = (mask & 0x80) != 0 ? null : onActionClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderItemData)) {
            return false;
        }
        HeaderItemData headerItemData = (HeaderItemData) o;
        // All eight fields must match; handler fields compare by the Function0's own equals, as in
        // FootnoteData.
        if (!Intrinsics.areEqual(this.leadingIcon, headerItemData.leadingIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionIcon, headerItemData.actionIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, headerItemData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, headerItemData.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, headerItemData.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onLinkClick, headerItemData.onLinkClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, headerItemData.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onActionClick, headerItemData.onActionClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.leadingIcon;
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31, null counting as 0, and int
        // arithmetic wraps. With only title "a" set the value is 97 * 31^5 = 2777027647, which
        // wraps to -1517939649.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.actionIcon;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.body;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.link;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Function0 function0 = this.onLinkClick;
        int hashCode6 = (hashCode5 + (function0 == null ? 0 : function0.hashCode())) * 31;
        String str4 = this.action;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Function0 function02 = this.onActionClick;
        if (function02 != null) {
            i = function02.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        // Lists all eight fields in a fixed order; StringBuilder prints null fields as "null".
        StringBuilder sb = new StringBuilder("HeaderItemData(leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(", actionIcon=");
        sb.append(this.actionIcon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", onLinkClick=");
        sb.append(this.onLinkClick);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", onActionClick=");
        sb.append(this.onActionClick);
        sb.append(")");
        return sb.toString();
    }
}
