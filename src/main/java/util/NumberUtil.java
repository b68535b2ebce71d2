package util;

/**
 * Reads amounts that the server sends as text ("1234.50", "1,234.50", "¥12"); unreadable text is 0.
 */
public class NumberUtil {

    public static float parseAmount(String amount) {
        if (amount == null) {
            return 0f;
        }
        String s = amount.replace(",", "").replace("¥", "").replace("元", "").trim();
        try {
            return s.isEmpty() ? 0f : Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
