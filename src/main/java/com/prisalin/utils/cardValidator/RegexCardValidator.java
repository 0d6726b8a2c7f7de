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
        for (final CardCompany company : CardCompany.values()) {
            if (company.matches(cardNo)) {
                return new CardValidationResult(cardNo, company);
            }
        }
        return new CardValidationResult(cardNo, "not a number of a supported card company");
    }
}
