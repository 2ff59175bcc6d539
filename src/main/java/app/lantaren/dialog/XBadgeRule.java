/*
 * Holds a BadgeAnchor in a public, mutable field that is set at construction.
 */
package app.lantaren.dialog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public final class XBadgeRule {
    public BadgeAnchor mAnchor;

    public XBadgeRule(BadgeAnchor anchor) {
        mAnchor = anchor;
    }
}
