/*
 * A mutable pair filled by setters: an answer code and a row index.
 */
package com.renrilin.health.bean;

/**
 * Outcome of answering a friend request (agree 2: accepted, 3: refused) for the request's row.
 */
public class UpdateFriendRequest {
    /**
     * Both fields are 0 until set, which matches neither answer code.
     */
    private int agree;
    private int position;

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
