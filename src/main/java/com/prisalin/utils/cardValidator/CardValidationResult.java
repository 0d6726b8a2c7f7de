/*
 * Holds the outcome of validating one card number. The error constructor leaves valid false and
 * cardType null. The card-type constructor sets valid true and leaves error null.
 */
package com.prisalin.utils.cardValidator;

public class CardValidationResult {
    private boolean valid;
    private CardCompany cardType;
    private String error;
    private String cardNo;

    CardValidationResult(String cardNo, String error) {
        this.cardNo = cardNo;
        this.error = error;
    }

    CardValidationResult(String cardNo, CardCompany cardType) {
        this.cardNo = cardNo;
        this.valid = true;
        this.cardType = cardType;
    }

    public boolean isValid() {
        return valid;
    }

    public CardCompany getCardType() {
        return cardType;
    }

    public String getError() {
        return error;
    }

    public String cardNo() {
        return cardNo;
    }

    /**
     * Example: cardNo "1234" with error "bad length" gives "1234    >>    bad length". A valid
     * result prints "card: " followed by the cardType's string form.
     */
    public String getMessage() {
        return cardNo + "    >>    " + (valid ? "card: " + cardType : error);
    }
}
