/*
 * Pairs a language value with an operation status. Both are filled through setters after the
 * no-argument constructor, so each stays null until it is set. toString joins both by string
 * conversion and prints null for an unset field.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EOprateStauts;

public class LanguageData {
    private EOprateStauts stauts;
    private ELanguage language;

    public LanguageData() {
    }

    public EOprateStauts getStauts() {
        return stauts;
    }

    public void setStauts(EOprateStauts stauts) {
        this.stauts = stauts;
    }

    public ELanguage getLanguage() {
        return language;
    }

    public void setLanguage(ELanguage language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return "LanguageData{" + "stauts=" + stauts + ", " + "language=" + language + "}";
    }
}
