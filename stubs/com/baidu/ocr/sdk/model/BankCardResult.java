// Stand-in for the Baidu OCR SDK's BankCardResult: the number and bank read from a bank card.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankCardNumber, bankName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
