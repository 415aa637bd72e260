/*
 * Decodes one ECG waveform frame into sign-extended samples, with the sample width taken from the
 * ECG type.
 */
package com.evmero.protocol.util;

/**
 * Samples of the ECG waveform frames (0x93 0x02): frame number in byte 2, samples from byte 4,
 * signed and least significant byte first; 3 bytes a sample when the ECG type is 2, else 2.
 */
public class EcgAdcUtil {

    public static class AdcParser {

        public static int[] parseAdc(byte[] data, int ecgType) {
            if (data == null || data.length < 4) return null;
            int width = ecgType == 2 ? 3 : 2;
            // Trailing bytes too few for a full sample are ignored.
            int[] samples = new int[(data.length - 4) / width];
            for (int i = 0; i < samples.length; i++) {
                int p = 4 + i * width, value = 0;
                for (int b = width - 1; b >= 0; b--) value = (value << 8) | (data[p + b] & 0xFF);
                int shift = 32 - width * 8;
                // The shifts sign-extend the sample, e.g. width 2 with bytes FE FF gives 0xFFFE,
                // which becomes -2.
                samples[i] = (value << shift) >> shift;
            }
            return samples;
        }
    }
}
