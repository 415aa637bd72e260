/*
 * Expands a bit mask of ECG findings into an ascending list of finding numbers, counting the set
 * bits first so the result array is sized exactly.
 */
package com.evmero.protocol.operate;

/**
 * Turns the 8 result bytes of an ECG detection into the findings they flag: bit b of byte i
 * (least significant bit first) stands for finding i * 8 + b + 1, so {0x05, 0x80, 0, ...} gives
 * {1, 3, 16}. No bit set gives an empty array.
 */
class DiseaseResultParser {

    int[] parseResult(int[] disease8) {
        int count = 0;
        // Only the low 8 bits of each value count, matching the 8-bit inner loop, so every slot of
        // findings is filled.
        for (int value : disease8) count += Integer.bitCount(value & 0xFF);
        int[] findings = new int[count];
        int n = 0;
        for (int i = 0; i < disease8.length; i++) {
            for (int b = 0; b < 8; b++) {
                if ((disease8[i] >> b & 1) != 0) findings[n++] = i * 8 + b + 1;
            }
        }
        return findings;
    }
}
