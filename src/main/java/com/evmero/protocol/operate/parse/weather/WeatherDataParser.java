/*
 * toPackets builds the city frame first, then one frame per day entry and one per three-hour
 * entry, in list order. Only then does it write the total and each index, since the total is known
 * only at the end. packet fills the shared header, and temperature writes each sign-and-magnitude
 * pair. Bytes that no field uses stay zero.
 */
package com.evmero.protocol.operate.parse.weather;

import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits a forecast into 20-byte 0xC8 0x04 frames: [C8, 04, total, index (from 1), kind, year -
 * 2000, month, day, ...]. Kind 0 is the city frame (hour, minute of the forecast, name length,
 * UTF-8 name cut to 8 bytes), kind 1 a day (max and min in C, then in F, state, UV), kind 2 a
 * 3-hour entry (hour, temperature in C and F, state, UV). A temperature is a sign byte (1 above
 * zero, else 0) and its magnitude.
 */
public class WeatherDataParser {

    public List<byte[]> toPackets(WeatherData weatherData) {
        List<byte[]> packets = new ArrayList<>();
        byte[] city = packet(0, weatherData.getTimeBean());
        TimeData time = weatherData.getTimeBean();
        city[8] = (byte) time.getHour();
        city[9] = (byte) time.getMinute();
        // A null city name sends length 0 and no name bytes.
        byte[] name = weatherData.getCityName() == null ? new byte[0] : weatherData.getCityName().getBytes(StandardCharsets.UTF_8);
        // At most 8 bytes, so a longer name is cut; the stored length also bounds the copy.
        city[10] = (byte) Math.min(name.length, 8);
        System.arraycopy(name, 0, city, 11, city[10]);
        packets.add(city);
        for (WeatherEveryDay day : weatherData.getWeatherEverdayList()) {
            byte[] p = packet(1, day.getTimeBean());
            temperature(p, 8, day.getTempMaxC());
            temperature(p, 10, day.getTempMinC());
            temperature(p, 12, day.getTempMaxF());
            temperature(p, 14, day.getTempMinF());
            p[16] = (byte) day.getWeatherState();
            p[17] = (byte) day.getUv();
            packets.add(p);
        }
        for (WeatherEvery3Hour hour : weatherData.getWeatherEvery3HourList()) {
            byte[] p = packet(2, hour.getTimeBean());
            p[8] = (byte) hour.getTimeBean().getHour();
            temperature(p, 9, hour.getTempC());
            temperature(p, 11, hour.getTempF());
            p[13] = (byte) hour.getWeatherState();
            p[14] = (byte) hour.getUv();
            packets.add(p);
        }
        // E.g. 1 city frame, 7 days and 8 three-hour entries give total 16 and indexes 1 to 16 in
        // build order. The casts keep only the low 8 bits.
        for (int i = 0; i < packets.size(); i++) {
            packets.get(i)[2] = (byte) packets.size();
            packets.get(i)[3] = (byte) (i + 1);
        }
        return packets;
    }

    private byte[] packet(int kind, TimeData time) {
        byte[] p = new byte[20];
        p[0] = (byte) 0xC8;
        p[1] = 0x04;
        p[4] = (byte) kind;
        p[5] = (byte) (time.getYear() - 2000);
        p[6] = (byte) time.getMonth();
        p[7] = (byte) time.getDay();
        return p;
    }

    private void temperature(byte[] p, int at, int value) {
        // -5 gives {0, 5}, 0 gives {0, 0} and 23 gives {1, 23}.
        p[at] = (byte) (value > 0 ? 1 : 0);
        p[at + 1] = (byte) Math.abs(value);
    }
}
