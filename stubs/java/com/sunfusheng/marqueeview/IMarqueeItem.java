// Stand-in for com.sunfusheng:MarqueeView (not served): IMarqueeItem, the item whose text the marquee shows.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
