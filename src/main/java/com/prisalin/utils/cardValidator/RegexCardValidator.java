package com.prisalin.utils.cardValidator;

/**
 * Checks a card number against the pattern of each {@link CardCompany}.
 */
public final class RegexCardValidator {

    private RegexCardValidator() {
    }

    /**
     * Valid with the matching company, or invalid with the reason. Only digits are accepted, no
     * spaces or dashes.
     */
    public static CardValidationResult validate(final String cardNo) {
        if (cardNo == null || cardNo.isEmpty()) {
            return new CardValidationResult(cardNo, "empty card number");
        }
        if (!cardNo.matches("[0-9]+")) {
            return new CardValidationResult(cardNo, "card number has characters other than digits");
        }
        for (final CardCompany company : CardCompany.values()) {
            if (company.matches(cardNo)) {
                return new CardValidationResult(cardNo, company);
            }
        }
        return new CardValidationResult(cardNo, "not a number of a supported card company");
    }
}
