// Stand-in for the Baidu OCR SDK's IDCardResult: the name and number read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private Word name, idNumber;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
