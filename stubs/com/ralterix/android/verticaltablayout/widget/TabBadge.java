// Stand-in for VerticalTabLayout's TabBadge (q.rorbin:VerticalTabLayout is not served): the app names it only as a return type and always returns null, so it has no members.
package com.ralterix.android.verticaltablayout.widget;

public class TabBadge {
}
