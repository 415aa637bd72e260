/*
 * Holds the image address of one banner page, fixed when built.
 */
package com.renrilin.health.bean;

public class BannerBean {
    private final String imageUrl;

    public BannerBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
