package com.brisaria.jst.org.common.utils;

/**
 * Text checks and display formats for the app's fields.
 */
public class MaskUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** An amount with two decimals, e.g. 1234.5 -> "1234.50". */
    public static String formatAmount(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    /** A number typed or sent as text; 0 when empty or not a number. */
    public static double parseDouble(String text) {
        if (isBlank(text)) return 0d;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** A number sent as text, as a float (e.g. a chart value); 0 when empty or not a number. */
    public static float parseFloat(String text) {
        return (float) parseDouble(text);
    }

    /** A money amount with two decimals. */
    public static String formatMoney(double amount) {
        return formatAmount(amount);
    }

    /** A money amount sent as text, with two decimals. */
    public static String formatMoney(String amount) {
        return formatAmount(parseDouble(amount));
    }

    /** A money amount sent as text, with two decimals. */
    public static String formatAmount(String amount) {
        return formatAmount(parseDouble(amount));
    }

    public static String formatDouble(double amount) {
        return formatAmount(amount);
    }

    /** A bank card number with its middle hidden, e.g. "6222 **** **** 1234". */
    public static String formatBankNo(String bankNo) {
        if (bankNo == null || bankNo.length() < 8) return bankNo == null ? "" : bankNo;
        return bankNo.substring(0, 4) + " **** **** " + bankNo.substring(bankNo.length() - 4);
    }

    /** A mobile number with its middle four digits hidden, e.g. "139****0001". */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) return mobile == null ? "" : mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** An ID card number showing only its first and last four characters. */
    public static String maskIdCard(String idCard) {
        if (idCard == null || idCard.length() < 8) return idCard == null ? "" : idCard;
        StringBuilder b = new StringBuilder(idCard.substring(0, 4));
        for (int i = 8; i < idCard.length(); i++) b.append('*');
        return b.append(idCard.substring(idCard.length() - 4)).toString();
    }

    public static String maskIdNumber(String idNumber) {
        return maskIdCard(idNumber);
    }

    public static String maskBankNo(String bankNo) {
        return formatBankNo(bankNo);
    }

    /** A rate in percent sent or typed as text, with two decimals, e.g. "0.6" -> "0.60"; "" when empty. */
    public static String formatRate(String rate) {
        return isBlank(rate) ? "" : formatAmount(parseDouble(rate));
    }

    /** A number sent as text with the given count of decimals, e.g. ("80", 0) -> "80"; "" when empty. */
    public static String formatDecimal(String number, int decimals) {
        return isBlank(number) ? "" : String.format(java.util.Locale.US, "%." + decimals + "f", parseDouble(number));
    }

    /** The text, or the given placeholder when it is empty. */
    public static String defaultIfEmpty(String text, String placeholder) {
        return isEmpty(text) ? placeholder : text;
    }

    public static String orDefault(String text, String placeholder) {
        return defaultIfEmpty(text, placeholder);
    }

    public static String valueOrDefault(String text, String placeholder) {
        return defaultIfEmpty(text, placeholder);
    }

    /** A name for display: "----" when there is none. */
    public static String toDisplayText(String text) {
        return defaultIfEmpty(text, "----");
    }

    public static String formatName(String name) {
        return toDisplayText(name);
    }

    /** A time in milliseconds in the given SimpleDateFormat pattern. */
    public static String formatDate(String pattern, long millis) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new java.util.Date(millis));
    }
}
