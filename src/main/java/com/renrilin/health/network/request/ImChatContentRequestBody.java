/*
 * Wraps one content string as a request body, set only through the constructor.
 */
package com.renrilin.health.network.request;

public class ImChatContentRequestBody {

    private String content;

    public ImChatContentRequestBody(String content) {
        this.content = content;
    }
}
