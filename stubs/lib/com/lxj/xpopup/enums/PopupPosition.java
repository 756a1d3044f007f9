/* Stand-in for XPopup's PopupPosition (library not served here): where an attached popup sits next to its anchor. */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
