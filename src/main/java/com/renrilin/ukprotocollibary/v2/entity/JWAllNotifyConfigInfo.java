/*
 * One public switch per message kind the band can show; each is false until set.
 */
package com.renrilin.ukprotocollibary.v2.entity;

/** Which message kinds the band shows. */
public class JWAllNotifyConfigInfo {
    public boolean call, qq, wechat, sms, line, twitter, facebook, messenger, whatsapp, linkedin, instagram,
            skype, viber, kakaoTalk, vkontakte, tim, gmail, dingTalk, workWeChat, other;
}
