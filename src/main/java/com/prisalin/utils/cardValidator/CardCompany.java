package com.prisalin.utils.cardValidator;

import java.util.regex.Pattern;

/**
 * The card companies the app accepts, each with the pattern a full card number of that company
 * matches.
 */
public enum CardCompany {
    VISA("^4[0-9]{12}(?:[0-9]{3})?$"),
    // 51-55 or the 2221-2720 range, 16 digits.
    MASTERCARD("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$");

    private final Pattern pattern;

    CardCompany(final String regex) {
        pattern = Pattern.compile(regex);
    }

    public boolean matches(final String cardNo) {
        return pattern.matcher(cardNo).matches();
    }
}
