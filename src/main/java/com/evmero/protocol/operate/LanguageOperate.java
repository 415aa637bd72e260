/*
 * Maps ELanguage values to the device's one-byte language codes and back, and builds the commands
 * that set the language, query its status and probe it. It also sends fixed commands for
 * disconnecting and for the phone-message query. Replies come in through handleWithListener, which
 * stores the listener and runs handler; handler parses each reply into LanguageData and passes it
 * on. Both the set command and the reply carry the language twice, as a Chinese-or-not flag and as
 * a full code, in different bytes.
 */
package com.evmero.protocol.operate;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseOperate;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.model.datas.LanguageData;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.profile.ProfileConstants;

public class LanguageOperate extends BaseOperate {
    /**
     * Set by handleWithListener and kept for later replies.
     */
    ILanguageDataListener languageListener;

    /**
     * Simplified and traditional Chinese share code 0x01; buildSetLanguageCommand tells them apart
     * by writing 0x0C into byte 2. UNKONW and any language not listed give 0xE6.
     */
    private byte languageToCode(ELanguage language){
        byte code;
        switch (language) {
            case CHINA:// 中文
            case CHINA_TRADITIONAL:// 繁体中文
                code = (byte) 0x01;
                break;
            case JAPAN: // 日本
                code = (byte) 0x03;
                break;
            case KOREA: // 韩国
                code = (byte) 0x04;
                break;
            case DEUTSCH: // 德国
                code = (byte) 0x05;
                break;
            case RUSSIA: // 俄罗斯
                code = (byte) 0x06;
                break;
            case SPANISH: // 西班牙
                code = 0x07;
                break;
            case ITALIA: // 意大利
                code = 0x08;
                break;
            case ENGLISH:// 英文
                code = 0x02;
                break;
            case FRENCH: // 法语
                code = 0x09;
                break;
            case VIETNAM: // 越南
                code = 0x0A;
                break;
            case PORTUGUESA: // 葡萄牙
                code = 0x0B;
                break;
            case THAI: // 泰国
                code = 0x0D;
                break;
            case POLISH: // 波兰语
                code = 0x0E;
                break;
            case SWEDISH: // 瑞典语
                code = 0x0F;
                break;
            case TURKISH: // 土耳其语
                code = 0x10;
                break;
            case DUTCH: // 荷兰语
                code = 0x11;
                break;
            case CZECH: // 捷克语
                code = 0x12;
                break;
            case ARABIC: // 阿拉伯语
                code = (byte) 0x13;
                break;
            case HUNGARY: // 匈牙利语
                code = (byte) 0x14;
                break;
            case GREEK: // 希腊语
                code = (byte) 0x15;
                break;
            case ROMANIAN: // 罗马尼亚语
                code = (byte) 0x16;
                break;
            case SLOVAK: // 斯洛伐克语
                code = (byte) 0x17;
                break;
            case INDONESIAN: // 印尼语
                code = (byte) 0x18;
                break;
            case BRAZIL_PORTUGAL: // 巴西葡萄牙语
                code = (byte) 0x19;
                break;
            case CROATIAN: // 克罗地亚语
                code = (byte) 0x1A;
                break;
            case LITHUANIAN: // 立陶宛语
                code = (byte) 0x1B;
                break;
            case UKRAINE: // 乌克兰语
                code = (byte) 0x1C;
                break;
            case HINDI: // 印地语
                code = (byte) 0x1D;
                break;
            case HEBREW: // 希伯来语
                code = (byte) 0x1E;
                break;
            case DANISH: // 丹麦语
                code = (byte) 0x1F;
                break;
            case PERSIAN: // 波斯语
                code = (byte) 0x20;
                break;
            case FINNISH: // 芬兰语
                code = (byte) 0x21;
                break;
            case MALAY: // 马来文
                code = (byte) 0x22;
                break;
            case UNKONW:
            default:
                // 0xE6 is also the code that codeToLanguage lists as unknown.
                code = (byte) 0xE6;
                break;

        }
        return code;
    }

    /**
     * Reverses languageToCode and also maps 0x0C to traditional Chinese. Any code not listed, 0xE6
     * included, leaves ENGLISH, so UNKONW sent as 0xE6 comes back as ENGLISH rather than UNKONW.
     */
    private ELanguage codeToLanguage(byte code){
        ELanguage language=ELanguage.ENGLISH;


        // The switch is on a byte, so each case constant must fit in -128..127. 0xE6 needs its
        // (byte) cast and matches the byte -26, while the casts on 0x13 to 0x22 change nothing.
        switch (code) {
            case 0x01: // 中文
                language=ELanguage.CHINA;
                break;
            case 0x02: // 英文
                language=ELanguage.ENGLISH;
                break;
            case 0x03: // 日本
                language=ELanguage.JAPAN;
                break;
            case 0x04: // 韩国
                language=ELanguage.KOREA;
                break;
            case 0x05: // 德国
                language=ELanguage.DEUTSCH;
                break;
            case 0x06: // 俄罗斯
                language=ELanguage.RUSSIA;
                break;
            case 0x07: // 西班牙
                language=ELanguage.SPANISH;
                break;
            case 0x08: // 意大利
                language=ELanguage.ITALIA;
                break;
            case 0x09: // 法语
                language=ELanguage.FRENCH;
                break;
            case 0x0A: // 越南
                language=ELanguage.VIETNAM;
                break;
            case 0x0B: // 葡萄牙
                language=ELanguage.PORTUGUESA;
                break;
            case 0x0C: // 繁体中文
                language=ELanguage.CHINA_TRADITIONAL;
                break;
            case 0x0D: // 泰国
                language=ELanguage.THAI;
                break;
            case 0x0E: // 波兰语
                language=ELanguage.POLISH;
                break;
            case 0x0F: // 瑞典语
                language=ELanguage.SWEDISH;
                break;
            case 0x10: // 土耳其语
                language=ELanguage.TURKISH;
                break;
            case 0x11: // 荷兰语
                language=ELanguage.DUTCH;
                break;
            case 0x12: // 捷克语
                language=ELanguage.CZECH;
                break;
            case (byte) 0x13: // 阿拉伯语
                language=ELanguage.ARABIC;
                break;
            case (byte) 0x14: // 匈牙利语
                language=ELanguage.HUNGARY;
                break;
            case (byte) 0x15: // 希腊语
                language=ELanguage.GREEK;
                break;
            case (byte) 0x16: // 罗马尼亚语
                language=ELanguage.ROMANIAN;
                break;
            case (byte) 0x17: // 斯洛伐克语
                language=ELanguage.SLOVAK;
                break;
            case (byte) 0x18: // 印尼语
                language=ELanguage.INDONESIAN;
                break;
            case (byte) 0x19: // 巴西葡萄牙语
                language=ELanguage.BRAZIL_PORTUGAL;
                break;
            case (byte) 0x1A: // 克罗地亚语
                language=ELanguage.CROATIAN;
                break;
            case (byte) 0x1B: // 立陶宛语
                language=ELanguage.LITHUANIAN;
                break;
            case (byte) 0x1C: // 乌克兰语
                language=ELanguage.UKRAINE;
                break;
            case (byte) 0x1D: // 印地语
                language=ELanguage.HINDI;
                break;
            case (byte) 0x1E: // 希伯来语
                language=ELanguage.HEBREW;
                break;
            case (byte) 0x1F: // 丹麦语
                language=ELanguage.DANISH;
                break;
            case (byte) 0x20: // 波斯语
                language=ELanguage.PERSIAN;
                break;
            case (byte) 0x21: // 芬兰语
                language=ELanguage.FINNISH;
                break;
            case (byte) 0x22: // 马来文
                language=ELanguage.MALAY;
                break;
            case (byte) 0xE6: // 未知的
            default:
                break;
        }
        return language;
    }


    /**
     * A 20-byte query in which only bytes 0 and 1 are set.
     */
    private byte[] buildLanguageStatusCommand() {
        byte[] queryLanguageStatus = new byte[20];
        queryLanguageStatus[0] = (byte) 0xF1;
        queryLanguageStatus[1] = (byte) 0x80;
        return queryLanguageStatus;
    }




    /**
     * Replies shorter than 3 bytes give UNKNOW status and no language. Otherwise byte 1 is the
     * result and byte 2 a flag, 0 for Chinese and 1 for English, the same convention
     * getLanguageFlag writes. For example, a 20-byte reply with bytes 1, 2 and 4 of 01, 01 and 0D
     * gives OPRATE_SUCCESS and THAI.
     */
    private LanguageData parseLanguageData(byte[] value) {
        LanguageData languageData = new LanguageData();
        if (value.length < 3) {
            languageData.setStauts(EOprateStauts.UNKNOW);
            return languageData;
        }
        byte statusByte = value[1];
        byte language = value[2];
        // Byte 4 is read whenever the reply is longer than 4 bytes, and is 0 otherwise.
        byte language1 = value.length > 4 ? value[4] : 0;
        // Status 0 is failure, 1 is success and anything else is UNKNOW; the language is parsed in
        // every case.
        if (statusByte == 0) {
            languageData.setStauts(EOprateStauts.OPRATE_FAIL);
        } else if (statusByte == 1) {
            languageData.setStauts(EOprateStauts.OPRATE_SUCCESS);
        } else languageData.setStauts(EOprateStauts.UNKNOW);

        // A byte 2 other than 0 or 1 gives UNKONW unless byte 4 overrides it.
        if (language == 0) {
            languageData.setLanguage(ELanguage.CHINA);
        } else if (language == 1) {
            languageData.setLanguage(ELanguage.ENGLISH);
        } else languageData.setLanguage(ELanguage.UNKONW);
        // Only an exact 20-byte reply lets a nonzero byte 4 replace the language; replies of any
        // other length keep the language from byte 2.
        if (value.length == 20) {
            if (language1 != 0)
                languageData.setLanguage(this.codeToLanguage(language1));
        }
        return languageData;
    }
    /**
     * A 20-byte command with five fixed leading bytes and zeros after them.
     */
    private byte[] buildProbeCommand() {
        final byte[] cmdKey = new byte[20];
        cmdKey[0] = (byte) 0xFF;
        cmdKey[1] = (byte) 0x55;
        cmdKey[2] = (byte) 0x01;
        cmdKey[3] = (byte) 0x73;
        cmdKey[4] = (byte) 0x40;
        return cmdKey;
    }

    /**
     * Byte 0 is 0xF4, bytes 1 and 2 hold the code, byte 3 stays zero and byte 4 holds the Chinese
     * flag. Traditional Chinese goes out as 01 and 0C in bytes 1 and 2, simplified Chinese as 01
     * and 01, and English as 02 and 02 with flag 01.
     */
    private byte[] buildSetLanguageCommand(ELanguage language) {
        byte[] value = new byte[20];
        value[0] = (byte) 0xF4;
        // The chained assignment writes the same code into bytes 1 and 2, and the traditional
        // Chinese case then overwrites byte 2.
        value[2] = value[1] = languageToCode(language);
        if (language == ELanguage.CHINA_TRADITIONAL) {
            value[2] = (byte) 0x0C;
        }

        value[4] = this.getLanguageFlag(language);//获取语言标识，中文是0，其他是1
        return value;
    }
    /**
     * Returns 0 for both Chinese variants and 1 for every other language, UNKONW included.
     */
    private byte getLanguageFlag(ELanguage language){
        if ( language == ELanguage.CHINA_TRADITIONAL ||
                language ==ELanguage.CHINA){
            return (byte)0x00; //中文标记位
        }else {
            return (byte)0x01;
        }
    }
    @Override
    public void handler(byte[] value) {
        LanguageData languageData = this.parseLanguageData(value);
        // languageListener is set only by handleWithListener, so handler must be reached through
        // it; every reply is passed on, even one with UNKNOW status.
        languageListener.onLanguageDataChange(languageData);
    }

    @Override
    public void setLanguage(BluetoothClient mClient, String address, BleWriteResponse writeResponse, ELanguage language) {
        super.send(buildSetLanguageCommand(language),  mClient, address, writeResponse);
    }

    @Override
    public void handleWithListener(byte[] value, IListener languageListener1) {
        // The cast throws ClassCastException if the listener is not an ILanguageDataListener.
        this.languageListener = (ILanguageDataListener) languageListener1;
        this.handler(value);
    }

    @Override
    public void probeLanguage(BluetoothClient mClient, String address, BleWriteResponse writeResponse) {
        // The base class's probeLanguage runs before the probe command is sent.
        super.probeLanguage(mClient, address, writeResponse);
        super.send(this.buildProbeCommand(),  mClient, address, writeResponse);
    }

    @Override
    public void readLanguageStatus(BluetoothClient  mClient, String address, BleWriteResponse writeResponse) {
        super.queryPhoneMessage(mClient, address, writeResponse);
        // Sends the 20-byte query from buildLanguageStatusCommand.
        super.send(this.buildLanguageStatusCommand(),  mClient, address, writeResponse);
    }

    @Override
    public void disconnectWatch(BluetoothClient mClient, String address, BleWriteResponse writeResponse) {
        super.disconnectWatch(mClient, address, writeResponse);
        // Disconnecting and the phone-message query send fixed commands from ProfileConstants
        // rather than built ones.
        super.send(ProfileConstants.DISCONNECT_WATCH_CMD,  mClient, address, writeResponse);
    }

    @Override
    public void queryPhoneMessage(BluetoothClient  mClient, String address, BleWriteResponse writeResponse) {
        super.queryPhoneMessage(mClient, address, writeResponse);
        super.send(ProfileConstants.PHONE_MESSAGE_QUERY_CMD,  mClient, address, writeResponse);
    }
}
