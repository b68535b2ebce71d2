/*
 * Single-method interface that returns the CharSequence used as marquee text.
 */
package app.marquee;

public interface MarqueeMessageProvider {

    CharSequence marqueeMessage();
}
